package com.sylebex.data.base.response

import com.google.gson.annotations.SerializedName

/**
 * data is nullable because Gson leaves it null when "data" is absent.
 */
data class ApiResponse<T>(@SerializedName("data") val data: T?)
