/*
 * Builds the start page's drag-and-swipe adapter by registering one row delegate per item kind
 * with the delegate manager from the adapterdelegates library. Besides the view-binding
 * registrations, four delegates come from factory objects in the shared delegate package. The
 * manager assigns each delegate added without an explicit view type the next free number. When an
 * item needs a row, the manager takes the first delegate in that order whose predicate accepts it.
 * The order of the addDelegate calls therefore decides both the view type numbers and which
 * delegate wins when two predicates accept the same item. The listener reaches almost every
 * binder, the image loader reaches two delegates, and the drag callback goes only to the base
 * class.
 */
package de.talrato.c24.pages.banking.startpage.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.DragCallback
import de.talrato.c24.base.adapter.DragSwipeAdapter
import de.talrato.c24.base.adapter.ViewBindingParentInflater
import de.talrato.c24.base.delegates.AccountDataMatcher
import de.talrato.c24.base.delegates.AccountDelegateBinder
import de.talrato.c24.base.delegates.DelegateAccountInflater
import de.talrato.c24.base.delegates.ViewBindingInitializer
import de.talrato.c24.base.delegates.addAccount.AddAccountDelegateFactory
import de.talrato.c24.base.delegates.header.HeaderDelegates
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.promotionTile.PromotionTileDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileBigDelegates
import de.talrato.c24.base.delegates.tileInfo.TileInfoDelegates
import de.talrato.c24.pages.banking.startpage.delegates.AddAccountButtonBinder
import de.talrato.c24.pages.banking.startpage.delegates.BankingDocumentsDelegateBinder
import de.talrato.c24.pages.banking.startpage.delegates.BankingItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.CardClickBinder
import de.talrato.c24.pages.banking.startpage.delegates.CardItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.CardTitleBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.CardTitleBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.CardTitleInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.CardTitleLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.CreateAndBindDelegateBlock
import de.talrato.c24.pages.banking.startpage.delegates.DelegateBindingInitializer
import de.talrato.c24.pages.banking.startpage.delegates.EmptyAccountsBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.EmptyAccountsBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.EmptyAccountsInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.EmptyAccountsLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.EmptyCardBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.EmptyCardBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.EmptyCardInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.EmptyCardLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.EmptyDelegateBlock
import de.talrato.c24.pages.banking.startpage.delegates.IsBankItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.IsOverdraftItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.IsPocketItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.ItemTypePredicate
import de.talrato.c24.pages.banking.startpage.delegates.LinkInfoDelegateBinder
import de.talrato.c24.pages.banking.startpage.delegates.LoanBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.LoanBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.LoanCardDelegateBinder
import de.talrato.c24.pages.banking.startpage.delegates.LoanDelegateTypePredicate
import de.talrato.c24.pages.banking.startpage.delegates.LoanInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.LoanLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.MainAccountBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.MainAccountBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.MainAccountDelegateInitializer
import de.talrato.c24.pages.banking.startpage.delegates.MainAccountInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.MainAccountLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.MainAccountViewTypeMatcher
import de.talrato.c24.pages.banking.startpage.delegates.NotificationsBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.NotificationsBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.NotificationsEntryPredicate
import de.talrato.c24.pages.banking.startpage.delegates.NotificationsInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.NotificationsLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingAnimationInitializer
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingDoneBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingDoneBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingDoneInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingDoneLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingEntryPredicate
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingHeaderBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingHeaderInflater
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingHeaderInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingHeaderLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.OverdraftBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.OverdraftBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.OverdraftBoxDelegateBinder
import de.talrato.c24.pages.banking.startpage.delegates.OverdraftInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.OverdraftLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.PagerSetupBlock
import de.talrato.c24.pages.banking.startpage.delegates.PocketBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.PocketBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.PocketDelegateBinder
import de.talrato.c24.pages.banking.startpage.delegates.PocketInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.PocketLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.QuickActionsBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.QuickActionsBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.QuickActionsComposeBinder
import de.talrato.c24.pages.banking.startpage.delegates.QuickActionsDataPredicate
import de.talrato.c24.pages.banking.startpage.delegates.QuickActionsInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.QuickActionsLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.RecyclerViewSetup
import de.talrato.c24.pages.banking.startpage.delegates.ResidentPermitBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.ResidentPermitBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.ResidentPermitInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.ResidentPermitItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.ResidentPermitLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.SkeletonBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.SkeletonBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.SkeletonInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.SkeletonItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.SkeletonLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.StartPageItemMatcher
import de.talrato.c24.pages.banking.startpage.delegates.StartPageOtherItemMatcher
import de.talrato.c24.pages.banking.startpage.delegates.StartpageCardBindingFactory
import de.talrato.c24.pages.banking.startpage.delegates.StartpageCardBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.StartpageCardInitializerBlock
import de.talrato.c24.pages.banking.startpage.delegates.StartpageCardLayoutInflaterProvider

// Each view binding delegate is built from: binding factory, item predicate, initializer block, layout inflater provider.
class StartPageAdapter(
    listener: StartPageAdapterDelegates,
    imageLoader: ImageLoader,
    dragAndDropListener: DragCallback
) : DragSwipeAdapter(dragAndDropListener) {
    /**
     * Registration runs once per adapter instance, so every view type exists before the first item
     * is bound. Unless a fallback delegate is set, the manager throws for an item that every
     * predicate rejects.
     */
    init {
        // This delegate is registered first, so its matcher is consulted before every other
        // predicate here. The matcher is passed as an existing value rather than as a new
        // instance.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                MainAccountBindingFactory(MainAccountBindingInflater),
                MainAccountViewTypeMatcher,
                block = MainAccountInitializerBlock(MainAccountDelegateInitializer(listener)),
                layoutInflater = MainAccountLayoutInflaterProvider
            )
        )

        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                OverdraftBindingFactory(OverdraftBindingInflater),
                IsOverdraftItemPredicate(),
                block = OverdraftInitializerBlock(OverdraftBoxDelegateBinder(listener)),
                layoutInflater = OverdraftLayoutInflaterProvider
            )
        )

        // The library runs the wrapping block once for each view holder it creates, not once per
        // bind. Per-item work must therefore happen in the bind callbacks that the block
        // registers.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                QuickActionsBindingFactory(QuickActionsBindingInflater),
                QuickActionsDataPredicate,
                block = QuickActionsInitializerBlock(QuickActionsComposeBinder(listener)),
                layoutInflater = QuickActionsLayoutInflaterProvider
            )
        )

        // Pockets are registered before the loan and generic account delegates. A pocket item that
        // a later predicate would also accept is still drawn with this layout.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                PocketBindingFactory(PocketBindingInflater),
                IsPocketItemPredicate(),
                block = PocketInitializerBlock(PocketDelegateBinder(listener)),
                layoutInflater = PocketLayoutInflaterProvider
            )
        )

        // As in every view-binding registration, the outer factory is the function the library
        // calls with the layout inflater and parent to create the binding. The layout-inflater
        // provider chooses that inflater from the parent.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                LoanBindingFactory(LoanBindingInflater),
                LoanDelegateTypePredicate(),
                block = LoanInitializerBlock(LoanCardDelegateBinder(listener)),
                layoutInflater = LoanLayoutInflaterProvider
            )
        )

        // Only IsBankItemPredicate decides which rows get this title layout. Changing what the
        // predicate accepts moves the layout without touching the binder.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                CardTitleBindingFactory(CardTitleBindingInflater),
                IsBankItemPredicate(),
                block = CardTitleInitializerBlock(LinkInfoDelegateBinder(listener)),
                layoutInflater = CardTitleLayoutInflaterProvider
            )
        )

        // This registration uses the shared base-package inflater, matcher and binder. Its binder
        // is the only view-binding binder here that also receives the image loader. Because it
        // comes after the six registrations above, those claim any item they share with
        // AccountDataMatcher.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                BindingInflaterFunction(DelegateAccountInflater),
                AccountDataMatcher(),
                block = ViewBindingInitializer(AccountDelegateBinder(listener, imageLoader)),
                layoutInflater = ViewBindingParentInflater
            )
        )

        // The header delegate is built without the listener or the image loader, so this adapter
        // passes it neither.
        delegatesManager.addDelegate(HeaderDelegates.createDelegate())

        // This delegate is registered before the add-account delegate that follows. If both
        // predicates accept an item, this layout with its add-account button binder is used.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                EmptyAccountsBindingFactory(EmptyAccountsBindingInflater),
                BankingItemPredicate,
                block = EmptyAccountsInitializerBlock(AddAccountButtonBinder(listener)),
                layoutInflater = EmptyAccountsLayoutInflaterProvider
            )
        )

        // The factory receives only the listener, and the predicate for this row is defined by
        // that factory rather than here.
        delegatesManager.addDelegate(AddAccountDelegateFactory.createDelegate(listener))

        // This block wraps EmptyDelegateBlock with no listener. It is one of three view-binding
        // registrations here that receive neither the listener nor the image loader, along with
        // the onboarding header and the empty card.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                SkeletonBindingFactory(SkeletonBindingInflater),
                NotificationsEntryPredicate(),
                block = SkeletonInitializerBlock(EmptyDelegateBlock),
                layoutInflater = SkeletonLayoutInflaterProvider
            )
        )

        // The same listener fills two parameters, so StartPageAdapterDelegates must be assignable
        // to both parameter types. The isStartPage flag is fixed to true for every promotion tile
        // in this adapter.
        delegatesManager.addDelegate(
            PromotionTileDelegates.createPromotionTileDelegate(
                listener, listener, imageLoader, isStartPage = true
            )
        )

        // Only ItemTypePredicate decides which rows use this layout. The setup object carries the
        // listener into each created holder.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                OnboardingBindingFactory(OnboardingBindingInflater),
                ItemTypePredicate(),
                block = OnboardingInitializerBlock(RecyclerViewSetup(listener)),
                layoutInflater = OnboardingLayoutInflaterProvider
            )
        )

        // StartPageOtherItemMatcher is passed as an existing value, like the main-account matcher.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                OnboardingDoneBindingFactory(OnboardingDoneBindingInflater),
                StartPageOtherItemMatcher,
                block = OnboardingDoneInitializerBlock(OnboardingAnimationInitializer(listener)),
                layoutInflater = OnboardingDoneLayoutInflaterProvider
            )
        )

        // This block receives CreateAndBindDelegateBlock and no listener, so these rows get
        // nothing from the adapter beyond their item.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                OnboardingHeaderBindingFactory(OnboardingHeaderInflater),
                SkeletonItemPredicate,
                block = OnboardingHeaderInitializerBlock(CreateAndBindDelegateBlock),
                layoutInflater = OnboardingHeaderLayoutInflaterProvider
            )
        )

        // The pager setup block holds the listener. Like every block here, it runs per created
        // view holder, so each holder gets its own setup.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                NotificationsBindingFactory(NotificationsBindingInflater),
                OnboardingEntryPredicate(),
                block = NotificationsInitializerBlock(PagerSetupBlock(listener)),
                layoutInflater = NotificationsLayoutInflaterProvider
            )
        )

        // The card click binder receives the listener, which is the same single
        // StartPageAdapterDelegates instance that every other binder here gets.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                StartpageCardBindingFactory(StartpageCardBindingInflater),
                CardItemPredicate(),
                block = StartpageCardInitializerBlock(CardClickBinder(listener)),
                layoutInflater = StartpageCardLayoutInflaterProvider
            )
        )

        // The tile-info factory receives only the listener, and its predicate is defined by that
        // factory.
        delegatesManager.addDelegate(
            TileInfoDelegates.createDelegate(
                listener
            )
        )

        // Resident-permit rows are chosen by a freshly constructed predicate and bound through the
        // banking documents binder with the listener.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                ResidentPermitBindingFactory(ResidentPermitBindingInflater),
                ResidentPermitItemPredicate(),
                block = ResidentPermitInitializerBlock(BankingDocumentsDelegateBinder(listener)),
                layoutInflater = ResidentPermitLayoutInflaterProvider
            )
        )

        // The big error tile comes from a factory given only the listener. Because it is
        // registered after every delegate above, any item those accept never reaches it.
        delegatesManager.addDelegate(ErrorTileBigDelegates.createErrorTileBigDelegate(listener))

        // This delegate is registered last, so it is used only for items that every earlier
        // predicate rejected and StartPageItemMatcher accepts. Its block receives neither the
        // listener nor the image loader.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                EmptyCardBindingFactory(EmptyCardBindingInflater),
                StartPageItemMatcher,
                block = EmptyCardInitializerBlock(DelegateBindingInitializer),
                layoutInflater = EmptyCardLayoutInflaterProvider
            )
        )
    }
}
