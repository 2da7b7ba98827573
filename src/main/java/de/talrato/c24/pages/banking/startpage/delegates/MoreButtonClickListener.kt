/*
 * On a tap of the more button, passes the bound item's contractUuid to handler.onTextSubmitted.
 * The item is read at tap time, so a recycled holder reports the loan it currently shows.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateLoanBinding

class MoreButtonClickListener(private val handler: TextListener, private val delegateBinding: AdapterDelegateViewBindingViewHolder<LoanDelegateData, DelegateLoanBinding>) : (@kotlin.ParameterName(name = "it") View) -> Unit {
    override fun invoke(p1: View) {
        handler.onTextSubmitted(
            delegateBinding.item.contractUuid
        )
    }
}
