package de.talrato.c24.pages.banking.startpage.delegates

// The start page adapters name the parts of each view binding delegate per row type: the binding
// factory (inflates without attaching), the initializer block (runs the row's binder on the
// holder) and the layout inflater provider (the parent's inflater). Each name stands for the
// shared part of the same role beside it.

typealias CardTitleBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias EmptyAccountsBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias EmptyCardBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias LoanBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias MainAccountBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias NotificationsBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias OnboardingBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias OnboardingDoneBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias OnboardingHeaderBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias OverdraftBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias PocketBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias QuickActionsBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias ResidentPermitBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias SkeletonBindingFactory<T> = ViewBindingInflaterWrapper<T>
typealias StartpageCardBindingFactory<T> = ViewBindingInflaterWrapper<T>

typealias CardTitleInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias EmptyAccountsInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias EmptyCardInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias LoanInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias MainAccountInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias NotificationsInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias OnboardingInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias OnboardingDoneInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias OnboardingHeaderInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias OverdraftInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias PocketInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias QuickActionsInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias ResidentPermitInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias SkeletonInitializerBlock<I, V> = BindingConfigBlock<I, V>
typealias StartpageCardInitializerBlock<I, V> = BindingConfigBlock<I, V>

typealias CardTitleLayoutInflaterProvider = ParentContextInflater
typealias EmptyAccountsLayoutInflaterProvider = ParentContextInflater
typealias EmptyCardLayoutInflaterProvider = ParentContextInflater
typealias LoanLayoutInflaterProvider = ParentContextInflater
typealias MainAccountLayoutInflaterProvider = ParentContextInflater
typealias NotificationEntryLayoutInflaterProvider = ParentContextInflater
typealias NotificationsLayoutInflaterProvider = ParentContextInflater
typealias OnboardingLayoutInflaterProvider = ParentContextInflater
typealias OnboardingDoneLayoutInflaterProvider = ParentContextInflater
typealias OnboardingHeaderLayoutInflaterProvider = ParentContextInflater
typealias OverdraftLayoutInflaterProvider = ParentContextInflater
typealias ParentContextInflaterProvider = ParentContextInflater
typealias PocketLayoutInflaterProvider = ParentContextInflater
typealias QuickActionsLayoutInflaterProvider = ParentContextInflater
typealias ResidentPermitLayoutInflaterProvider = ParentContextInflater
typealias SkeletonLayoutInflaterProvider = ParentContextInflater
typealias StartpageCardLayoutInflaterProvider = ParentContextInflater

/** The resident permit row's data under the name its binders use. */
typealias StartPageDocumentsData = StartPagePermitData

/** The onboarding header row's data under the name the tile builder and its binder use. */
typealias OnboardingHeaderData = StartPageOnboardingHeaderData

/**
 * Picks the resident permit rows; list and position are unused.
 */
class ResidentPermitItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int) = item is StartPagePermitData
}

/** A card row of the credit cards sheet (the view model's name for the row data). */
typealias BankCardItem = MyCardData
