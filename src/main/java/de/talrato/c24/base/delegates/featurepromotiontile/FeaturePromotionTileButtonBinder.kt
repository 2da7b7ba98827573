/*
 * Handles a press on the tile's button. The button is set to loading only for the POWER,
 * INSURANCE, MONEY and CREDIT types, and then the listener is told which type was pressed.
 */
package de.talrato.c24.base.delegates.featurepromotiontile

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateFeaturePromotionTileBinding

internal class FeaturePromotionTileButtonBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<FeaturePromotionTileDelegateData, DelegateFeaturePromotionTileBinding>,
    private val listener: FeaturePromotionListener,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // For any other type this yields false, so setLoading(false) clears a loading state that
        // is still showing.
        val isLoading = delegate.item.run {
            listOf(
                FeaturePromotionType.POWER,
                FeaturePromotionType.INSURANCE,
                FeaturePromotionType.MONEY,
                FeaturePromotionType.CREDIT,
            ).contains(type)
        }

        binding.loadingCardButton.setLoading(isLoading)
        listener.onPromotionClicked(delegate.item.type)
    }

    private val binding = delegate.binding
}
