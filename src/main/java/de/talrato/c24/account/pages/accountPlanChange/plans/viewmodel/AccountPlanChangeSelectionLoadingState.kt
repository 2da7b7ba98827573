package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

/**
 * The default instance shows only the skeleton, with every other element hidden.
 */
data class AccountPlanChangeSelectionLoadingState(
    val loadingIsVisible: Boolean = false,
    val isTabLayoutVisible: Boolean = false,
    val isViewPagerVisible: Boolean = false,
    val isSkeletonVisible: Boolean = true,
    val isErrorTileVisible: Boolean = false,
    val isBigErrorTileVisible: Boolean = false,
    val errorTileTitle: String? = null,
    val errorTileSubtitle: String? = null
)

/**
 * The name the plan selection view model and its collectors use for this state.
 */
typealias SelectionLoadingState = AccountPlanChangeSelectionLoadingState
