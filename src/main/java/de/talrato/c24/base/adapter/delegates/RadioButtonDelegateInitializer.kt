/*
 * Wraps a radio button holder setup lambda as a named function class; invoking it passes the
 * holder unchanged to onBind, which holds all the setup logic.
 */
package de.talrato.c24.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateRadioButtonBinding

class RadioButtonDelegateInitializer(
    private val onBind: (AdapterDelegateViewBindingViewHolder<RadioButtonDelegateData, DelegateRadioButtonBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<RadioButtonDelegateData, DelegateRadioButtonBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<RadioButtonDelegateData, DelegateRadioButtonBinding>) {
        onBind(dsl)
    }
}
