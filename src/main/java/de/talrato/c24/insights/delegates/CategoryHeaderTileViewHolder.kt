/*
 * A view holder that binds a PromotionTilesBinding to its item view once, at construction, so that
 * binding can be reused on later binds.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.insights.databinding.PromotionTilesBinding

class CategoryHeaderTileViewHolder(
  containerView: View,
) : RecyclerView.ViewHolder(containerView) {
  val binding: PromotionTilesBinding = PromotionTilesBinding.bind(containerView)
}
