/*
 * Forwards a dismiss click to the optional removal handler. It passes the id and key of the
 * promotion item bound at click time.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class DismissClickBinder(
    private val handler: RemovalListener?,
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        handler?.onPromotionClicked((binding.item as DashboardPromotionTileData).id,
            (binding.item as DashboardPromotionTileData).key)
    }
}
