/*
 * Shows an error card with a title, a detail text and retry buttons in one of two layouts: a
 * centered tile of fixed height with a centered retry button, or a left-aligned row with a side
 * retry button. Changing tileReplacement or tileHeight re-runs updateLayout, which chooses the
 * layout from both values together. Title and detail text go straight to the inflated views, and
 * click listeners go only to the retry buttons.
 */
package de.talrato.c24.commonui.views.errortile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import de.talrato.c24.commonui.databinding.CardErrorTileViewBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickListener
import de.talrato.c24.commonui.util.DensityUtils

class ErrorTileView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = CardErrorTileViewBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Kotlin would give this function the same JVM signature as the property setter below, so it is
   * renamed for Java callers; Kotlin code still calls setTileReplacement.
   */
  @JvmName("applyTileReplacement")
  fun setTileReplacement(value: Boolean) {
      tileReplacement = value
  }

  var tileReplacement: Boolean = false
    set(value) {
      field = value
      updateLayout()
    }

  @JvmName("applyTileHeight")
  fun setTileHeight(value: Int?) {
      tileHeight = value
  }

  var tileHeight: Int? = null
    set(value) {
      field = value
      updateLayout()
    }

  @JvmName("applyTitle")
  fun setTitle(value: CharSequence) {
      title = value
  }

  var title: CharSequence
    get() = binding.errorTitle.text
    set(value) {
      binding.errorTitle.text = value
    }

  @JvmName("applyDetailText")
  fun setDetailText(value: CharSequence) {
      detailText = value
  }

  var detailText: CharSequence
    get() = binding.errorDetail.text
    set(value) {
      binding.errorDetail.text = value
    }

  init {
    // Property initializers do not run the custom setters, so the first layout has to be applied
    // here.
    updateLayout()
  }

  private fun updateLayout() {
    val tileHeight = tileHeight
    // The centered mode needs both the flag and a height; e.g. tileReplacement true with
    // tileHeight null falls to the else branch with a 64 dp card.
    if (tileReplacement && tileHeight != null) {
      binding.cardView.layoutParams = (binding.cardView.layoutParams as LayoutParams).apply {
        height = tileHeight
      }
      binding.retryButton.isVisible = false
      binding.retryButtonCenter.isVisible = true
      binding.errorTitle.gravity = Gravity.CENTER
      binding.errorDetail.gravity = Gravity.CENTER
    } else {
      binding.cardView.layoutParams = (binding.cardView.layoutParams as LayoutParams).apply {
        height = tileHeight ?: DensityUtils.dpToPixels(context, 64)
      }
      binding.retryButton.isVisible = true
      binding.retryButtonCenter.isVisible = false
      binding.errorTitle.gravity = Gravity.START
      binding.errorDetail.gravity = Gravity.START
    }
  }

  override fun setOnClickListener(listener: OnClickListener?) {
    // A null listener is ignored, so listeners already set on the buttons stay; the card itself
    // never gets a listener.
    if (listener != null) {
      binding.retryButton.setDebouncedClickListener(listener)
      binding.retryButtonCenter.setDebouncedClickListener(listener)
    }
  }

}
