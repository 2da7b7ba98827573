/*
 * Inflates the offer tile row's generated view binding with the given inflater, parent and attach
 * flag. TileViewBindingFactory wraps it and fixes the flag to false.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.investmentoffering.databinding.DelegateInvestmentOfferTileBinding

object InvestmentOfferTileInflate : (LayoutInflater, ViewGroup, Boolean) -> DelegateInvestmentOfferTileBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        booleanValue: Boolean
    ) = DelegateInvestmentOfferTileBinding.inflate(inflater, group, booleanValue)
}
