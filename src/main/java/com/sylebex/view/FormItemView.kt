/*
 * A form field built on ConstraintLayout that inflates one of five input widgets, chosen by the
 * formItemFieldType attribute, into a central container and decorates it with an optional left
 * icon and either a right icon or a character counter. Construction inflates the frame layout
 * first and then reads the styled attributes, creating the field before text, hint, counter filter
 * and enabled state are applied to it. The error state marks the inner widget as activated and
 * shows an error drawable on the left. For EditText fields, a change stream updates the counter
 * and clears the error once text is typed. Focus switches between two divider views and tints the
 * left icon, and views looked up by id are memoized in a map.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.sylebex.adapter.DisplayableSpinnerAdapter
import com.sylebex.design.R
import com.sylebex.emptystate.IdName
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber
import java.util.HashMap

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors, and layout
 * inflation uses the second of these.
 */
class FormItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * After construction only one of these four field references is non-null, and each text method
   * tests them in the same order.
   */
  private var editText: EditText? = null
  private var textView: TextView? = null

  private var passwordView: PasswordRevealTextView? = null
  private var autoCompleteView: DisplayableAutoCompleteTextView? = null

  private var charCounter: TextView? = null
  private var leftIcon: ImageView? = null
  private var rightIcon: ImageView? = null
  /**
   * Keeps the mutated left drawable so clearError, focus tinting and setEnabled can put it back
   * after the error icon has replaced it.
   */
  private var leftIconDrawable: Drawable? = null
  /**
   * Defaults to 0 when the attribute is absent. It is the denominator of the counter and the
   * LengthFilter limit, and a limit of 0 admits no characters.
   */
  private var maxLength = 0
  /**
   * Read by updateCharCounter and applyFocusState so that focus tinting does not overwrite the
   * error icon while the error is showing.
   */
  private var inError = false

  private val errorIconLazy = lazy { ContextCompat.getDrawable(context, R.drawable.error_icon) }
  private val disabledColorLazy = lazy { ContextCompat.getColor(context, R.color.disabledColor) }
  private val focusedColorLazy = lazy { ContextCompat.getColor(context, R.color.focusedColor) }
  /**
   * Maps each change event to trimmed text and emits only when the text differs from the previous
   * value. For EditText, a null editable becomes the literal string "null". It is built on the
   * first read, so _observableContentChanged must already be assigned, and only setupEditText and
   * setupTextView assign it.
   */
  private val contentTextLazy = lazy {
    _observableContentChanged.map {
      if (editText != null) {
        it.editable()?.toString()?.trim()?.toString() ?: "null"
      } else {
        it.view().text.toString().trim()
      }
    }.distinctUntilChanged()
  }

  private lateinit var _observableContentChanged: Observable<TextViewAfterTextChangeEvent>

  private var viewCache: HashMap<Int, View?>? = null

  /**
   * Starts out already disposed so that onDetachedFromWindow can dispose it unconditionally for
   * field types that never subscribe.
   */
  private var disposable: Disposable = Disposables.disposed()

  /**
   * Inflation must come first because initAttributes finds the containers by id.
   */
  init {
    inflate(context, R.layout.form_item_view, this)
    initAttributes(context, attrs)
  }

  // get text from a view. If it's a EditText or TextView it will return the typed text.
  // if its a View already with text inside it will get the text from the text view
  fun getString(): String {
    // EditText text is trimmed but TextView text is not, so " ab " comes back as "ab" from an edit
    // text and as " ab " from a text view.
    return if (editText != null) {
      editText!!.text?.toString()?.trim() ?: ""
    } else if (textView != null) {
      textView!!.text?.toString() ?: ""
    } else if (passwordView != null) {
      passwordView!!.getText()
    } else autoCompleteView?.text?.toString() ?: ""
  }

  fun setText(text: String?) {
    if (editText != null) {
      editText!!.setText(text ?: "")
    } else if (textView != null) {
      textView!!.text = text ?: ""
    } else if (passwordView != null) {
      passwordView!!.setRevealedText(text ?: "")
    } else autoCompleteView?.setText(text ?: "")
  }

  /** Shows the field in its error state. */
  fun showError() = setError()

  /**
   * If a left icon exists, only its image is swapped. If not, a new ImageView holding the error
   * drawable is added to the left container, and clearError later removes it by emptying that
   * container.
   */
  fun setError() {
    inError = true
    editText?.isActivated = true
    textView?.isActivated = true
    passwordView?.isActivated = true
    autoCompleteView?.isActivated = true
    if (leftIcon != null) {
      leftIcon!!.setImageDrawable(errorIconDrawable)
    } else {
      errorIconDrawable?.let {
        val left = findCachedViewById<FrameLayout>(R.id.formItemLeftDecorationContainer)
        addIconView(it, left)
      }
    }
  }

  fun clearError() {
    inError = false
    editText?.isActivated = false
    textView?.isActivated = false
    passwordView?.isActivated = false
    autoCompleteView?.isActivated = false
    // When there was no left icon, emptying the container drops the ImageView that setError added.
    if (leftIconDrawable != null && leftIcon != null) {
      leftIcon!!.setImageDrawable(leftIconDrawable)
    } else {
      val left = findCachedViewById<FrameLayout>(R.id.formItemLeftDecorationContainer)
      left.removeAllViews()
    }
  }

  /**
   * Emptying the container first stops repeated calls from stacking icons, and it also removes a
   * character counter if one is there. A null icon hides the container.
   */
  fun setRightIcon(icon: Int?) {
    val container = findCachedViewById<FrameLayout>(R.id.formItemRightDecorationContainer)
    if (container.childCount > 0) {
      container.removeAllViews()
    }
    if (icon != null) {
      container.visibility = VISIBLE
      setupRightIcon(ContextCompat.getDrawable(context, icon))
    } else {
      container.visibility = GONE
    }
  }

  private fun initAttributes(context: Context, attrs: AttributeSet?) {
    val styleable = context.obtainStyledAttributes(attrs, R.styleable.FormItemView)
    maxLength = styleable.getInt(R.styleable.FormItemView_formItemMaxLength, 0)
    // The field must exist before the right icon type, text, hint and enabled state are applied,
    // because those steps write into it or add a filter to it.
    setupFormFiled(styleable.getInt(R.styleable.FormItemView_formItemFieldType, -1))
    setupLeftIcon(styleable.getDrawable(R.styleable.FormItemView_formItemLeftIcon))
    setupRightIconType(styleable.getInt(R.styleable.FormItemView_formItemRightIconType, -1), styleable.getDrawable(R.styleable.FormItemView_formItemRightIconDrawable))
    setTextAndHint(styleable.getString(R.styleable.FormItemView_formItemText), styleable.getString(R.styleable.FormItemView_formItemHint))
    // Goes through the overridden setEnabled, which also tints the left icon.
    isEnabled = styleable.getBoolean(R.styleable.FormItemView_formItemEnabled, true)
    val showError = styleable.getBoolean(R.styleable.FormItemView_formItemShowError, false)
    if (showError) {
      setError()
    }
    val applyConstraints = styleable.getBoolean(R.styleable.FormItemView_formItemApplyConstraints, false)
    if (applyConstraints) {
      applyConstraints()
    }
    // Recycled only after every attribute has been read.
    styleable.recycle()
  }

  private fun setupFormFiled(type: Int) {
    when (type) {
      // Type 0 inflates a password layout but casts it as an EditText, so it gets the focus
      // listener and the counter stream.
      0 ->
        setupEditText(R.layout.form_item_password_edit_text)
      1 -> // edit text field
        setupEditText(R.layout.form_item_edit_text)
      2 -> // text view field
        setupTextView(R.layout.form_item_text_view)
      3 -> // password view field
        setupPasswordView(R.layout.form_item_password_reveal)
      4 -> // auto complete text view field
        setupAutoCompleteView(R.layout.form_item_auto_complete)
      else -> throw IllegalArgumentException("Please provide the formItemFieldType in the .xml")
    }
  }

  /**
   * The focus listener drives the dividers and the icon tint. The subscription updates the counter
   * and clears the error on non-empty text, and it is kept so it can be disposed on detach.
   */
  private fun setupEditText(layout: Int) {
    editText = inflateField(layout) as EditText
    editText!!.setOnFocusChangeListener { _, hasFocus -> applyFocusState(hasFocus) }

    _observableContentChanged = RxTextView.afterTextChangeEvents(editText!!)
    disposable = _observableContentChanged
      .subscribe(
        { updateCharCounter(it.editable()?.toString() ?: "") },
        { Timber.e(it, "An error has occurred subscribing addTextWatcherCharCounter") }
      )
  }

  private fun setupTextView(layout: Int) {
    textView = inflateField(layout) as TextView

    // The stream is assigned but not subscribed here; it is only consumed through
    // observableContentChanged.
    _observableContentChanged = RxTextView.afterTextChangeEvents(textView!!)
  }

  private fun setupPasswordView(layout: Int) {
    passwordView = inflateField(layout) as PasswordRevealTextView
  }

  private fun setupAutoCompleteView(layout: Int) {
    autoCompleteView = inflateField(layout) as DisplayableAutoCompleteTextView
  }

  /**
   * Inflates with this as the parent but without attaching, then replaces the params with
   * match-parent width and wrap-content height, centered vertically in the field container.
   */
  private fun inflateField(layout: Int): View {
    val fieldItem = LayoutInflater
      .from(context)
      .inflate(layout, this, false)
    fieldItem.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
    val fieldItemParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL)
    fieldItem.layoutParams = fieldItemParams
    val container = findCachedViewById<FrameLayout>(R.id.formItemContainer)
    container.addView(fieldItem)
    return fieldItem
  }

  private fun setTextAndHint(text: String?, hint: String?) {
    textView?.run {
      setText(text ?: "")
      setHint(hint ?: "")
    }
    editText?.run {
      setText(text ?: "")
      setHint(hint ?: "")
    }
    // The password view receives text only and no hint.
    passwordView?.setRevealedText(text ?: "")
    autoCompleteView?.run {
      setText(text ?: "")
      setHint(hint ?: "")
    }
    // Initializes the counter, for example "0/20" when there is no text and maxLength is 20.
    updateCharCounter(text ?: "")
  }

  private fun setupRightIconType(type: Int, rightIconDrawable: Drawable?) {
    // 0 uses the attribute drawable, 1 adds the counter, and any other value, including the
    // default of -1, hides the right container.
    when (type) {
      0 -> // drawable right icon
        setupRightIcon(rightIconDrawable)
      1 -> // right char counter
        addCharCounter()
      else -> // none, hide the right container
        findCachedViewById<FrameLayout>(R.id.formItemRightDecorationContainer).visibility = GONE
    }
  }

  private fun setupLeftIcon(drawable: Drawable?) {
    if (drawable != null) {
      // Mutating the drawable lets tinting change this icon without touching other users of the
      // same drawable resource.
      val mutableDrawable = drawable.mutate()
      val container = findCachedViewById<FrameLayout>(R.id.formItemLeftDecorationContainer)
      leftIcon = addIconView(mutableDrawable, container)
      leftIconDrawable = mutableDrawable
    }
  }

  private fun setupRightIcon(drawable: Drawable?) {
    if (drawable != null) {
      val mutableDrawable = drawable.mutate()
      val container = findCachedViewById<FrameLayout>(R.id.formItemRightDecorationContainer)
      rightIcon = addIconView(mutableDrawable, container)
    }
  }

  private fun addIconView(drawable: Drawable, container: FrameLayout): ImageView {
    val iconView = ImageView(context)
    iconView.setImageDrawable(drawable)
    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    iconView.layoutParams = params
    container.addView(iconView)
    return iconView
  }

  private fun addCharCounter() {
    charCounter = LayoutInflater
      .from(context)
      .inflate(R.layout.form_item_char_counter, this, false) as TextView
    charCounter!!.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    charCounter!!.layoutParams = params
    val container = findCachedViewById<FrameLayout>(R.id.formItemRightDecorationContainer)
    container.addView(charCounter)
    // Replaces any filters already set on the edit text. This only runs after the field exists,
    // which is why the field type is read first.
    editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
  }

  private fun updateCharCounter(text: String) {
    if (charCounter != null) {
      // For example, with text "abc" and maxLength 20 the counter shows "3/20".
      charCounter!!.text = "${text.length}/$maxLength"
    }
    if (inError && text.isNotEmpty()) {
      clearError()
      // Typing implies the field has focus, so the focused dividers and tint are applied right
      // after the error clears.
      applyFocusState(true)
    }
  }

  private fun applyFocusState(hasFocus: Boolean) {
    // When unfocused, the focused divider is made INVISIBLE rather than GONE, so it keeps its
    // layout space.
    findCachedViewById<View>(R.id.formItemDividerFocused).visibility =
      if (hasFocus) VISIBLE else INVISIBLE
    findCachedViewById<View>(R.id.formItemDivider).visibility =
      if (hasFocus) GONE else VISIBLE
    if (!inError) {
      if (hasFocus) {
        leftIconDrawable?.setTint(focusedColor)
      } else {
        leftIconDrawable?.setTintList(null)
      }
      // Setting the drawable again makes the icon show the new tint.
      leftIcon?.setImageDrawable(leftIconDrawable)
    }
    if (hasFocus) {
      autoCompleteView?.showDropDown()
    }
  }

  override fun onDetachedFromWindow() {
    disposable.dispose()
    super.onDetachedFromWindow()
  }

  /**
   * Clones the current constraints, pins the start of both dividers to the start of the parent,
   * and applies the result back to the same layout.
   */
  private fun applyConstraints() {
    val set = ConstraintSet()
    set.clone(findCachedViewById<ConstraintLayout>(R.id.formItemConstraintLayout))
    set.connect(R.id.formItemDivider, ConstraintSet.START, R.id.formItemConstraintLayout, ConstraintSet.START)
    set.connect(R.id.formItemDividerFocused, ConstraintSet.START, R.id.formItemConstraintLayout, ConstraintSet.START)
    set.applyTo(findCachedViewById<ConstraintLayout>(R.id.formItemConstraintLayout))
  }

  override fun setEnabled(enabled: Boolean) {
    editText?.isEnabled = enabled
    textView?.isEnabled = enabled
    passwordView?.isEnabled = enabled
    autoCompleteView?.isEnabled = enabled
    // A disabled field tints the left icon with disabledColor, and enabling it removes the tint.
    if (enabled) {
      leftIconDrawable?.setTintList(null)
    } else {
      leftIconDrawable?.setTint(disabledColor)
    }
    leftIcon?.setImageDrawable(leftIconDrawable)
    super.setEnabled(enabled)
  }

  /**
   * Does nothing unless the field type is 4. Clicking opens the dropdown, and the watcher limits
   * input to prefixes of the item names.
   */
  fun setAutoCompleteItems(items: List<IdName>) {
    autoCompleteView?.run {
      val adapter = DisplayableSpinnerAdapter(context, items)
      setAdapter(adapter)
      setOnClickListener { showDropDown() }
      addAutoCompleteWatcher(this, items.map { it.name })
    }
  }

  // reverts any input that is not the start of one of the given options
  private fun addAutoCompleteWatcher(text: EditText, list: List<String>) {
    text.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(s: Editable?) {
        s?.run {
          // Matching ignores case, e.g. "ber" matches "Berlin".
          val option = list.any { it.startsWith(this.toString(), ignoreCase = true) }
          // With options "Berlin" and "Bern", typing "Berx" matches neither, so the text becomes
          // "Ber". That change fires this watcher again, "Ber" matches, and the loop stops.
          if (!option) {
            text.setText(s.toString().dropLast(1))
            // Moves the cursor to the end after the text is replaced.
            text.setSelection(text.text.length)
          }
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    })
  }

  private val disabledColor: Int
    get() = disabledColorLazy.value

  private val errorIconDrawable: Drawable?
    get() = errorIconLazy.value

  private val focusedColor: Int
    get() = focusedColorLazy.value

  /**
   * The map is created on first use. A lookup that finds nothing is stored as null, and because
   * the cache only checks for null, that id is searched again on every call.
   */
  fun <T : View?> findCachedViewById(id: Int): T {
    if (viewCache == null) {
      viewCache = HashMap()
    }

    var cachedView = viewCache!![id]
    if (cachedView == null) {
      cachedView = findViewById(id)
      viewCache!![id] = cachedView
    }

    // The cast is unchecked, so asking for the wrong view type fails where the caller uses the
    // result.
    @Suppress("UNCHECKED_CAST")
    return cachedView as T
  }

  /**
   * Returns the same lazily built stream on every read.
   */
  val observableContentChanged: Observable<String> get() {
    return contentTextLazy.value
  }

  companion object
}
