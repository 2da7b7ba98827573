/*
 * Wires clicks and binding for an expandable checkbox tile in an adapter-delegates view holder.
 * Click listeners are set once per holder and read item when they fire, so they act on whatever
 * data is bound at that moment. bind runs on every rebind and resets icons, text, check state and
 * corners.
 */
package de.talrato.c24.base.delegates.expandablecheckboxtile

import android.view.View
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateCheckboxExpansionTileBinding
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.expandIcon.ExpandIconView

/**
 * Sets up click handling and binding of an expandable checkbox tile.
 */
class CheckboxTileCreateLambda(
    private val onSubCategoryClick: (String) -> Unit,
    private val onItemClick: (String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ExpansionCheckboxTileData, DelegateCheckboxExpansionTileBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ExpansionCheckboxTileData, DelegateCheckboxExpansionTileBinding>) {
        val card = holder.binding.root

        holder.run {
            // Debounced; sub-category tiles report to onSubCategoryClick, others to onItemClick,
            // both with the item id.
            card.setDebouncedClickAction {
                if (item.isSubCategory) onSubCategoryClick(item.id) else onItemClick(item.id)
            }

            // Not debounced, and always reports to onSubCategoryClick, even for tiles that are not
            // sub-categories.
            binding.checkBox.setOnClickListener {
                onSubCategoryClick(item.id)
            }

            bind {
                card.setCardBackgroundColor(ContextCompat.getColor(context, item.tileColor))
                val startIconCode = item.startIconCode
                // Each branch makes exactly one of the two icons visible, because a recycled
                // holder may still show the other one.
                if (startIconCode != null) {
                    binding.expandIcon.visibility = View.GONE
                    binding.actionIcon.visibility = View.VISIBLE
                    binding.actionIcon.setIcon(ActionIcon.fromFontAwesomeCode(startIconCode))
                } else {
                    binding.actionIcon.visibility = View.GONE
                    binding.expandIcon.visibility = View.VISIBLE
                    ExpandIconView.updateArrowImage(item.isExpanded, binding.expandIcon)
                }

                binding.title.text = item.title
                // Applied on every bind so a recycled row does not keep another item's title
                // style.
                binding.title.setTextAppearance(item.titleStyle)
                binding.checkBox.isChecked = item.isChecked
                card.setCornerType(item.cornerType)
            }
        }
    }
}
