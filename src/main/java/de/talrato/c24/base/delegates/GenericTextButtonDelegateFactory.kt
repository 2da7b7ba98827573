/*
 * Builds an adapter delegate that shows GenericTextButtonData as a text button paired with a
 * loading animation. The setup block runs when a view holder is created and attaches the click
 * listener once; its inner bind block runs for each bound item and sets label, enabled state and
 * whether the button or the animation is shown.
 */
package de.talrato.c24.base.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.ViewBindingParentInflater
import de.talrato.c24.base.databinding.DelegateTextButtonBinding

object GenericTextButtonDelegateFactory {
    fun createGenericTextButtonDelegate(listener: () -> Unit): AdapterDelegate<List<DiffItem>> {
        // Every item shares the single listener passed in, which receives no item data.
        val block: AdapterDelegateViewBindingViewHolder<GenericTextButtonData, DelegateTextButtonBinding>.() -> Unit = {
            this.binding.textButton.setOnClickListener {
                listener()
            }

            bind {
                with(this.binding) {
                    textButton.text = item.textButton
                    textButton.isEnabled = item.isEnabled
                    // Loading hides the button and shows the animation; for example, isLoading
                    // true leaves the button gone and the animation visible.
                    textButton.isVisible = !item.isLoading
                    loadingAnimation.isVisible = item.isLoading
                }
            }
        }
        // GenericTextButtonData is the item type this delegate handles; DiffItem is the element
        // type of the whole list.
        return adapterDelegateViewBinding<GenericTextButtonData, DiffItem, DelegateTextButtonBinding>(
            viewBinding = BindingInflaterFunction(TextButtonInflater),
            layoutInflater = ViewBindingParentInflater
        ) {
            block(this)
        }
    }
}
