package com.sylebex.application.injection.factories

import android.app.Application
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.Optional
import com.sylebex.domain.cache2.CacheStore
import java.util.Calendar
import java.util.Date

/**
 * Counts the days in a row on which the app was started. A start on the day after the last one
 * extends the streak, a start on the same day leaves it, any later start begins a new one. The
 * longest streak is kept as the record, and each new day's count is tracked.
 */
class DailyStreakInitializer(
    private val countStore: CacheStore<Int>,
    private val lastDateStore: CacheStore<Optional<Date>>,
    private val recordStore: CacheStore<Int>,
    private val analytics: ChatAnalyticsView
) : AppInitializer {

    override fun init(application: Application) {
        val today = startOfDay(Date())
        val last = lastDateStore.get().value?.let { startOfDay(it) }
        if (last == today) return
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val count = if (last == yesterday) countStore.get() + 1 else 1
        countStore.put(count)
        lastDateStore.put(Optional.of(Date()))
        if (count > recordStore.get()) recordStore.put(count)
        analytics.onCountTracked(count)
    }

    private fun startOfDay(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
