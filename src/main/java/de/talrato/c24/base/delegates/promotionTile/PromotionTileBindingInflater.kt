/*
 * Inflates the promotion tile layout from the inflater and parent given by the adapter delegate;
 * PromotionTileDelegate and PromotionTileBinder cast the result back.
 */
package de.talrato.c24.base.delegates.promotionTile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.databinding.DelegatePromotionTileBinding

internal object PromotionTileBindingInflater : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DelegatePromotionTileBinding.inflate(layoutInflater, parent)
    }
}
