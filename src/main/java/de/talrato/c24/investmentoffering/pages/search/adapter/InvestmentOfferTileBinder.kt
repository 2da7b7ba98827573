/*
 * Copies one offer tile item into its views. Credit score, period and nominal rate go to text
 * fields, and the loading flag goes to the select button. Rate and earnings go to the header, and
 * the flag and bank logo are loaded as images. All three amounts pass through
 * formatAmountOrFallback. Both rates then go through replaceEuroWithPercent, while earnings keep
 * the formatted result.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceEuroWithPercent
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.investmentoffering.databinding.DelegateInvestmentOfferTileBinding

// Fills the tile views with the current item's values on every bind.
class InvestmentOfferTileBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<InvestmentOfferTileDelegateData, DelegateInvestmentOfferTileBinding>,
    private val imageLoader: ImageLoader
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, and each call rewrites every view from holder.item. This keeps a
     * recycled holder from showing values left over from the item it showed before.
     */
    override fun invoke(items: List<Any>) {
        with(holder.binding) {
            countryCreditScoreValue.text = holder.item.countryCreditReport
            nominalInterestValue.text =
                formatAmountOrFallback(holder.context, holder.item.nominalInterestRate, false).replaceEuroWithPercent()
            periodValue.text = holder.item.investmentPeriod
            selectOfferButton.setLoading(holder.item.buttonIsLoading)
            investmentOfferHeader.interestRateValue =
                formatAmountOrFallback(investmentOfferHeader.context, holder.item.interestRate, false).replaceEuroWithPercent()
            investmentOfferHeader.interestEarningsValue =
                formatAmountOrFallback(investmentOfferHeader.context, holder.item.interestEarnings, false)
            // The flag and the logo are both loaded with ic_bank_logo_fallback as the fallback
            // argument. The logo passed here may be null.
            imageLoader.loadGraphic(root.context, investmentOfferHeader.flagImageView, holder.item.countryOrOrigin.flagImage, R.drawable.ic_bank_logo_fallback)
            imageLoader.loadGraphic(root.context, investmentOfferHeader.bankImageView, holder.item.logo, R.drawable.ic_bank_logo_fallback)
        }
    }
}
