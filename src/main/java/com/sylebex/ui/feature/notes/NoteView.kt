/*
 * Compound view that wraps the noteContent field and a counter showing how many characters are
 * left. One afterTextChangeEvents stream, created in init, feeds two consumers. The counter
 * subscription lives between attach and detach. textChanges exposes the same events as trimmed,
 * de-duplicated text for callers that manage their own subscription. getText reads the trimmed
 * text directly.
 */
package com.sylebex.ui.feature.notes

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.collision.R
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.notes_view.view.*
import timber.log.Timber

class NoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxContentLength: Int = resources.getInteger(R.integer.max_content_length)
    private var charCounterDisposable: Disposable = Disposables.disposed()
    /**
     * Lazy, so the mapped chain is built once and every caller gets the same Observable. Each
     * subscriber still keeps its own distinctUntilChanged state, so typing a trailing space after
     * "hi" maps to "hi" again and is suppressed.
     */
    private val textChanges: Lazy<Observable<String>> = lazy {
        _observableContentChanged.map { it.editable()?.trim().toString() }.distinctUntilChanged()
    }
    private lateinit var _observableContentChanged: Observable<TextViewAfterTextChangeEvent>

    init {
        inflate(context, R.layout.notes_view, this)

        // Assigned after inflate, because noteContent exists only once the layout is attached.
        _observableContentChanged = RxTextView.afterTextChangeEvents(noteContent)
    }

    fun getText(): String {
        return noteContent.text.trim().toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The count uses the untrimmed length. With a maximum of 200 and 60 characters typed, the
        // counter shows 140, which falls in the warning color.
        charCounterDisposable = _observableContentChanged.subscribe(Consumer {
            it.editable()?.let { editable ->
                val charCount = maxContentLength - editable.length
                counter.text = charCount.toString()

                updateCounterColor(charCount)
            }
        }, Consumer<Throwable> { Timber.e(it, "An error has occurred subscribing addTextWatcherCharCounter") })
    }

    override fun onDetachedFromWindow() {
        // Disposed before super, so no counter update reaches a detached view.
        charCounterDisposable.dispose()

        super.onDetachedFromWindow()
    }

    private fun updateCounterColor(charCount: Int) {
        // 150 lies in both of the first two ranges, and when takes the first match, so 150 counts
        // as success. Values 10 to 149 are warning and 0 to 9 are failure. A negative count or one
        // above maxContentLength matches no branch and keeps the previous color.
        when (charCount) {
            in maxContentLength downTo 150 -> counter.setTextColor(ContextCompat.getColor(context, R.color.success))
            in 150 downTo 10 -> counter.setTextColor(ContextCompat.getColor(context, R.color.warning))
            in 9 downTo 0 -> counter.setTextColor(ContextCompat.getColor(context, R.color.failure))
        }
    }

    fun getObservableContentChanged(): Observable<String> {
        return textChanges.value
    }
}
