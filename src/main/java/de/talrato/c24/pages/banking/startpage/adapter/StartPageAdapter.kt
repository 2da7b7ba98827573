package de.talrato.c24.pages.banking.startpage.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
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
     * Every start page row type is wired here, once per adapter instance. Almost every binder is
     * handed the same listener, so row callbacks from all row types reach one
     * StartPageAdapterDelegates object.
     */
    init {
        // Only the second argument decides which items take this layout; the other three shape the
        // view. In the AdapterDelegates library the initializer block runs when a view holder is
        // created, not on each bind. So the binder it wraps is set up once per holder, not once
        // per item.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                MainAccountBindingFactory(MainAccountBindingInflater),
                MainAccountViewTypeMatcher(),
                MainAccountInitializerBlock(MainAccountDelegateInitializer(listener)),
                MainAccountLayoutInflaterProvider
            )
        )

        // Overdraft rows: IsOverdraftItemPredicate picks the items and OverdraftBoxDelegateBinder
        // gets the page listener.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                OverdraftBindingFactory(OverdraftBindingInflater),
                IsOverdraftItemPredicate(),
                OverdraftInitializerBlock(OverdraftBoxDelegateBinder(listener)),
                OverdraftLayoutInflaterProvider
            )
        )

        // QuickActionsDataPredicate picks the quick actions row, and QuickActionsComposeBinder
        // gets the listener.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                QuickActionsBindingFactory(QuickActionsBindingInflater),
                QuickActionsDataPredicate(),
                QuickActionsInitializerBlock(QuickActionsComposeBinder(listener)),
                QuickActionsLayoutInflaterProvider
            )
        )

        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                PocketBindingFactory(PocketBindingInflater),
                IsPocketItemPredicate(),
                PocketInitializerBlock(PocketDelegateBinder(listener)),
                PocketLayoutInflaterProvider
            )
        )

        // LoanDelegateTypePredicate picks the loan row, and LoanCardDelegateBinder gets the
        // listener.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                LoanBindingFactory(LoanBindingInflater),
                LoanDelegateTypePredicate(),
                LoanInitializerBlock(LoanCardDelegateBinder(listener)),
                LoanLayoutInflaterProvider
            )
        )

        // This call pairs the card title layout with IsBankItemPredicate and
        // LinkInfoDelegateBinder. The pairing comes from this call, not from matching names, so
        // rename or move the three together.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                CardTitleBindingFactory(CardTitleBindingInflater),
                IsBankItemPredicate(),
                CardTitleInitializerBlock(LinkInfoDelegateBinder(listener)),
                CardTitleLayoutInflaterProvider
            )
        )

        // The account row is built from base adapter and delegate types rather than this page's
        // delegates package. It is one of only two delegates here that receive imageLoader; the
        // promotion tile is the other.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                BindingInflaterFunction(DelegateAccountInflater),
                AccountDataMatcher(),
                ViewBindingInitializer(AccountDelegateBinder(listener, imageLoader)),
                ViewBindingParentInflater
            )
        )

        // The header, add-account, promotion, info and error tiles come from factories. Their item
        // predicates and layouts are set inside those factories, not in this file.
        delegatesManager.addDelegate(HeaderDelegates.createDelegate())

        // BankingItemPredicate picks the empty-accounts row. Its add-account button is bound
        // through AddAccountButtonBinder with the listener.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                EmptyAccountsBindingFactory(EmptyAccountsBindingInflater),
                BankingItemPredicate(),
                EmptyAccountsInitializerBlock(AddAccountButtonBinder(listener)),
                EmptyAccountsLayoutInflaterProvider
            )
        )

        delegatesManager.addDelegate(AddAccountDelegateFactory.createDelegate(listener))

        // NotificationsEntryPredicate picks the skeleton layout. It is set up with
        // EmptyDelegateBlock and gets no listener, like the onboarding header and empty card rows
        // below.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                SkeletonBindingFactory(SkeletonBindingInflater),
                NotificationsEntryPredicate(),
                SkeletonInitializerBlock(EmptyDelegateBlock),
                SkeletonLayoutInflaterProvider
            )
        )

        // The listener fills both listener parameters of the shared factory. isStartPage = true
        // marks this use as the start page.
        delegatesManager.addDelegate(
            PromotionTileDelegates.createPromotionTileDelegate(
                listener, listener, imageLoader, isStartPage = true
            )
        )

        // ItemTypePredicate picks the onboarding row; RecyclerViewSetup sets it up and is given
        // the listener.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                OnboardingBindingFactory(OnboardingBindingInflater),
                ItemTypePredicate(),
                OnboardingInitializerBlock(RecyclerViewSetup(listener)),
                OnboardingLayoutInflaterProvider
            )
        )

        // StartPageOtherItemMatcher picks the onboarding-done row, and
        // OnboardingAnimationInitializer gets the listener.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                OnboardingDoneBindingFactory(OnboardingDoneBindingInflater),
                StartPageOtherItemMatcher(),
                OnboardingDoneInitializerBlock(OnboardingAnimationInitializer(listener)),
                OnboardingDoneLayoutInflaterProvider
            )
        )

        // SkeletonItemPredicate picks the onboarding header. CreateAndBindDelegateBlock is passed
        // as it is, with no listener.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                OnboardingHeaderBindingFactory(OnboardingHeaderInflater),
                SkeletonItemPredicate(),
                OnboardingHeaderInitializerBlock(CreateAndBindDelegateBlock),
                OnboardingHeaderLayoutInflaterProvider
            )
        )

        // OnboardingEntryPredicate picks the notifications row, and PagerSetupBlock receives the
        // listener.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                NotificationsBindingFactory(NotificationsBindingInflater),
                OnboardingEntryPredicate(),
                NotificationsInitializerBlock(PagerSetupBlock(listener)),
                NotificationsLayoutInflaterProvider
            )
        )

        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                StartpageCardBindingFactory(StartpageCardBindingInflater),
                CardItemPredicate(),
                StartpageCardInitializerBlock(CardClickBinder(listener)),
                StartpageCardLayoutInflaterProvider
            )
        )

        delegatesManager.addDelegate(
            TileInfoDelegates.createDelegate(
                listener
            )
        )

        // ResidentPermitItemPredicate picks the resident permit row;
        // BankingDocumentsDelegateBinder binds it with the listener.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                ResidentPermitBindingFactory(ResidentPermitBindingInflater),
                ResidentPermitItemPredicate(),
                ResidentPermitInitializerBlock(BankingDocumentsDelegateBinder(listener)),
                ResidentPermitLayoutInflaterProvider
            )
        )

        delegatesManager.addDelegate(ErrorTileBigDelegates.createErrorTileBigDelegate(listener))

        // StartPageItemMatcher picks the empty card row. DelegateBindingInitializer is passed
        // without the listener, so this row gets no page callbacks from here.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                EmptyCardBindingFactory(EmptyCardBindingInflater),
                StartPageItemMatcher(),
                EmptyCardInitializerBlock(DelegateBindingInitializer),
                EmptyCardLayoutInflaterProvider
            )
        )
    }
}
