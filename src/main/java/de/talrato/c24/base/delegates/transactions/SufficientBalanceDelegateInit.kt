/*
 * Runs once for each created alert view holder. It first positions the tooltip arrow from the
 * screen width, then registers SufficientBalanceBinder to fill in the text on every bind.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.ViewGroup
import de.talrato.c24.base.databinding.PlannedTransactionSufficientBalanceBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object SufficientBalanceDelegateInit :
    Function1<AdapterDelegateViewBindingViewHolder<PlannedTransactionSufficientBalanceData, PlannedTransactionSufficientBalanceBinding>, Unit> {
  override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<PlannedTransactionSufficientBalanceData, PlannedTransactionSufficientBalanceBinding>) {
    delegate.binding.tooltip.run {
      val screenWidthDP = context.resources.displayMetrics.run { widthPixels / density }
      // setting the position of the arrow to 20% of the device width
      val tooltipArrowPos = screenWidthDP * 0.2f
      // Converting the dp value back to pixels yields 20% of the screen width in pixels. For
      // example, a screen 1080 px wide gives 216 px.
      val arrowPositionPx = tooltipArrowPos * context.resources.displayMetrics.density
      val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
      // The tooltip's end margin is subtracted from that pixel position. For example, 216 px minus
      // a 32 px margin gives 184 px.
      val correctedArrowPosition =
          arrowPositionPx - layoutParams.marginEnd
      setArrowPosition(correctedArrowPosition)
    }
    delegate.bind(SufficientBalanceBinder(delegateBuilder = delegate))
  }
}
