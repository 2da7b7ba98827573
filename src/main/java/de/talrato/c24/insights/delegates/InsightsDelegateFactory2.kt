package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import de.talrato.c24.base.adapter.DiffItem

internal object InsightsDelegateFactory2 {
    /**
     * Builds the icon-text-button delegate. The listener runs on debounced clicks of the button's
     * root view, not on the text alone.
     */
    @JvmStatic
    fun create(listener: () -> Unit): DslViewBindingListAdapterDelegate<GenericIconTextButtonData, DiffItem, ViewBinding> {
        val viewInflater = IconTextButtonInflater
        val initializer = ClickableBindingInitializer(listener)
        val bindingFactory = FalseAttachInflater(viewInflater)
        val initializerBlock = ClickableBindingActionWrapper(initializer)
        val itemMatcher = ButtonItemTypeMatcher()
        return DslViewBindingListAdapterDelegate<GenericIconTextButtonData, DiffItem, ViewBinding>(
            bindingFactory,
            itemMatcher,
            initializerBlock,
            ParentLayoutViewFactory
        )
    }
}
