/*
 * Describes what to play and how to start it, as a sealed hierarchy of three source kinds that
 * share resume, thumbnail, title and volume settings. Each subclass is a data class that overrides
 * the base properties as constructor parameters and implements Parcelable by hand. Its
 * writeToParcel and its Parcel constructor must list the fields in the same order and count. In
 * every subclass showThumbnailBeforeVideo defaults to the opposite of autoResume, so a source
 * built with autoResume = true skips the thumbnail unless told otherwise.
 */
package com.sylebex.core.models.playback

import android.os.Parcel
import android.os.Parcelable

/**
 * The base defaults apply only where a subclass does not override the property, as EmptySource
 * does not for thumbnail.
 */
sealed class VideoSource() : Parcelable {
    open var resumePosition: Long = 0
    open var autoResume: Boolean = false
    open var showThumbnailBeforeVideo: Boolean = true
    open val title: String = ""
    open val description: String = ""
    open var volume: Volume = Volume.FULL
    open var thumbnail: String? = null

    /**
     * Nullable in every subclass, and EmptySource defaults it to null.
     */
    abstract val url: String?

    data class ProgressiveSource(
        override var resumePosition: Long = 0,
        override var autoResume: Boolean = false,
        override var showThumbnailBeforeVideo: Boolean = !autoResume,
        override val title: String = "",
        override val description: String = "",
        override var volume: Volume = Volume.FULL,
        override var thumbnail: String? = null,
        override val url: String?
    ) : VideoSource(), Parcelable {
        // Reads values in the exact order writeToParcel writes them; title and description are
        // asserted non-null, and an unknown volume name makes Volume.valueOf throw.
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            Volume.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(resumePosition)
            // Booleans are written as 1 or 0 and read back with != 0.
            parcel.writeInt(if (autoResume) 1 else 0)
            parcel.writeInt(if (showThumbnailBeforeVideo) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(description)
            // Stored by constant name, so renaming a Volume constant stops valueOf from matching
            // it when read back.
            parcel.writeString(volume.name)
            parcel.writeString(thumbnail)
            parcel.writeString(url)
        }

        // Zero means the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion CREATOR exposes the static CREATOR field that Android uses to
        // rebuild the object from a Parcel.
        companion object CREATOR : Parcelable.Creator<ProgressiveSource> {
            override fun createFromParcel(parcel: Parcel): ProgressiveSource {
                return ProgressiveSource(parcel)
            }

            override fun newArray(size: Int): Array<ProgressiveSource?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields and parcel layout as ProgressiveSource, so only the subclass type tells the two
     * apart.
     */
    data class HlsSource(
        override var resumePosition: Long = 0,
        override var autoResume: Boolean = false,
        override var showThumbnailBeforeVideo: Boolean = !autoResume,
        override val title: String = "",
        override val description: String = "",
        override var volume: Volume = Volume.FULL,
        override var thumbnail: String? = null,
        override val url: String?
    ) : VideoSource(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            Volume.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(resumePosition)
            parcel.writeInt(if (autoResume) 1 else 0)
            parcel.writeInt(if (showThumbnailBeforeVideo) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(volume.name)
            parcel.writeString(thumbnail)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HlsSource> {
            override fun createFromParcel(parcel: Parcel): HlsSource {
                return HlsSource(parcel)
            }

            override fun newArray(size: Int): Array<HlsSource?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no thumbnail parameter, so thumbnail comes from the base property, is left out of the
     * parcel and is null after unparcelling.
     */
    data class EmptySource(
        override var resumePosition: Long = 0,
        override var autoResume: Boolean = false,
        override var showThumbnailBeforeVideo: Boolean = !autoResume,
        override val title: String = "",
        override val description: String = "",
        override var volume: Volume = Volume.FULL,
        override val url: String? = null
    ) : VideoSource(), Parcelable {
        /**
         * Reads seven values instead of eight, matching the write order below with thumbnail
         * absent.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            Volume.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(resumePosition)
            parcel.writeInt(if (autoResume) 1 else 0)
            parcel.writeInt(if (showThumbnailBeforeVideo) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(volume.name)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EmptySource> {
            override fun createFromParcel(parcel: Parcel): EmptySource {
                return EmptySource(parcel)
            }

            override fun newArray(size: Int): Array<EmptySource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
