/*
 * Copies an ExpansionTileDelegateData item onto its tile views on each bind: the arrow state, the
 * title, an optional icon and the card corners. It also runs a short background flash when the
 * item asks for highlight. Payloads are ignored, so every bind redraws all of these.
 */
package de.talrato.c24.base.adapter.delegates

import de.talrato.c24.commonui.views.expandIcon.ExpandIconView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding
import de.talrato.c24.commonui.extensions.animateBackgroundFlash
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon

class ExpansionTileBinder(
    private val dslBuilder: AdapterDelegateViewBindingViewHolder<ExpansionTileDelegateData, DelegateExpansionTileBinding>,
    private val binding: DelegateExpansionTileBinding,
) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {

        with(dslBuilder) {
            val expandView = this.binding.expandIcon
            val isExpanded = this.item.isExpanded
            ExpandIconView.updateArrowImage(isExpanded, expandView)

            with(binding) {
                title.text = dslBuilder.item.title

                // When iconCode is null the icon view is not touched and keeps whatever it last
                // showed.
                dslBuilder.item.iconCode?.let {
                    binding.actionIcon.setIcon(
                        ActionIcon.fromFontAwesomeCode(it)
                    )
                }
                val cardView = binding.root
                cardView.setCornerType(cornerType = dslBuilder.item.cornerType)
                // The flash runs on every bind while highlight is true, starting at once and
                // lasting 500 ms.
                if (dslBuilder.item.highlight) {
                    cardView.animateBackgroundFlash(
                        startColorRes = R.color.backgroundBox, delay = 0L,
                        duration = 500
                    )
                }
            }
        }
    }
}
