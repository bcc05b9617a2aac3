package util.log

import timber.log.Timber

/**
 * The app's logger; it hands every line to Timber. debug/log are d's other names, error is e's.
 */
object Logger {

    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun i(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun e(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)

    fun error(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)

    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)
}
