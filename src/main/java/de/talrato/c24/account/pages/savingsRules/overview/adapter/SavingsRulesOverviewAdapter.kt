/*
 * Registers, in the init block, every delegate the savings rules overview list uses, so one list
 * can mix account rows, rule cards, headers, a skeleton layout, spacers, picture content, error
 * tiles and salary split cards. Most delegates are built with adapterDelegateViewBinding from four
 * parts: a binding inflater, a predicate that picks which items the delegate takes, a
 * LayoutInflater factory, and an initializer that runs once for each created view holder. The one
 * listener goes to every delegate that forwards user actions, and the image loader goes only to
 * the account and header delegates. BaseDelegateAdapter supplies delegatesManager, which gives
 * each item to the first delegate, in the order they were added, whose predicate accepts it.
 */
package de.talrato.c24.account.pages.savingsRules.overview.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.savingsRules.overview.delegate.AccountBindingInflater
import de.talrato.c24.account.pages.savingsRules.overview.delegate.AccountInflaterFactory
import de.talrato.c24.account.pages.savingsRules.overview.delegate.AccountItemMatcher
import de.talrato.c24.account.pages.savingsRules.overview.delegate.AdapterDelegatesFactory
import de.talrato.c24.account.pages.savingsRules.overview.delegate.CardDelegateInit
import de.talrato.c24.account.pages.savingsRules.overview.delegate.RuleCardBindingInflater
import de.talrato.c24.account.pages.savingsRules.overview.delegate.RuleCardDelegateInitializer
import de.talrato.c24.account.pages.savingsRules.overview.delegate.RuleCardInflaterFactory
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleBindingInflater
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleCardPredicate
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleDelegateInit
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleHeaderBindingInflater
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleHeaderDelegateInit
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleHeaderPredicate
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleHeaderViewFactory
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleSalarySplitPredicate
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleViewFactory
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import de.talrato.c24.base.delegates.SectionDelegate
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.pictureContent.PictureContentBindingInflater
import de.talrato.c24.base.delegates.pictureContent.PictureContentDelegateCreator
import de.talrato.c24.base.delegates.pictureContent.PictureContentItemPredicate
import de.talrato.c24.base.delegates.pictureContent.PictureContentParentViewFactory
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileBigDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates

/**
 * Adapter for the savings rules overview
 */
internal class SavingsRulesOverviewAdapter(
    listener: SavingsRuleOverviewAdapterListener,
    imageLoader: ImageLoader
) : BaseDelegateAdapter() {

    /**
     * Delegates are added once, at construction. The manager numbers view types in the order
     * delegates are added, so moving a delegate changes those numbers and, where predicates
     * overlap, which delegate wins an item.
     */
    init {
        // Account rows: AccountItemMatcher accepts any SavingsRuleAccountData, and
        // SavingsRuleDelegateInit receives the listener as its click handler along with the image
        // loader.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                AccountBindingInflater,
                AccountItemMatcher(),
                AccountInflaterFactory,
                SavingsRuleDelegateInit(
                    clickHandler = listener,
                    imageLoader = imageLoader
                )
            )
        )

        // Rule cards use their own predicate and binding, and only the listener is passed to their
        // initializer.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                SavingsRuleBindingInflater,
                SavingsRuleCardPredicate(),
                SavingsRuleViewFactory,
                CardDelegateInit(listener)
            )
        )

        delegatesManager.addDelegate(AdapterDelegatesFactory.createDelegate())

        // The header initializer gets the image loader but no listener, so this adapter passes it
        // no way to report clicks.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                SavingsRuleHeaderBindingInflater,
                SavingsRuleHeaderPredicate(),
                SavingsRuleHeaderViewFactory,
                SavingsRuleHeaderDelegateInit(imageLoader)
            )
        )

        // Skeleton
        delegatesManager.addDelegate(
            SectionDelegate(
                R.layout.delegate_savings_rule_overview_skeleton
            )
        )

        // Space
        MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, delegatesManager)

        // Picture content
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                PictureContentBindingInflater,
                PictureContentItemPredicate(),
                PictureContentParentViewFactory,
                PictureContentDelegateCreator
            ) as AdapterDelegate<List<DiffItem>>
        )

        // Error tiles
        delegatesManager.addDelegate(ErrorTileBigDelegates.createErrorTileBigDelegate(listener))
        // The same listener object reaches the error tiles and the rule card delegate below, so it
        // must satisfy both the error tile contract and SavingsRuleSelectionListener.
        delegatesManager.addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))

        // Rule card
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                RuleCardBindingInflater,
                SavingsRuleSalarySplitPredicate(),
                RuleCardInflaterFactory,
                RuleCardDelegateInitializer(listener)
            )
        )
    }
}
