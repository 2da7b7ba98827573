/*
 * Builds the adapter delegate for GenericIconTextButtonData rows by assembling small function
 * objects and passing them to adapterDelegateViewBinding.
 */
package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem

internal object InsightsDelegateFactory2 {
    @JvmStatic
    fun create(listener: () -> Unit): AdapterDelegate<List<DiffItem>> {
        val viewInflater = IconTextButtonInflater
        val initializer = ClickableBindingInitializer(listener)
        val bindingFactory = FalseAttachInflater(viewInflater)
        // ClickableBindingInitializer accepts a holder of any type arguments, so it can be
        // assigned to the narrower receiver type the DSL block expects. Once that block runs,
        // listener fires on each debounced tap of the button root.
        val initializerBlock: AdapterDelegateViewBindingViewHolder<GenericIconTextButtonData, ViewBinding>.() -> Unit = initializer
        val itemMatcher = DelegateTypeMatcher()
        return adapterDelegateViewBinding<GenericIconTextButtonData, DiffItem, ViewBinding>(
            viewBinding = bindingFactory,
            on = itemMatcher,
            block = initializerBlock,
            layoutInflater = ParentLayoutViewFactory
        )
    }
}
