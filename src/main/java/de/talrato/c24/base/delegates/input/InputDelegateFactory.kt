/*
 * Runs once for each created input row holder. It wires a euro money watcher, a text watcher and a
 * touch listener to the value field, then registers InputBinder for every later bind. The
 * listeners read the holder's current item when they fire, so one set serves every item the holder
 * is recycled for.
 */
package de.talrato.c24.base.delegates.input

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateInputBinding
import de.talrato.c24.base.filters.CurrencyMode
import de.talrato.c24.base.filters.MoneyTextWatcher
import de.talrato.c24.base.delegates.imageloader.ImageLoader

class InputDelegateFactory(
    private val onInputChanged: (String?, CharSequence) -> Unit,
    private val onInputClick: (String?, InputDelegateType) -> Unit,
    private val imageLoader: ImageLoader
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(scope: AdapterDelegateViewBindingViewHolder<*, *>) {
        val layoutBinding = scope.binding as DelegateInputBinding
        val inputFilter = MoneyTextWatcher(layoutBinding.valueText, true, CurrencyMode.Euro)
        inputFilter.onValueChanged = InputValueChangeListener(scope, onInputChanged)

        // Mode 0 makes the listener treat its owner as this holder and its callback as
        // onInputClick.
        val touchListener = InputTouchListener(scope, onInputClick, 0)
        with(layoutBinding.valueText) {
            addTextChangedListener(TextChangeWatcher(scope, onInputChanged))
            setOnTouchListener(touchListener)
        }
        scope.bind(InputBinder(scope, inputFilter, imageLoader, touchListener))
    }
}
