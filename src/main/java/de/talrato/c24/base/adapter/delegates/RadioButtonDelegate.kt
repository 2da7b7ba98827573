package de.talrato.c24.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.databinding.DelegateRadioButtonBinding

/**
 * The selectable sub-category row; initDelegate gets the row's categoryId when it is tapped.
 */
fun RadioButtonDelegate(
    initDelegate: (id: String) -> Unit,
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<RadioButtonDelegateData, DiffItem, DelegateRadioButtonBinding>(
        BindingInflaterFunction(RadioButtonBindingInflater),
        RadioButtonItemMatcher(),
        RadioParentViewFactory,
        RadioButtonDelegateInitializer2(initDelegate),
    )
