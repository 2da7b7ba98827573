/*
 * Builds the list adapter for the overdraft settings screen by registering four row delegates on
 * the shared delegates manager: an overdraft usage row, a hint card, and the account and header
 * rows from AccountScreenUtils and HeaderDelegates. Each delegate inflates its own view binding
 * and fills it in its bind block from that row's data object. Clicks on hint cards go to the
 * listener passed in. Callers can hand in mixed lists, which are narrowed to DiffItem rows before
 * they are submitted.
 */
package de.talrato.c24.account.pages.overdraftSettings.adapter

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.account.databinding.OverdraftHintDelegateBinding
import de.talrato.c24.account.databinding.OverdraftUsageDelegateBinding
import de.talrato.c24.account.pages.overdraftSettings.adapter.delegates.OverdraftHintData
import de.talrato.c24.account.pages.overdraftSettings.adapter.delegates.OverdraftUsageData
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.header.HeaderDelegates
import de.talrato.c24.commonUiCompose.components.buttons.blurTextSpans
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

/**
 * Only the hint card uses the listener, and no other row reports clicks.
 */
class OverdraftSettingsAdapter(listener: OverdraftSettingsAdapterListener) : BaseDelegateAdapter() {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<OverdraftUsageData, DiffItem, OverdraftUsageDelegateBinding>(
                { layoutInflater, parent -> OverdraftUsageDelegateBinding.inflate(layoutInflater, parent) }
            ) {
                bind {
                    binding.amount.text = item.amount
                    // Hides the amount while discreet mode is on
                    if (item.discreetModeEnabled) {
                        binding.amount.blurTextSpans(item.amount)
                    }
                    binding.title.text = item.title
                }
            }
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<OverdraftHintData, DiffItem, OverdraftHintDelegateBinding>(
                { layoutInflater, parent -> OverdraftHintDelegateBinding.inflate(layoutInflater, parent, false) }
            ) {
                // Both the button and the whole card report the hint type
                binding.comparisonButton.setDebouncedClickAction { listener.onHintClicked(item.hintType) }
                // These listeners are attached once, when the holder is created, not in bind.
                // Because item is read at click time, they report whichever row is bound to the
                // holder then.
                binding.root.setDebouncedClickAction { listener.onHintClicked(item.hintType) }
                bind {
                    binding.verticalHeaderHintTitle.text = item.title
                    binding.verticalHeaderHintSubTitle.text = item.subTitle
                    // buttonText and icon are resource ids, so they are resolved into a string and
                    // a drawable on each bind.
                    binding.comparisonButton.setText(getString(item.buttonText))
                    // This is set on every bind so that a recycled holder never keeps the loading
                    // state of a previous row.
                    binding.comparisonButton.setLoading(item.isLoading)
                    val drawable = ContextCompat.getDrawable(context, item.icon)
                    binding.icon.setImageDrawable(drawable)
                }
            }
        )
        delegatesManager.addDelegate(AccountScreenUtils.createAdapterDelegate())
        delegatesManager.addDelegate(HeaderDelegates.createDelegate())
    }

    /** Takes the list as the view model builds it; every row is a [DiffItem]. */
    fun submitList(items: List<Any>) = submitList(items.filterIsInstance<DiffItem>())
}
