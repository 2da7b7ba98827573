/*
 * Forwards a row click to the AmountChangeListener, passing the identifier of the row's item.
 */
package de.talrato.c24.base.delegates.amountDelegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateIconAmountBinding

public class AmountClickHandler(
    private val onClick: AmountChangeListener,
    val adapterDelegate: AdapterDelegateViewBindingViewHolder<IconAmountData, DelegateIconAmountBinding>
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        // The item is read at click time, so a recycled holder reports the identifier of the item
        // it currently shows.
        val identifier = adapterDelegate.item.identifier
        onClick.onAmountChanged(identifier)
    }
}
