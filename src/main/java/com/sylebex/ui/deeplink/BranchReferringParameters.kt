/*
 * Holds deep-link referring parameters that Gson fills from the JSON keys named in
 * @SerializedName, and moves them between Android components as a Parcelable. Only some fields
 * have getters, and getId and getUrl assume their values are present. writeToParcel and
 * ParcelCreator.createFromParcel must handle fields in exactly the same order, because a Parcel
 * has no keys. equals and hashCode both cover all eight fields, so equal instances hash alike.
 */
package com.sylebex.ui.deeplink

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BranchReferringParameters(

    @SerializedName("\$canonical_identifier")
    private val canonicalIdentifier: String?,

    @SerializedName("+clicked_branch_link")
    private val clickedBranchLink: Boolean,

    @SerializedName("+is_first_session")
    private val firstSession: Boolean,

    @SerializedName("id")
    private val id: String?,

    @SerializedName("type")
    private val type: DeepLinkPage?,

    @SerializedName("token")
    private val token: String?,

    @SerializedName("url")
    private val url: String?,

    @SerializedName("error")
    private val error: String?

) : Parcelable {

    /**
     * The !! throws NullPointerException when the parsed data had no id.
     */
    fun getId() = id!!

    fun isClickedBranchLink() = clickedBranchLink

    fun getType(): DeepLinkPage? = type

    fun getToken(): String? = token

    /**
     * Like getId, this throws NullPointerException when url was absent.
     */
    fun getUrl() = url!!

    fun getError(): String? = error

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BranchReferringParameters ||
            canonicalIdentifier != other.canonicalIdentifier ||
            clickedBranchLink != other.clickedBranchLink ||
            firstSession != other.firstSession ||
            id != other.id ||
            type != other.type ||
            token != other.token ||
            url != other.url ||
            error != other.error
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = canonicalIdentifier?.hashCode() ?: 0
        // Booleans contribute 1 or 0, and each step multiplies by 31 before adding the next field,
        // so field order affects the hash.
        result = 31 * result + (if (clickedBranchLink) 1 else 0)
        result = 31 * result + (if (firstSession) 1 else 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BranchReferringParameters(canonicalIdentifier=$canonicalIdentifier, " +
                "isClickedBranchLink=$clickedBranchLink, " +
                "isFirstSession=$firstSession, " +
                "id=$id, " +
                "type=$type, " +
                "token=$token, " +
                "url=$url, " +
                "error=$error)"
    }

    /**
     * Order is canonicalIdentifier, two booleans as ints, id, type flag (plus name), token, url,
     * error; createFromParcel reads in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(canonicalIdentifier)
        dest.writeInt(if (clickedBranchLink) 1 else 0)
        dest.writeInt(if (firstSession) 1 else 0)
        dest.writeString(id)
        // The enum is written as a presence flag and then its constant name. SEARCH writes 1
        // followed by "SEARCH", while null writes only 0, so the reader must check the flag before
        // reading a string.
        if (type != null) {
            dest.writeInt(1)
            dest.writeString(type.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(token)
        dest.writeString(url)
        dest.writeString(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchReferringParameters> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<BranchReferringParameters> {

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BranchReferringParameters?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(input: Parcel): BranchReferringParameters {
            return BranchReferringParameters(
                input.readString(),
                input.readInt() != 0,
                input.readInt() != 0,
                input.readString(),

                if (input.readInt() != 0) {
                    // valueOf takes the constant name written by writeToParcel, not the
                    // @SerializedName JSON value, and throws if that name no longer exists.
                    DeepLinkPage.valueOf(input.readString()!!)
                } else {
                    null
                },

                input.readString(),
                input.readString(),
                input.readString(),
            )
        }
    }
}
