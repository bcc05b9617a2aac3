/*
 * Provides a message input bar view that enables sending, reports when typing starts and stops,
 * shows a counter near the character limit and toggles a horizontal list of add-on actions. Text
 * edits go through onTextChanged, which updates lastText, the send button and the typing state. A
 * delayed typingStopRunnable ends typing after typingDelayMillis with no edits. The add-on list is
 * filled by setAddOns and reports clicks through observeAddOns, while focus, sending, typing and
 * outside taps all collapse it through hideAttachments. Every view field exists only after setup
 * inflates the layout in init.
 */
package com.sylebex.ui.feature.home.chats.channel.input

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.sylebex.adapter.DelegateAdapter
import com.sylebex.ui.feature.home.chats.channel.input.addons.AddOnAdapterDelegate
import com.sylebex.utils.ViewUtils
import com.collision.R
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import kotlinx.android.synthetic.main.channel_message_input_bar.view.*
import timber.log.Timber

class ChannelInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TextWatcher, View.OnClickListener, View.OnFocusChangeListener {

    private var inputListener: InputListener? = null
    private var typingListener: TypingListener? = null
    /**
     * Latest text seen by onTextChanged. canSend reads it with !!, so it relies on the initial
     * setText in setup having filled it.
     */
    private var lastText: CharSequence? = null

    /**
     * True between onTypingStarted and the matching onTypingStopped, so each burst of typing
     * reports a start only once.
     */
    private var isTyping = false
    /**
     * Checks isTyping so that a stop is reported only after a start, and not again once a focus
     * loss has already ended typing.
     */
    private val typingStopRunnable = Runnable {
        if (isTyping) {
            isTyping = false
            typingListener?.onTypingStopped()
        }
    }
    private var typingDelayMillis: Long = 0
    private var hasFocus = false

    private val addOnsAdapter = DelegateAdapter<ChannelAddOn>(AddOnAdapterDelegate())

    init {
        setup(context)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.messageSendButton) {
            if (canSend()) {
                messageInput.setText("")
                hideAttachments()
            }

            // Runs whether or not the text was sent: any pending delayed stop is cancelled and
            // typing ends on the next pass of the message queue.
            removeCallbacks(typingStopRunnable)
            post(typingStopRunnable)
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        this.lastText = charSequence
        messageSendButton.isEnabled = lastText!!.isNotEmpty()

        // Typing updated
        if (charSequence.isNotEmpty()) {
            if (!isTyping) {
                isTyping = true
                typingListener?.onTypingStarted()
            }

            // Each keystroke pushes the stop back. For example, with a 3000 ms delay, edits at 0
            // and 2000 ms end typing at 5000 ms.
            removeCallbacks(typingStopRunnable)
            postDelayed(typingStopRunnable, typingDelayMillis)
        }

        // Overrides the assignment above, so whitespace-only text such as "  " leaves the button
        // disabled.
        messageSendButton.isEnabled = charSequence.trim().isNotEmpty()

        // count is the number of inserted characters, so deletions keep the list open while any
        // insertion hides it.
        if (count > 0) {
            hideAttachments()
        }
    }

    override fun onFocusChange(v: View, focused: Boolean) {
        // Only a focus loss after focus was held ends typing, and it does so at once without
        // checking isTyping.
        if (hasFocus && !focused) {
            isTyping = false
            typingListener?.onTypingStopped()
        }

        hasFocus = focused

        if (focused) {
            hideAttachments()
        }
    }

    fun setInputListener(inputListener: InputListener) {
        this.inputListener = inputListener
    }

    fun setUpInputMaxCharacters(maxCharactersInput: Int) {
        messageInput.filters = arrayOf(InputFilter.LengthFilter(maxCharactersInput))
    }

    fun watchCharCount(maxCharactersInput: Int): Disposable {
        // The counter is shown once 90% of the limit is reached
        val maxLength = maxCharactersInput * 90 / 100

        // Each event refreshes the counter text at or over the threshold and is then mapped to
        // whether it is over. distinctUntilChanged keeps only crossings, and skip(1) drops the
        // value emitted on subscribe, so visibility toggles once per crossing. The caller owns the
        // returned Disposable.
        return RxTextView.afterTextChangeEvents(messageInput)
            .doOnNext { textChangeEvent ->
                val actualLength = textChangeEvent.editable()?.length ?: return@doOnNext
                val canSetChatMessageInputCharCounterText = actualLength >= maxLength

                if (canSetChatMessageInputCharCounterText) {
                    val text = context.getString(R.string.chat_char_counter_message_input, actualLength, maxCharactersInput)
                    warningCharCounter.text = text
                }
            }
            .map(MaxLengthMapper(maxLength))
            .distinctUntilChanged()
            .skip(1)
            .subscribe(Consumer {
                ViewUtils.toggleVisibility(warningCharCounter)
            }, ErrorLogger)
    }

    /**
     * Unlike watchCharCount, this hands the raw stream to the caller, which also receives the
     * current text on subscribe.
     */
    fun textChangeEvents(): InitialValueObservable<TextViewAfterTextChangeEvent> = RxTextView.afterTextChangeEvents(messageInput)

    fun observeAddOns() = addOnsAdapter.allClicks()

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setAddOns(addOns: List<ChannelAddOn>) {
        addOnsAdapter.clearItems()
        addOnsAdapter.addItems(addOns)
        addOnsAdapter.notifyDataSetChanged()
    }

    fun hideAttachments() {
        attachmentList.visibility = View.GONE
        showAddons.isSelected = false
    }

    fun dismissOnOutsideTouch(motionEvent: MotionEvent) {
        val recyclerView = attachmentList

        if (recyclerView.visibility != View.VISIBLE) {
            return
        }

        // The hit test is queued on inputBar. It compares raw screen coordinates with inputBar's
        // on-screen rectangle, so taps on the input bar itself keep the list open.
        inputBar.post {
            // Check this tap was outside input bar container
            val hitRect = Rect()
            val container = inputBar
            container.getGlobalVisibleRect(hitRect)

            if (!hitRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                hideAttachments()
            }
        }
    }

    private fun canSend(): Boolean {
        // Sending needs a listener that accepts the text; with no listener set this returns false.
        val validListener = inputListener?.isValid(lastText!!) ?: false

        return validListener
    }

    private fun setup(context: Context) {
        inflate(context, R.layout.channel_message_input_bar, this)

        //Assign clicks to input
        messageSendButton.setOnClickListener(this)
        messageInput.addTextChangedListener(this)
        // Called after the watcher is attached, so onTextChanged runs once: lastText becomes
        // non-null and the send button starts disabled.
        messageInput.setText("")
        messageInput.onFocusChangeListener = this

        showAddons.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                val wasShowing = attachmentList.visibility == View.VISIBLE

                attachmentList.visibility = if (wasShowing) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                showAddons.isSelected = !wasShowing

                // Only opening the list, not closing it, notifies inputListener through
                // onSendRequested.
                if (!wasShowing) {
                    inputListener?.onSendRequested()
                }
            }
        })

        // Starts with the list collapsed and the toggle unselected.
        hideAttachments()

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        attachmentList.layoutManager = layoutManager
        attachmentList.adapter = addOnsAdapter

        setupLayering()
    }

    /**
     * Setup the layering of the input bar and the attachment list. Cannot be done until the layout
     * is inflated.
     */
    private fun setupLayering() {
        // A higher z draws on top, so the input container stays above the list where they overlap.
        attachmentList.z = 1f
        inputContainer.z = 2f
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable) {}

    interface TypingListener {
        fun onTypingStarted()
        fun onTypingStopped()
    }

    interface InputListener {
        fun isValid(text: CharSequence): Boolean
        fun onSendRequested()
    }

    /**
     * Returns null when the event has no editable, otherwise whether the length has reached the
     * threshold.
     */
    private class MaxLengthMapper(private val maxLength: Int) : Function<TextViewAfterTextChangeEvent, Boolean?> {
        override fun apply(view: TextViewAfterTextChangeEvent): Boolean? {
            val actualLength = view.editable()?.length ?: return null
            return actualLength >= maxLength
        }
    }

    /**
     * Receives any error from the counter stream as its onError handler and logs it.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            Timber.e(error, "An error has occurred subscribing addTextWatcherCharCounter")
        }
    }

    companion object
}
