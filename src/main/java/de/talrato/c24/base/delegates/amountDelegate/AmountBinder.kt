/*
 * On each bind, copies an IconAmountData item onto its row views: icon, preliminary marker, label,
 * amount text, amount blur and corner shape. The payload list is ignored, so every bind redraws
 * every field.
 */
package de.talrato.c24.base.delegates.amountDelegate

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateIconAmountBinding
import de.talrato.c24.commonui.extensions.setCornerType

public class AmountBinder(
    val adapterDelegate: AdapterDelegateViewBindingViewHolder<IconAmountData, DelegateIconAmountBinding>
) : (List<Any>) -> Unit {
    override operator fun invoke(it: List<Any>) {
        val binding = adapterDelegate.binding
        // The item@ label lets this@item select the item's content and amountText, which the inner
        // with(binding) would otherwise resolve to the views of the same names.
        with(adapterDelegate.item) item@{
            with(binding) {
                icon.applyIcon(iconCode = iconCode.code)
                // With the default isPreliminary = false, isVisible sets the marker to GONE.
                preliminaryIcon.isVisible = isPreliminary
                content.text = this@item.content
                amountText.text = this@item.amountText
                amountText.blurModeEnabled = this@item.blurAmount
                root.setCornerType(this@item.cornerType)
            }
        }
    }
}
