/*
 * Turns a stream of successive list snapshots into a stream of change events. getChanges uses scan
 * to diff each emitted list against the previous one through ItemDiffCallback, and wraps old list,
 * new list and DiffResult in an UpdateDiff. calculateChanges then replays that result through a
 * ListUpdateCallback. It emits one ChangeResult per insert, remove, move or update, or a single
 * NoChange.
 */
package com.sylebex.core.diff

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.sylebex.core.models.common.Matchable
import timber.log.Timber
import io.reactivex.Observable

fun <T : Matchable> Observable<out List<T>>.getChanges(payload: Int? = null): Observable<ChangeResult<T>> {
    // The seed has an empty newList, so the first real list is diffed against empty and each of
    // its items arrives as an insertion; the seed itself never reaches calculateChanges because
    // skip(1) drops it.
    return this.scan(UpdateDiff<T>(null, listOf(), null), { update, newList ->
        val list = update.newList
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(list, newList, payload))
        UpdateDiff(list, newList, diffResult)
    }).skip(1).flatMap(::calculateChanges)
}

private fun <T : Matchable> calculateChanges(update: UpdateDiff<T>): Observable<ChangeResult<T>> {
    val oldList = update.oldList
    val newList = update.newList
    val diffResult = update.diffResult
    // diffResult is null only in the skipped seed, so in practice NoChange is emitted when both
    // lists are empty, e.g. [] followed by [].
    return if (diffResult != null && (oldList?.isNotEmpty() == true || newList.isNotEmpty()))
        Observable.create<ChangeResult<T>> {
            diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
                override fun onChanged(position: Int, count: Int, payload: Any?) {
                    Timber.d("Items changed at $position, count of items:$count")
                    it.onNext(ChangeResult(oldList, newList, ChangeResult.ChangeType.Updated(position, count)))
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    Timber.d("Items moved from $fromPosition, to:$toPosition")
                    it.onNext(ChangeResult(oldList, newList, ChangeResult.ChangeType.Moved(fromPosition, toPosition)))
                }

                override fun onInserted(position: Int, count: Int) {
                    Timber.d("Items inserted from position $position, count:$count")
                    it.onNext(ChangeResult(oldList, newList, ChangeResult.ChangeType.Inserted(position, count)))
                }

                override fun onRemoved(position: Int, count: Int) {
                    Timber.d("Items removed from position $position, count:$count")
                    it.onNext(ChangeResult(oldList, newList, ChangeResult.ChangeType.Removed(position, count)))
                }
            })
            // dispatchUpdatesTo calls the callback synchronously, so every event for this diff is
            // emitted before completion and flatMap sees the whole batch.
            it.onComplete()
        }
    else
        Observable.just(ChangeResult(oldList, newList, ChangeResult.ChangeType.NoChange))
}
