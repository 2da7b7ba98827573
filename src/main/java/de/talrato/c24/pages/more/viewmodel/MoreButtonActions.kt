/*
 * Maps each more-tab button to its work: most build an action object on the view model and run it,
 * while online banking and cashback call the view model's use cases directly.
 */
package de.talrato.c24.pages.more.viewmodel

import kotlinx.coroutines.coroutineScope

/*
 * The more-tab button targets under the names MoreButtonClickHandler calls; each one hands over to
 * the action class of this package that does the work.
 */

internal suspend fun MoreTabViewModel.onlineBanking() = onlineBankingNavigateUseCase.c24WebLoginCheck()

/** Rebuilds the pocket sheet state from the latest pocket list. */
internal suspend fun MoreTabViewModel.refreshAndLoad() = PocketFilterUpdater(this)(pockets)

internal suspend fun MoreTabViewModel.overdraftSettings() = LoadAccountsAction(this).execute()

internal suspend fun MoreTabViewModel.multibanking() = MultibankingInfoNavigationAction(this).execute()

/**
 * coroutineScope gives the action a scope of its own, so this call returns only after every
 * coroutine the action launches in that scope has finished, and a failure in one of them cancels
 * the rest.
 */
internal suspend fun MoreTabViewModel.contractRecognition() = coroutineScope { RecognitionActivationCoroutine(this@contractRecognition)(this) }

internal suspend fun MoreTabViewModel.shareAccount() = AccountSeizureAlertAction(this).execute()

internal suspend fun MoreTabViewModel.standingOrder() = StandingOrderNavigationAction(this).execute()

internal suspend fun MoreTabViewModel.mastercard() = DebitCardCheck(this).check()

internal suspend fun MoreTabViewModel.girocard() = CheckGiroCardAction(this).execute()

internal suspend fun MoreTabViewModel.cashbackPointsAccount() = cashbackNavigationUseCase.navigateToCashbackOrSso()

internal suspend fun MoreTabViewModel.exemptionOrder() = TaxExemptionWebViewAction(this).execute()

/**
 * Uses the same scope wrapping as contract recognition, here with the navigator invoked as a
 * function.
 */
internal suspend fun MoreTabViewModel.friendReferral() = coroutineScope { FriendReferralNavigator(this@friendReferral)(this) }

internal suspend fun MoreTabViewModel.interestCenter() = coroutineScope { InterestCenterNavigator(this@interestCenter)(this) }

/**
 * Templates and daily limits take the scope through navigate rather than invoke.
 */
internal suspend fun MoreTabViewModel.templates() = coroutineScope { TransactionTemplateNavigator(this@templates).navigate(this) }

internal suspend fun MoreTabViewModel.dailyLimits() = coroutineScope { DailyLimitsNavigator(this@dailyLimits).navigate(this) }

internal suspend fun MoreTabViewModel.documentCenter() = DocumentCenterNavigationAction(this).execute()

internal suspend fun MoreTabViewModel.arag() = AragAccountProtectionNavigationAction(this).execute()
