/*
 * Combines day, month and year fields into one date input with a shared error message. Each field
 * gets a DateFieldWatcher that moves focus and completes values while the user types. Every text
 * change is reported to textChangedListener, and once the fields hold 2, 2 and 4 characters,
 * onDateInputCompleted is called after a short delay. Focus changes flow from the watchers back
 * into this view's onFocusChange, which debounces them before calling
 * inputFieldsFocusChangeListener. The future-date setting comes from an XML attribute and must be
 * applied before the watchers are attached.
 */
package de.talrato.c24.commonui.views.dateinput

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.DateInputViewBinding

/**
 * This custom view provides a single component for the three TextInputEditText for Day, Month and Year input.
 * Users of the component are able to call explicit getters for the provided values and set a common error for them.
 * It also moves the focus between the fields while typing and expands two digit years.
 */
class DateInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    companion object {
        /**
         * DateFieldWatcher uses this value when it checks replaced-character counts and day
         * values.
         */
        internal const val ZERO = 0

        /**
         * True only for the key-down of delete while the caret is at position 0 with no selection,
         * so deleting inside a field works as usual.
         */
        fun isBackspaceAtStart(editText: EditText, event: KeyEvent): Boolean = event.keyCode == KeyEvent.KEYCODE_DEL &&
            event.action == KeyEvent.ACTION_DOWN &&
            editText.selectionStart == 0 &&
            editText.selectionEnd == 0
    }

    private val binding: DateInputViewBinding = DateInputViewBinding.inflate(LayoutInflater.from(context), this)

    val dayContainer: TextInputLayout = binding.dayContainer
    val monthContainer: TextInputLayout = binding.monthContainer
    val yearContainer: TextInputLayout = binding.yearContainer

    private val containers = arrayOf(dayContainer, monthContainer, yearContainer)

    val dayEditText: TextInputEditText = binding.dayInput
    val monthEditText: TextInputEditText = binding.monthInput
    val yearEditText: TextInputEditText = binding.yearInput

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Focus callbacks and completion callbacks use separate handlers, so clearing the pending
     * messages of one never cancels the other's pending callback.
     */
    private val focusHandler = Handler(Looper.getMainLooper())
    private val callbackHandler = Handler(Looper.getMainLooper())

    /**
     * The setter replaces all three watchers so they carry the new flag, but it does not attach
     * them. For that reason init sets this value before it registers any listeners.
     */
    private var mShouldBeInFuture: Boolean = false
        set(value) {
            field = value
            dayFieldsWatcher = DateFieldWatcher(dayEditText, this, this, mShouldBeInFuture)
            monthFieldsWatcher = DateFieldWatcher(monthEditText, this, this, mShouldBeInFuture)
            yearFieldsWatcher = DateFieldWatcher(yearEditText, this, this, mShouldBeInFuture)
        }

    /**
     * These initializers run before the init block, so its attribute read can replace them through
     * the mShouldBeInFuture setter.
     */
    private var dayFieldsWatcher: DateFieldWatcher = DateFieldWatcher(dayEditText, this, this, mShouldBeInFuture)
    private var monthFieldsWatcher: DateFieldWatcher = DateFieldWatcher(monthEditText, this, this, mShouldBeInFuture)
    private var yearFieldsWatcher: DateFieldWatcher = DateFieldWatcher(yearEditText, this, this, mShouldBeInFuture)

    private var selectAllOnFocus = false
    var inputFieldsFocusChangeListener: View.OnFocusChangeListener? = null
    var textChangedListener: DateTextChangedListener? = null
    var onDateInputCompleted: DateInputCompletedListener? = null

    // Getters and Setters which ensure that these fields are nullsafe
    var textDay: String
        get() = binding.dayInput.text.normalizeWhitespace()
        set(value) { binding.dayInput.setText(value) }

    var textMonth: String
        get() = binding.monthInput.text.normalizeWhitespace()
        set(value) { binding.monthInput.setText(value) }

    var textYear: String
        get() = binding.yearInput.text.normalizeWhitespace()
        set(value) { binding.yearInput.setText(value) }

    init {

        // We read the attributes to process the date input behaviour
        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, StyleableIds.menuAttrs)
            // Index 0 is the first entry of StyleableIds.menuAttrs. If the attribute is missing,
            // years are expanded as past dates.
            mShouldBeInFuture = attributes.getBoolean(0, false)
            attributes.recycle()
        }

        // Each watcher serves as both text watcher and focus listener, so padding and year
        // expansion also happen when the user leaves a field.
        dayEditText.addTextChangedListener(dayFieldsWatcher)
        dayEditText.onFocusChangeListener = dayFieldsWatcher
        dayEditText.doAfterTextChanged {
            notifyTextChanged()
            scheduleCompletionCheck()
        }

        monthEditText.addTextChangedListener(monthFieldsWatcher)
        monthEditText.onFocusChangeListener = monthFieldsWatcher
        monthEditText.doAfterTextChanged {
            notifyTextChanged()
            scheduleCompletionCheck()
        }

        yearEditText.addTextChangedListener(yearFieldsWatcher)
        yearEditText.onFocusChangeListener = yearFieldsWatcher
        yearEditText.doAfterTextChanged {
            notifyTextChanged()
            scheduleCompletionCheck()
        }

        // A backspace at the start of a field moves the focus back to the previous field
        monthEditText.setOnKeyListener { _, _, event ->
            if (isBackspaceAtStart(monthEditText, event)) {
                dayEditText.requestFocus()
                // Returning true consumes the key event, so the field does not also handle this
                // delete.
                true
            } else {
                false
            }
        }
        yearEditText.setOnKeyListener { _, _, event ->
            if (isBackspaceAtStart(yearEditText, event)) {
                monthEditText.requestFocus()
                true
            } else {
                false
            }
        }

        // With select-all on focus, new input replaces the old value, and the watcher sees this as
        // two replaced characters for a full day or month.
        setSelectAllOnFocus(true)
    }

    fun setError(errorMessage: String?) {
        if (errorMessage != null) {
            binding.errorText.visibility = VISIBLE
            binding.errorText.text = errorMessage
            containers.forEach {
                // A single space is still a non-null error, so each TextInputLayout enters its
                // error state while the actual message appears once in errorText.
                it.error = " "
            }
            binding.errorText.clearFocus()
        } else {
            binding.errorText.visibility = GONE
            binding.errorText.text = " "
            containers.forEach {
                it.error = null
                it.isErrorEnabled = false
            }
        }
    }

    @SuppressWarnings("LambdaLast")
    fun setOnDateInputCompletedListener(onDateInputCompleted: (day: String, month: String, year: String) -> Unit) {
        this.onDateInputCompleted = DateInputCompletedListener { day: String, month: String, year: String ->
            onDateInputCompleted.invoke(day, month, year)
        }
    }

    fun setOnEditorActionListener(editorActionLister: TextView.OnEditorActionListener) {
        yearEditText.setOnEditorActionListener(editorActionLister)
    }

    /**
     * Stores the listener instead of registering it on this layout. It is called only from
     * onFocusChange, with the combined focus state of the three fields.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        inputFieldsFocusChangeListener = listener
    }

    @SuppressWarnings("LambdaLast")
    fun setOnTextChangeListener(textChangedListener: (day: String, month: String, year: String) -> Unit) {
        this.textChangedListener = DateTextChangedListener { day: String, month: String, year: String ->
            textChangedListener.invoke(day, month, year)
        }
    }

    fun setOnTextChangeListener(textChangedListener: DateTextChangedListener) {
        this.textChangedListener = textChangedListener
    }

    fun setSelectAllOnFocus(selectAllOnFocus: Boolean) {
        dayEditText.setSelectAllOnFocus(selectAllOnFocus)
        monthEditText.setSelectAllOnFocus(selectAllOnFocus)
        yearEditText.setSelectAllOnFocus(selectAllOnFocus)
    }

    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        // Removing earlier posts means only the last focus event within 100 ms reaches the
        // listener. Moving between fields raises both a loss and a gain, and this yields one call
        // with the final state.
        focusHandler.removeCallbacksAndMessages(null)
        focusHandler.postDelayed(
            {
                inputFieldsFocusChangeListener?.onFocusChange(
                    view,
                    hasFocus || dayEditText.hasFocus() || monthEditText.hasFocus() || yearEditText.hasFocus(),
                )
            },
            100L,
        )
    }

    /**
     * Reports the raw field texts after every change in any field, including changes made by
     * padding or year expansion.
     */
    private fun notifyTextChanged() {
        textChangedListener?.onTextChanged(
            dayEditText.text.toString(),
            monthEditText.text.toString(),
            yearEditText.text.toString(),
        )
    }

    private fun scheduleCompletionCheck() {
        // Only the lengths are checked. Reposting with a 10 ms delay merges quick successive
        // edits, such as a typed year and its expansion, into one callback with the final values.
        if (yearEditText.text?.length == 4 && dayEditText.text?.length == 2 && monthEditText.text?.length == 2) {
            callbackHandler.removeCallbacksAndMessages(null)
            callbackHandler.postDelayed(
                {
                    // Notify that all views in the date view have been filled in
                    onDateInputCompleted?.onDateInput(
                        dayEditText.text.toString(),
                        monthEditText.text.toString(),
                        yearEditText.text.toString(),
                    )
                },
                10L,
            )
        }
    }

    /**
     * Receives the raw day, month and year strings once all three fields have reached their full
     * lengths.
     */
    fun interface DateInputCompletedListener {

        fun onDateInput(
            day: String,
            month: String,
            year: String,
        )
    }

    fun interface DateTextChangedListener {

        fun onTextChanged(
            day: String,
            month: String,
            year: String,
        )
    }
}
