/*
 * Binds the planned transactions header row. It rotates the expand icon to match the expanded
 * state and shows the alert bubble only when showSufficientAlert is true. It also applies the
 * item's corner type to the root view.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.View
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.PlannedTransactionHeaderBinding
import de.talrato.c24.commonui.extensions.setCornerType
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class PlannedTransactionHeaderBinder(private val delegateBuilder: AdapterDelegateViewBindingViewHolder<PlannedTransactionHeaderData, PlannedTransactionHeaderBinding>) :
    Function1<List<Any>, Unit> {
  override fun invoke(items: List<Any>) = with(delegateBuilder) {
    binding.expandIcon.animateRotation(item.isExpanded, item.isAnimating)
    binding.expandIcon.iconTint =
        ContextCompat.getColorStateList(
            context,
            R.color.primaryBlue,
        )
    // The flag is cleared on the item itself right after the rotation call. A later rebind of the
    // same item then sets the icon without animating again.
    item.isAnimating = false
    binding.exclamationMark.apply {
      visibility = if (item.showSufficientAlert) View.VISIBLE else View.GONE
      background =
          ContextCompat.getDrawable(
              this@with.context,
              R.drawable.background_bubble_ticket,
          )
    }
    binding.root.setCornerType(item.cornerType)
  }
}
