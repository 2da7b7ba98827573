/*
 * Builds the list adapter for the account protection screen by registering view-binding delegates
 * on the inherited delegates manager. Each delegate claims items through its predicate, inflates
 * its own binding and fills that binding from the item. One listener is handed to the header,
 * action and document delegates, so its type has to satisfy both AragHeaderListener and
 * AragDocumentListener for this to compile.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.account.databinding.AragAccountProtectionHeaderBinding
import de.talrato.c24.account.databinding.AragDocumentBinding
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.AragAccountProtectionHeaderData
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.AragDocumentData
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.DocumentBindingInflater
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.DocumentDelegateSetup
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.DocumentInflaterFromParent
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.DocumentItemPredicate
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.HeaderBindingInflater
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.HeaderDelegateSetup
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.HeaderInflaterFromParent
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.HeaderItemPredicate
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.action.ActionDelegateFactory
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.transactions.TransactionDelegates

/**
 * The listener is only a constructor parameter, used while init registers the delegates and not
 * stored as a property.
 */
class AragAccountProtectionAdapter(
    listener: AragCtaAdapterListener
) : BaseDelegateAdapter() {
    /**
     * The manager tries delegates in the order they are added, so an earlier delegate wins when
     * two predicates accept the same item. The header and document predicates test different
     * classes and never overlap each other.
     */
    init {
        val manager = delegatesManager
        manager.addDelegate(TransactionDelegates.createDefaultDelegate())
        manager.addDelegate(AccountScreenUtils.createAdapterDelegate())
        // Header with insurance number and insurance begin
        manager.addDelegate(
            adapterDelegateViewBinding<AragAccountProtectionHeaderData, DiffItem, AragAccountProtectionHeaderBinding>(
                HeaderBindingInflater,
                HeaderItemPredicate,
                HeaderInflaterFromParent,
                HeaderDelegateSetup(listener)
            )
        )
        manager.addDelegate(ActionDelegateFactory.createActionDelegate(listener))
        manager.addDelegate(SpaceDelegates.createDelegate())
        // One row per downloadable document
        manager.addDelegate(
            adapterDelegateViewBinding<AragDocumentData, DiffItem, AragDocumentBinding>(
                DocumentBindingInflater,
                DocumentItemPredicate,
                DocumentInflaterFromParent,
                DocumentDelegateSetup(listener)
            )
        )
    }
}
