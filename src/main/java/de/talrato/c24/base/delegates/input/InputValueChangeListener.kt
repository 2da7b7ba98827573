/*
 * Passes money watcher changes to onInputChanged with the row's label, but only for Rate and
 * Currency rows whose new value differs from the stored one.
 */
package de.talrato.c24.base.delegates.input

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class InputValueChangeListener(
    private val delegateScope: AdapterDelegateViewBindingViewHolder<*, *>,
    private val onInputChanged: (String?, CharSequence) -> Unit
) : Function1<CharSequence, Unit> {

    override operator fun invoke(value: CharSequence) {
        // The item is read at call time, so it is whatever the recycled holder is bound to now.
        val delegateData: InputDelegateData = delegateScope.item as InputDelegateData
        if ((delegateData.inputType == InputDelegateType.Rate || delegateData.inputType == InputDelegateType.Currency) &&
            value != delegateData.value) {
            onInputChanged(delegateData.label, value)
        }
    }
}
