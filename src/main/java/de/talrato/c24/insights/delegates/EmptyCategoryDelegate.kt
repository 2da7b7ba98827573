/*
 * An adapter delegate that shows a static empty-category row for each ConstantItemDiff. The row
 * shows no item data, so binding does nothing.
 */
package de.talrato.c24.insights.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class EmptyCategoryDelegate : AbsListItemAdapterDelegate<ConstantItemDiff, DiffItem, EmptyCategoryViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): EmptyCategoryViewHolder {
    return EmptyCategoryViewHolder(parent.inflateView(R.layout.row_analysis_category_empty))
  }

  /**
   * This check decides which items reach this delegate and must agree with the ConstantItemDiff
   * type parameter.
   */
  override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
    item is ConstantItemDiff

  override fun onBindViewHolder(item: ConstantItemDiff, viewHolder: EmptyCategoryViewHolder, payloads: MutableList<Any>) = Unit
}
