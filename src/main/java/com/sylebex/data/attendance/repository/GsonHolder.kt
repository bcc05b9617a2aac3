/*
 * Holds one private Gson built by GsonBuilder with default settings.
 */
package com.sylebex.data.attendance.repository

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal class GsonHolder {

    private val gson: Gson = GsonBuilder().create()

}
