/*
 * Writes the text given at construction into the holder's empty box view; the holder's binding
 * must be an EmptyBoxDelegateBinding, otherwise the cast throws.
 */
package de.talrato.c24.base.delegates.emptybox

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import de.talrato.c24.base.databinding.EmptyBoxDelegateBinding

class EmptyBoxBinder(val text: String) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) = with(holder) {
        val binding = this.binding as EmptyBoxDelegateBinding
        binding.emptyBoxText.text = text
    }
}
