package com.sylebex.core.models.media

/**
 * A single wildcard type that matches every image subtype.
 */
enum class ImageType(val chatMediaType: String) {
    IMAGE_ANY("image/*")
}
