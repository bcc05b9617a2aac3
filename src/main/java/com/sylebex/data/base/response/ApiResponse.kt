package com.sylebex.data.base.response

import com.google.gson.annotations.SerializedName

/**
 * Callers read data as non-null; Gson still leaves it null when "data" is absent.
 */
data class ApiResponse<T>(@SerializedName("data") val data: T)
