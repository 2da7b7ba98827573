package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateBlurrableActionItemBinding

class ActionItemDelegateInitializer(
    private val onClickBlock: (MarkerInterface) -> Unit
) : (AdapterDelegateViewBindingViewHolder<BlurrableActionItemData, DelegateBlurrableActionItemBinding>) -> Unit {
    override fun invoke(
        params: AdapterDelegateViewBindingViewHolder<BlurrableActionItemData, DelegateBlurrableActionItemBinding>
    ) {
        // Reads params.item at click time, so the click reports the item currently bound, not the
        // one present at creation.
        params.binding.root.setOnClickListener {
            onClickBlock.invoke(params.item)
        }
        // Registered once per holder; ActionItemBinder then runs on every bind.
        params.bind(ActionItemBinder(params))
    }
}
