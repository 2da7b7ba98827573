/*
 * Builds the list adapter for the potential-links page by registering four row delegates once, in
 * init. Three are built with adapterDelegateViewBinding, each pairing a binding factory with a
 * matcher that picks the items it draws. The fourth comes from a shared text-button factory. The
 * rows themselves come from the DiffItem list that ContractListItemsAction builds, so the adapter
 * adds no ordering or filtering of its own. The tile click listener and image loader reach only
 * the contract tile delegate, and the don't-link listener reaches only the button delegate.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.GenericTextButtonDelegateFactory
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.insights.delegates.ContractClickDelegate
import de.talrato.c24.insights.delegates.ContractLinkTileInflater
import de.talrato.c24.insights.delegates.ContractSectionHeaderInflater
import de.talrato.c24.insights.delegates.DelegateBindingWrapper
import de.talrato.c24.insights.delegates.DelegatePageContentHeaderInflater
import de.talrato.c24.insights.delegates.HeaderBinder
import de.talrato.c24.insights.delegates.InflaterWithoutAttach
import de.talrato.c24.insights.delegates.ContractTileItemMatcher
import de.talrato.c24.insights.delegates.TextModelItemMatcher
import de.talrato.c24.insights.delegates.NonAttachingInflater
import de.talrato.c24.insights.delegates.PageContentHeaderMatcher
import de.talrato.c24.insights.delegates.ParentBindingFactory
import de.talrato.c24.insights.delegates.ParentViewHolderFactory
import de.talrato.c24.insights.delegates.ParentViewInflaterFactory
import de.talrato.c24.insights.delegates.ActionIconDelegateRegistrar
import de.talrato.c24.insights.delegates.ViewBindingBlockAdapter
import de.talrato.c24.insights.delegates.ViewBindingDelegateInitializer
import de.talrato.c24.insights.delegates.ViewBindingInflaterThree

/**
 * The constructor parameters are not kept as fields; they are only handed to the delegates created
 * in init.
 */
class PotentialLinksAdapter(
    onContractLinkTileClickListener: (String) -> Unit,
    onDontLinkButtonClickListener: () -> Unit,
    imageLoader: ImageLoader
) : BaseDelegateAdapter() {
    /**
     * Registration runs once per adapter instance, so a new callback needs a new adapter. Each
     * delegate only claims items its matcher accepts.
     */
    init {
        // Page header
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                NonAttachingInflater(DelegatePageContentHeaderInflater),
                PageContentHeaderMatcher(),
                block = DelegateBindingWrapper(HeaderBinder),
                layoutInflater = ParentViewHolderFactory
            )
        )
        // Text rows
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                ViewBindingInflaterThree(ContractSectionHeaderInflater),
                TextModelItemMatcher(),
                block = ViewBindingDelegateInitializer(ActionIconDelegateRegistrar),
                layoutInflater = ParentViewInflaterFactory
            )
        )
        // Contract tiles with optional link button
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                InflaterWithoutAttach(ContractLinkTileInflater),
                ContractTileItemMatcher(),
                block = ViewBindingBlockAdapter(ContractClickDelegate(onContractLinkTileClickListener, imageLoader)),
                layoutInflater = ParentBindingFactory
            )
        )
        // This is the delegate for the GenericTextButtonData row that ContractListItemsAction
        // always appends last, and the only place the don't-link listener is passed.
        delegatesManager.addDelegate(
            GenericTextButtonDelegateFactory.createGenericTextButtonDelegate(onDontLinkButtonClickListener)
        )
    }
}
