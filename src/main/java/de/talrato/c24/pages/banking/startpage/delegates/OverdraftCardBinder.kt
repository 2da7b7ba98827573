/*
 * Copies a StartPageOverdraftData item's amount text, discreet-mode blur flag and corner type onto
 * the OverdraftBinding views each time the row is bound.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.databinding.OverdraftBinding

/** Binds the overdraft data to the view and applies the item's corner type. */
class OverdraftCardBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(delegate.binding as OverdraftBinding) {
            // Payloads are ignored; the item must be StartPageOverdraftData or the cast throws.
            val data = (delegate.item as StartPageOverdraftData)

            overdraftAmount.text = data.overdraftAmount
            overdraftAmount.blurModeEnabled = data.discreetModeEnabled
            root.setCornerType(data.cornerType)
        }
    }
}
