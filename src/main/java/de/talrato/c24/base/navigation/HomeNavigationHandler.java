package de.talrato.c24.base.navigation;

import de.talrato.c24.base.util.PermissionResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Mixes suspending calls, which take a continuation and return Object, with synchronous actions
 * that return Unit.
 */
public interface HomeNavigationHandler {

    Object loadFeatures(Continuation $continuation);

    Object loadData(Continuation $continuation);

    Object checkSession(Continuation $continuation);

    Object reloadContent(Continuation $continuation);

    Object refreshBalances(Continuation $continuation);

    Object fetchTransactions(Continuation $continuation);

    /**
     * Takes a SearchContinuation instead of a plain Continuation, unlike the other suspending
     * members.
     */
    Object searchGlobally(Continuation searchContinuation);

    Object syncAccounts(Continuation $completion);

    Object fetchOffers(Continuation $completion);

    /**
     * Besides the continuation, this is the only suspending member here that takes an argument.
     */
    Object handleDeepLink(PermissionResult deepLink, Continuation $completion);

    Object logout(final Continuation $completion);

    Unit onRetry();

    Unit navigateToInterestCenter();

    Unit triggerRefresh();

    Unit navigateToFriendReferralOverview();

    Unit navigateToContractRecognitionInformation();

    Unit openProfile();

    Unit openHelp();

    Unit openMenu();

    Unit openNotifications();

    Unit openSearch();

    SharedFlow isLoading();

    Unit dismissDialog();

    Unit clearError();

    Unit openCheckout();

    Unit openSettings();

    Unit openContracts();

    Unit openSavings();

    Unit openInsurances();
}
