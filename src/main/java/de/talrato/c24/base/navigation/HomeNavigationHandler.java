/*
 * Lists the home screen's actions. They cover loading features and data, session checks, refreshes
 * and syncs, deep links, logout and login changes, dismissing dialogs and errors, and opening the
 * various screens.
 */
package de.talrato.c24.base.navigation;

import de.talrato.c24.base.util.PermissionResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * All actions are suspending calls, which take a continuation and return Object, as its
 * implementer MoreNavigationActions declares them; only isLoading is synchronous.
 */
public interface HomeNavigationHandler {

    /**
     * Each Object return is the call's result, or the coroutine machinery's suspended marker when
     * the call suspends. A Java caller must supply a Continuation and handle both cases.
     */
    Object loadFeatures(Continuation $continuation);

    Object loadData(Continuation $continuation);

    Object checkSession(Continuation $continuation);

    Object reloadContent(Continuation $continuation);

    Object refreshBalances(Continuation $continuation);

    Object fetchTransactions(Continuation $continuation);

    Object searchGlobally(Continuation searchContinuation);

    Object syncAccounts(Continuation $completion);

    Object fetchOffers(Continuation $completion);

    /**
     * The deep link arrives as a PermissionResult rather than as the URL string DeepLinkNavigator
     * takes.
     */
    Object handleDeepLink(PermissionResult deepLink, Continuation $completion);

    Object logout(final Continuation $completion);

    Object changeLogin(Continuation $completion);

    Object openFriendReferral(Continuation $completion);

    Object onRetry(Continuation $completion);

    Object navigateToInterestCenter(Continuation $completion);

    Object triggerRefresh(Continuation $completion);

    Object navigateToFriendReferralOverview(Continuation $completion);

    Object navigateToContractRecognitionInformation(Continuation $completion);

    Object openProfile(Continuation $completion);

    Object openHelp(Continuation $completion);

    Object openMenu(Continuation $completion);

    Object openNotifications(Continuation $completion);

    Object openSearch(Continuation $completion);

    /**
     * A SharedFlow is hot: it emits whether or not anyone collects, and a late collector sees only
     * what its replay buffer keeps.
     */
    SharedFlow isLoading();

    Object dismissDialog(Continuation $completion);

    Object clearError(Continuation $completion);

    Object openCheckout(Continuation $completion);

    Object openSettings(Continuation $completion);

    Object openContracts(Continuation $completion);

    Object openSavings(Continuation $completion);

    Object openInsurances(Continuation $completion);
}
