/*
 * Scroll view that publishes scroll offsets on scrollSubject and emits true on scrollStateSubject
 * once scrolling stops. Each burst of scroll changes starts one idle-check chain, which rechecks
 * the position every 50 ms until two checks see the same scrollY.
 */
package com.sylebex.ui.common.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import com.sylebex.utils.Size
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference

class ObservableScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr) {

  private var lastScrollY = 0
  /**
   * True when no idle check is pending; it stops a second check chain from being posted while one
   * is still running.
   */
  private var idleCheckDone = true

  var scrollStateSubject: Subject<Boolean> = BehaviorSubject.create()
  var scrollSubject: Subject<Size> = BehaviorSubject.createDefault(Size(scrollX, scrollY))
  private val touchSubject: Subject<MotionEvent> = BehaviorSubject.create()

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    touchSubject.onNext(ev)
    return super.onTouchEvent(ev)
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)

    if (idleCheckDone) {
      idleCheckDone = false
      Handler().post(IdleCheckRunnable(this))
    }

    scrollSubject.onNext(Size(t, l))
  }

  private class IdleCheckRunnable(view: ObservableScrollView) : Runnable {
    /**
     * A weak reference keeps a pending check from holding the view in memory; once the reference
     * is cleared, the chain simply ends.
     */
    private val viewRef = WeakReference(view)
    override fun run() {
      val view = viewRef.get()
      if (view != null) {
        // Idle means scrollY has not moved since the previous check; only that case emits, and it
        // emits true.
        val newCheck = view.lastScrollY - view.scrollY == 0
        view.idleCheckDone = newCheck

        view.run {
          if (idleCheckDone) {
            scrollStateSubject.onNext(true)
          } else {
            handler.postDelayed(this@IdleCheckRunnable, 50)
          }
        }
        view.lastScrollY = view.scrollY
      }
    }
  }
}
