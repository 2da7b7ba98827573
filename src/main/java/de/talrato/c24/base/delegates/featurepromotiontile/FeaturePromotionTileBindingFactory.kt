/*
 * Inflates the feature promotion tile through its generated binding, forwarding the inflater, the
 * optional parent and the attach flag unchanged; being an object, one instance is shared by all
 * callers.
 */
package de.talrato.c24.base.delegates.featurepromotiontile

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateFeaturePromotionTileBinding

internal object FeaturePromotionTileBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> DelegateFeaturePromotionTileBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): DelegateFeaturePromotionTileBinding {
        return DelegateFeaturePromotionTileBinding.inflate(inflater, parent, attachToRoot)
    }
}
