package com.sylebex.utils

import android.content.Context

/**
 * File helpers bound to the application context; the graph provides one per injection (UiModule).
 */
class FileUtils(private val context: Context)
