/*
 * Hosts the AmountInput composable inside a classic View so that View-based screens can use it.
 * currentValue is the state both sides share: setFormattedValue writes it from outside, and
 * AmountInput edits arrive through onTextChange, which stores them and reports a formatted string
 * to onChange. IME key actions go to handler objects built with this view, and setIsErrorState
 * swaps the text color resource. View focus changes set focused, which drives a LaunchedEffect
 * that moves Compose focus into the field.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import de.c24.bankapp.R

public class AmountEditTextViewWrapperView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : AbstractComposeView(context, attrs, defStyleAttr) {
  init {
    // Drops the background the view may get from the editTextStyle default attribute, leaving only
    // what the Compose content draws.
    setBackground(null)
  }

  public var onChange: ((String) -> Unit)? = null
  public val currentValue: MutableState<Double?> = mutableStateOf(null)
  /**
   * Holds a color resource id, which colorResource resolves to a color in Content.
   */
  private var textColor: Int by mutableIntStateOf(R.color.fontPrimary)
  private var focused: Boolean by mutableStateOf(false)

  /**
   * Both setters below write this one field, so a later call replaces the earlier callback.
   */
  internal var onEditorActionListener: ((Int) -> Unit)? = null

  /** [onEditorActionListener] under the name the IME action handlers read it by. */
  internal val onKeyActionListener: ((Int) -> Unit)?
    get() = onEditorActionListener

  @Composable
  override fun Content() {
    // Remembered so that the modifier and the effect use the same requester across recompositions.
    val focusRequester = remember { FocusRequester() }

    AmountInput(
      onValueChange = ::onTextChange,
      modifier = Modifier
        .focusRequester(focusRequester),
      value = currentValue.value,
      keyboardActions = KeyboardActions(
        onDone = DoneKeyActionHandler(this@AmountEditTextViewWrapperView),
        onGo = GoKeyActionHandler(this@AmountEditTextViewWrapperView),
        onNext = NextKeyActionHandler(this@AmountEditTextViewWrapperView),
        onSearch = SearchKeyActionHandler(this@AmountEditTextViewWrapperView),
        onSend = SendKeyActionHandler(this@AmountEditTextViewWrapperView),
      ),
      colorValue = colorResource(textColor)
    )

    // Keyed on focused, so the effect re-runs on every change but requests focus only when focused
    // became true.
    LaunchedEffect(focused) {
      if (focused) focusRequester.requestFocus()
    }
  }

  public fun setFormattedValue(value: Double) {
    // Unlike onTextChange, this does not call onChange, so values set from outside are not
    // reported back.
    currentValue.value = value
  }

  /**
   * Stores a changed amount and reports it to onChange with two decimals and a decimal comma, so
   * 5.0 is reported as "5,00". An unchanged or empty amount is not reported.
   */
  private fun onTextChange(value: Double?) {
    if (value != null && currentValue.value != value) {
      currentValue.value = value
      onChange?.invoke(String.format("%.2f", value).replace(".", ","))
    }
  }

  public fun setOnEditorActionListener(callback: (Int) -> Unit) {
    onEditorActionListener = callback
  }

  public fun setOnKeyboardActionSingleClickListener(callback: (Int) -> Unit) {
    onEditorActionListener = callback
  }

  override fun onFocusChanged(
    gainFocus: Boolean,
    direction: Int,
    previouslyFocusedRect: Rect?
  ) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

    // Tracks both gaining and losing focus, so each new gain re-runs the effect in Content.
    focused = gainFocus
  }

  public fun setIsErrorState(value: Boolean) {
    textColor = if (value) R.color.stateError else R.color.fontPrimary
  }

  /** [setIsErrorState] under the name the amount screens call it by. */
  public fun updateTextColor(isError: Boolean) {
    setIsErrorState(isError)
  }
}
