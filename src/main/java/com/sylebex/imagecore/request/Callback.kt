package com.sylebex.imagecore.request

/**
 * Deferred request created by [RequestBuilder.build].
 */
interface Callback {

  /**
   * Runs the prepared request.
   */
  fun run()
}
