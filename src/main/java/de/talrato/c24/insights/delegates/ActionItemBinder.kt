/*
 * Binds one BlurrableActionItemData item onto its blurrable action item view. The title, loading
 * state, start icon, icon tint, title text style and card corners are copied from the item. A
 * highlighted item also gets a background flash.
 */
package de.talrato.c24.insights.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.DelegateBlurrableActionItemBinding
import de.talrato.c24.commonui.extensions.animateBackgroundFlash
import de.talrato.c24.commonui.extensions.setCornerType

class ActionItemBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<BlurrableActionItemData, DelegateBlurrableActionItemBinding>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind, full or partial, rewrites all fields from the current
     * item.
     */
    override fun invoke(payloads: List<Any>) {
        val data = binding.item
        val actionItemView = binding.binding.blurrableActionItem
        actionItemView.setTitle(data.title)
        actionItemView.setLoading(data.isLoading)
        actionItemView.setStartIcon(data.startIcon)
        actionItemView.actionItemView.setIconColor(
            ContextCompat.getColorStateList(
                actionItemView.context,
                data.iconColor
            )
        )
        actionItemView.actionItemView.titleTextAppearance = data.titleStyle
        actionItemView.actionItemView.hasRipple = false
        val contractActionCardView = binding.binding.root
        setCornerType(contractActionCardView, data.cornerType)
        // The flash runs on every bind while highlight stays true, so rebinding the same
        // highlighted item flashes it again.
        if (data.highlight) {
            contractActionCardView.animateBackgroundFlash(delay = 200L, startColorRes = R.color.backgroundBox)
        }
    }
}
