/*
 * Hosts the amount field composable in a classic View and keeps its inputs as Compose state:
 * title, error, currentValue, textColor and focused. Content hands the whole view to
 * AmountFieldContent under AppTheme. Helper classes such as FocusRequestCoroutine, the Ime actions
 * and AmountTextChangeHandler read or write these fields through the view. View focus changes
 * update focused, and the public setters write state that recomposes its readers.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

public class InlineAmountEditTextViewWrapperView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : AbstractComposeView(context, attrs, defStyleAttr) {
  init {
    setBackground(null)
  }

  public val currentValue: MutableState<Double?> = mutableStateOf(null)
  internal val title: MutableState<String> = mutableStateOf("")
  internal val error: MutableState<String?> = mutableStateOf(null)
  internal var textColor: Int by mutableIntStateOf(R.color.fontPrimary)
  internal var focused: Boolean by mutableStateOf(false)
  public var onChange: ((String) -> Unit)? = null
  internal var onEditorActionListener: ((Int) -> Unit)? = null

  @Composable
  override fun Content() {
    AppTheme {
      // AmountFieldContent returns a composable that is called at once, inside AppTheme so that
      // theme values resolve.
      AmountFieldContent(view = this)()
    }
  }

  public fun setTitle(title: String) {
    this.title.value = title
  }

  public fun setFormattedValue(value: Double) {
    // Writes the value directly, so unlike AmountTextChangeHandler it does not call onChange.
    currentValue.value = value
  }

  public fun setError(error: String?) {
    this.error.value = error
  }

  public fun setOnEditorActionListener(callback: (Int) -> Unit) {
    onEditorActionListener = callback
  }

  override fun onFocusChanged(
    gainFocus: Boolean,
    direction: Int,
    previouslyFocusedRect: Rect?
  ) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

    // Tracks both gaining and losing focus, so each new gain re-runs the effect in AmountFieldContent.
    focused = gainFocus
  }
}
