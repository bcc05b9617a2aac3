package com.sylebex.core.i.a

import com.google.gson.annotations.SerializedName

/**
 * Representation of an alert.
 */
class AlertModel(
        /**
         * The title of the alert.
         */
        @SerializedName("title") private var title: String = "",

        /**
         * The description of the alert.
         */
        @SerializedName("detail") private var detailMessage: String = "",

        /**
         * Indicates whether the alert should be displayed as a dialog.
         */
        @SerializedName("dialog") private var dialog: Boolean = false,

        /**
         * Alert code.
         */
        private var code: Int? = null) {

    fun getTitle() = title

    /**
     * Returns the value read from the "detail" key.
     */
    fun getDetail() = detailMessage

    fun isDialog() = dialog

    fun getCode() = code

    /**
     * The code has no SerializedName of its own and can be attached after construction. It
     * defaults to null.
     */
    fun setCode(code: Int?) {
        this.code = code
    }
}
