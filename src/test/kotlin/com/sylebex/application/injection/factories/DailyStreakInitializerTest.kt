/*
 * Runs DailyStreakInitializer.init against in-memory stores whose streak and record both start at
 * 3, with the last start set some days back. The test then reads the stores and the counts sent to
 * analytics.
 */
package com.sylebex.application.injection.factories

import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.Optional
import com.sylebex.domain.cache2.CacheStore
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit

/** The daily streak grows by one on the day after the last start, stays on the same day, restarts after a gap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DailyStreakInitializerTest {

    /**
     * In-memory CacheStore: put replaces item, observe emits only the value current at
     * subscription, and clear keeps the item.
     */
    private class Store<T>(var item: T) : CacheStore<T> {
        override fun put(item: T) { this.item = item }
        override fun get(): T = item
        override fun clear() = Unit
        override fun observe(): Observable<T> = Observable.just(item)
    }

    private val count = Store(3)
    private val record = Store(3)
    private val tracked = mutableListOf<Int>()
    /**
     * Dynamic proxy of ChatAnalyticsView that records the first argument of each onCountTracked
     * call and returns null from every method.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatAnalyticsView::class.java)) { _, method, args ->
        if (method.name == "onCountTracked") tracked += args[0] as Int
        null
    } as ChatAnalyticsView

    private fun startAfter(days: Int) {
        // The last start is now minus the given number of whole days, wrapped in Optional.
        val last = Store(Optional.of(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong()))))
        DailyStreakInitializer(count, last, record, analytics).init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theDayAfterExtendsTheStreakAndItsRecord() {
        startAfter(1)
        assertEquals(listOf(4, 4, 4), listOf(count.get(), record.get(), tracked.single()))
    }

    @Test
    fun theSameDayLeavesTheStreakAndAGapRestartsItBelowTheRecord() {
        startAfter(0)
        assertEquals(3, count.get())
        // tracked spans both runs, so single() also checks that the same-day run tracked nothing;
        // after a two-day gap the streak drops to 1 while the record stays 3.
        startAfter(2)
        assertEquals(listOf(1, 3, 1), listOf(count.get(), record.get(), tracked.single()))
    }
}
