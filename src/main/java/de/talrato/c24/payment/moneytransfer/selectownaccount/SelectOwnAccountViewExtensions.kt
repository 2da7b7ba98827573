package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton
import de.talrato.c24.payment.views.actionitem.SelectionItemView

/**
 * Observer of a one-shot value: the block runs once per value, a value already consumed is
 * skipped (so it is not replayed after the view is recreated).
 */
class EventFunctionObserver<T>(
    private val block: (T) -> Unit
) : Observer<ConsumableValue<T>> {
    override fun onChanged(value: ConsumableValue<T>) {
        if (!value.consumed) {
            value.consumed = true
            block(value.value)
        }
    }
}

/** Wraps [block] into an observer of one-shot values. */
fun <T> eventFunction(block: (T) -> Unit): Observer<ConsumableValue<T>> = EventFunctionObserver(block)

/** The navigation controller of this fragment's host. */
val Fragment.navController: NavController
    get() = findNavController()

/** Makes the cell tappable and shows its arrow. */
fun SelectionItemView.enable() {
    setInputEnabled(true)
}

/** Makes the cell untappable and hides its arrow. */
fun SelectionItemView.disable() {
    setInputEnabled(false)
}

/** Turns taps on the cell on or off. */
fun SelectionItemView.setInputEnabled(enabled: Boolean) {
    isEnabled = enabled
    isClickable = enabled
    setArrowVisible(enabled)
}

/** VISIBLE for true, GONE for false or null. */
fun View.showOrGone(show: Boolean?) {
    visibility = if (show == true) View.VISIBLE else View.GONE
}

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Sets the label of the send button. */
fun LoadingButton.setSendButtonText(text: String) {
    this.text = text
}

/** Turns the field and its text input on or off. */
fun TextInputLayout.setInputEnabled(enabled: Boolean) {
    isEnabled = enabled
    editText?.isEnabled = enabled
}

/** The text of the field's input. */
var TextInputLayout.inputText: String?
    get() = editText?.text?.toString()
    set(value) {
        editText?.setText(value)
    }

/**
 * Shows [messages] as the error of [layout] when this value marks an error (true, or any value
 * other than null and false); clears the error otherwise.
 */
fun Any?.applyEditTextError(layout: TextInputLayout, messages: List<String>) {
    val hasError = this != null && this != false
    layout.isErrorEnabled = hasError
    layout.error = if (hasError) messages.joinToString("\n") else null
}

/** The adapter already set on this list when it is of type [A], else a new one from [create], then set. */
inline fun <reified A : RecyclerView.Adapter<*>> RecyclerView.getOrSetAdapter(create: () -> A): A =
    adapter as? A ?: create().also { adapter = it }

/** The label of the interval. */
fun Frequency.getString(context: Context): String = context.getString(value)

/** A text that is already resolved stands for itself. */
fun String.getString(context: Context): String = this
