package com.sylebex.imagecore

import java.io.File

/**
 * Introduces a File object which is stored in a disk storage but also associates this file with
 * some cache key. Thanks to that a ImageLoader implementation is able to recognize if the file
 * is located in a disk cache.
 */
data class LocalFile(val cacheKey: String, val fileToStore: File)
