/*
 * Reports the current tile's id and key to the click listener when the dismiss button is clicked,
 * reading the item at click time.
 */
package de.talrato.c24.base.delegates.promotionTile

import android.view.View
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class DismissClickHandler(
    val delegate: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>,
    private val listener: PromotionTileClickListener?
) : (View) -> Unit {
    override fun invoke(v: View) {
        val data = (delegate.item as PromotionTileData)
        // Skipped when showDismissButton is false; a null listener also makes the click do
        // nothing.
        if (data.showDismissButton) {
            listener?.onPromotionClicked(
                data.id,
                data.key
            )
        }
    }
}
