/*
 * Converts seconds to milliseconds and drops any fraction of a millisecond, so 0.0019 gives 1.
 */
package com.sylebex.utils

fun secondsToMillis(seconds: Double): Long = (seconds * 1000).toLong()
