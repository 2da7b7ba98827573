/*
 * Select button click handler. At click time it takes the id from the holder's current item, which
 * must be an InvestmentOfferTileDelegateData.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class SelectClickListener(
    private val onClick: (Long) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick((holder.item as InvestmentOfferTileDelegateData).id)
    }
}
