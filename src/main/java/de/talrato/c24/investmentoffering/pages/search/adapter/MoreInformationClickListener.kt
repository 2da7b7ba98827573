/*
 * On each click, reads the holder's current item and passes its id to onClick, so a recycled
 * holder reports the tile it shows now.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class MoreInformationClickListener(
    private val onClick: (Long) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick((holder.item as InvestmentOfferTileDelegateData).id)
    }
}
