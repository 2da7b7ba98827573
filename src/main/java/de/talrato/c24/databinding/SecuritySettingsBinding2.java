/*
 * Binds the security-settings screen, which has a CoordinatorLayout root, to its toolbar, app bar,
 * scroll view, loading overlay and many action and toggle item views grouped under card sections.
 * bind resolves 28 children by resource ID, one after another, in the order of their Java names.
 * It passes all of them to a 29-parameter private constructor, or throws at the first lookup that
 * returns null. Callers read the public final fields, which are fixed once bind returns.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.BlurrableActionItemView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toggleitem.BlurrableToggleItemView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class SecuritySettingsBinding2 implements ViewBinding {
    public final CoordinatorLayout root;

    /**
     * The title and card view for the account-notification section.
     */
    public final TextView accountNotificationsTitle;

    public final MaterialCardView accountNotificationsView;

    /**
     * The title and card view for the card-notification section.
     */
    public final TextView cardNotificationsTitle;

    public final MaterialCardView cardNotificationsView;

    /**
     * One of two BlurrableActionItemView rows. All the other item rows in this binding are
     * BlurrableToggleItemView.
     */
    public final BlurrableActionItemView cardPaymentsMinAmount;

    public final BlurrableToggleItemView cashWithdrawalsToggle;

    public final C24ToolbarView customToolbar;

    public final BlurrableToggleItemView hideAmountsToggle;

    public final BlurrableToggleItemView onlineCardPaymentsToggle;

    public final BlurrableToggleItemView overdraftUsageToggle;

    /**
     * The full-screen loading view. Callers reach it through this field like any other view.
     */
    public final FullScreenLoadingView progressBar;

    /**
     * Its resource ID is written in snake_case (receive_future_direct_debits_push_toggle), unlike
     * most IDs here, but the field uses camelCase.
     */
    public final BlurrableToggleItemView receiveFutureDirectDebitsPushToggle;

    public final BlurrableToggleItemView receiveJointPushNotificationsToggle;

    public final BlurrableToggleItemView receivePushNotificationsToggle;

    public final BlurrableToggleItemView receiveSharedPushNotificationsToggle;

    /**
     * Like the future-direct-debits toggle, it is bound from a snake_case resource ID.
     */
    public final BlurrableToggleItemView receiveUpcomingTxsWarningPushToggle;

    public final NestedScrollView scrollView;

    public final BlurrableToggleItemView storeCardPaymentsToggle;

    /**
     * The second BlurrableActionItemView row.
     */
    public final BlurrableActionItemView transferTransactionMinAmount;

    public final BlurrableToggleItemView transferTransactionOutgoingToggle;

    public final BlurrableToggleItemView transferTransactionsIncomingToggle;

    /**
     * All 29 parameters are positional, and most share a type: sixteen BlurrableToggleItemView,
     * three LinearLayout, three TextView, three MaterialCardView and two BlurrableActionItemView.
     * Putting two same-typed arguments in the wrong order compiles cleanly but binds a field to
     * the wrong widget.
     */
    private SecuritySettingsBinding2(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout accountNotificationsLayout,
            @NonNull TextView accountNotificationsTitle,
            @NonNull MaterialCardView accountNotificationsView,
            @NonNull LinearLayout cardNotificationsLayout,
            @NonNull TextView cardNotificationsTitle,
            @NonNull MaterialCardView cardNotificationsView,
            @NonNull BlurrableActionItemView cardPaymentsMinAmount,
            @NonNull BlurrableToggleItemView cashWithdrawalsToggle,
            @NonNull C24ToolbarView customToolbar,
            @NonNull LinearLayout generalSettingsLayout,
            @NonNull TextView generalSettingsTitle,
            @NonNull MaterialCardView generalSettingsView,
            @NonNull BlurrableToggleItemView hideAmountsToggle,
            @NonNull BlurrableToggleItemView onlineCardPaymentsToggle,
            @NonNull BlurrableToggleItemView overdraftUsageToggle,
            @NonNull FullScreenLoadingView progressBar,
            @NonNull LinearLayout pushNotificationsLayout,
            @NonNull BlurrableToggleItemView receiveFutureDirectDebitsPushToggle,
            @NonNull BlurrableToggleItemView receiveJointPushNotificationsToggle,
            @NonNull BlurrableToggleItemView receivePushNotificationsToggle,
            @NonNull BlurrableToggleItemView receiveSharedPushNotificationsToggle,
            @NonNull BlurrableToggleItemView receiveUpcomingTxsWarningPushToggle,
            @NonNull NestedScrollView scrollView,
            @NonNull AppBarLayout securityAppBar,
            @NonNull BlurrableToggleItemView storeCardPaymentsToggle,
            @NonNull BlurrableActionItemView transferTransactionMinAmount,
            @NonNull BlurrableToggleItemView transferTransactionOutgoingToggle,
            @NonNull BlurrableToggleItemView transferTransactionsIncomingToggle) {
        // Each assignment copies the matching parameter, so the fields refer to the same view
        // objects that bind found.
        this.root = rootView;
        this.accountNotificationsTitle = accountNotificationsTitle;
        this.accountNotificationsView = accountNotificationsView;
        this.cardNotificationsTitle = cardNotificationsTitle;
        this.cardNotificationsView = cardNotificationsView;
        this.cardPaymentsMinAmount = cardPaymentsMinAmount;
        this.cashWithdrawalsToggle = cashWithdrawalsToggle;
        this.customToolbar = customToolbar;
        this.hideAmountsToggle = hideAmountsToggle;
        this.onlineCardPaymentsToggle = onlineCardPaymentsToggle;
        this.overdraftUsageToggle = overdraftUsageToggle;
        this.progressBar = progressBar;
        this.receiveFutureDirectDebitsPushToggle = receiveFutureDirectDebitsPushToggle;
        this.receiveJointPushNotificationsToggle = receiveJointPushNotificationsToggle;
        this.receivePushNotificationsToggle = receivePushNotificationsToggle;
        this.receiveSharedPushNotificationsToggle = receiveSharedPushNotificationsToggle;
        this.receiveUpcomingTxsWarningPushToggle = receiveUpcomingTxsWarningPushToggle;
        this.scrollView = scrollView;
        this.storeCardPaymentsToggle = storeCardPaymentsToggle;
        this.transferTransactionMinAmount = transferTransactionMinAmount;
        this.transferTransactionOutgoingToggle = transferTransactionOutgoingToggle;
        this.transferTransactionsIncomingToggle = transferTransactionsIncomingToggle;
    }

    /**
     * Returns the root as a plain View. The typed root field keeps the CoordinatorLayout type.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Requires an inflated view whose root is a CoordinatorLayout and whose descendants include
     * all 28 IDs below. Returns a fully populated binding or throws, and never returns null.
     */
    public static SecuritySettingsBinding2 bind(View rootView) {
        // Reassigned before every lookup, so after a break it holds the one ID that was not found.
        int id;
        missingId: {
            // The check order fixes which ID is reported. If both this layout and
            // cashWithdrawalsToggle were absent, the message would name
            // accountNotificationsLayout.
            id = R.id.accountNotificationsLayout;
            LinearLayout accountNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountNotificationsLayout == null) {
                break missingId;
            }

            id = R.id.accountNotificationsTitle;
            TextView accountNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountNotificationsTitle == null) {
                break missingId;
            }

            id = R.id.accountNotificationsView;
            MaterialCardView accountNotificationsView = ViewBindings.findChildViewById(rootView, id);
            if (accountNotificationsView == null) {
                break missingId;
            }

            id = R.id.cardNotificationsLayout;
            LinearLayout cardNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardNotificationsLayout == null) {
                break missingId;
            }

            id = R.id.cardNotificationsTitle;
            TextView cardNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardNotificationsTitle == null) {
                break missingId;
            }

            id = R.id.cardNotificationsView;
            MaterialCardView cardNotificationsView = ViewBindings.findChildViewById(rootView, id);
            if (cardNotificationsView == null) {
                break missingId;
            }

            // Uses the action-item type. Declaring a toggle type here for this ID would still
            // compile but fail with ClassCastException at runtime.
            id = R.id.cardPaymentsMinAmount;
            BlurrableActionItemView cardPaymentsMinAmount = ViewBindings.findChildViewById(rootView, id);
            if (cardPaymentsMinAmount == null) {
                break missingId;
            }

            id = R.id.cashWithdrawalsToggle;
            BlurrableToggleItemView cashWithdrawalsToggle = ViewBindings.findChildViewById(rootView, id);
            if (cashWithdrawalsToggle == null) {
                break missingId;
            }

            // C24ToolbarView is looked up like any other child.
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            // The general-settings layout, title and card must all be present for bind to succeed.
            id = R.id.generalSettingsLayout;
            LinearLayout generalSettingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (generalSettingsLayout == null) {
                break missingId;
            }

            id = R.id.generalSettingsTitle;
            TextView generalSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (generalSettingsTitle == null) {
                break missingId;
            }

            id = R.id.generalSettingsView;
            MaterialCardView generalSettingsView = ViewBindings.findChildViewById(rootView, id);
            if (generalSettingsView == null) {
                break missingId;
            }

            id = R.id.hideAmountsToggle;
            BlurrableToggleItemView hideAmountsToggle = ViewBindings.findChildViewById(rootView, id);
            if (hideAmountsToggle == null) {
                break missingId;
            }

            id = R.id.onlineCardPaymentsToggle;
            BlurrableToggleItemView onlineCardPaymentsToggle = ViewBindings.findChildViewById(rootView, id);
            if (onlineCardPaymentsToggle == null) {
                break missingId;
            }

            id = R.id.overdraftUsageToggle;
            BlurrableToggleItemView overdraftUsageToggle = ViewBindings.findChildViewById(rootView, id);
            if (overdraftUsageToggle == null) {
                break missingId;
            }

            // Uses the same progressBar ID constant as other layouts. The search is limited to
            // this root, so other layouts with that ID do not interfere.
            id = R.id.progressBar;
            FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Must exist like every other ID in this chain, or bind throws here.
            id = R.id.pushNotificationsLayout;
            LinearLayout pushNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationsLayout == null) {
                break missingId;
            }

            // The resource name in snake_case is what a failure message would show for this view.
            id = R.id.receive_future_direct_debits_push_toggle;
            BlurrableToggleItemView receiveFutureDirectDebitsPushToggle = ViewBindings.findChildViewById(rootView, id);
            if (receiveFutureDirectDebitsPushToggle == null) {
                break missingId;
            }

            id = R.id.receiveJointPushNotificationsToggle;
            BlurrableToggleItemView receiveJointPushNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
            if (receiveJointPushNotificationsToggle == null) {
                break missingId;
            }

            id = R.id.receivePushNotificationsToggle;
            BlurrableToggleItemView receivePushNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
            if (receivePushNotificationsToggle == null) {
                break missingId;
            }

            id = R.id.receiveSharedPushNotificationsToggle;
            BlurrableToggleItemView receiveSharedPushNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
            if (receiveSharedPushNotificationsToggle == null) {
                break missingId;
            }

            // Also a snake_case ID, so an error message for it shows
            // receive_upcoming_txs_warning_push_toggle, not the camelCase local name.
            id = R.id.receive_upcoming_txs_warning_push_toggle;
            BlurrableToggleItemView receiveUpcomingTxsWarningPushToggle = ViewBindings.findChildViewById(rootView, id);
            if (receiveUpcomingTxsWarningPushToggle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The app bar is the only AppBarLayout in the chain, so no other argument can be
            // confused with it.
            id = R.id.securityAppBar;
            AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
            if (securityAppBar == null) {
                break missingId;
            }

            id = R.id.storeCardPaymentsToggle;
            BlurrableToggleItemView storeCardPaymentsToggle = ViewBindings.findChildViewById(rootView, id);
            if (storeCardPaymentsToggle == null) {
                break missingId;
            }

            id = R.id.transferTransactionMinAmount;
            BlurrableActionItemView transferTransactionMinAmount = ViewBindings.findChildViewById(rootView, id);
            if (transferTransactionMinAmount == null) {
                break missingId;
            }

            id = R.id.transferTransactionOutgoingToggle;
            BlurrableToggleItemView transferTransactionOutgoingToggle = ViewBindings.findChildViewById(rootView, id);
            if (transferTransactionOutgoingToggle == null) {
                break missingId;
            }

            // The last check. Reaching the return statement means all 28 lookups returned non-null
            // views.
            id = R.id.transferTransactionsIncomingToggle;
            BlurrableToggleItemView transferTransactionsIncomingToggle = ViewBindings.findChildViewById(rootView, id);
            if (transferTransactionsIncomingToggle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CoordinatorLayout. The
            // arguments follow the constructor's parameter order one for one, and that order must
            // be kept because many neighbours share a type.
            return new SecuritySettingsBinding2((CoordinatorLayout) rootView,
                    accountNotificationsLayout, accountNotificationsTitle, accountNotificationsView,
                    cardNotificationsLayout, cardNotificationsTitle, cardNotificationsView,
                    cardPaymentsMinAmount, cashWithdrawalsToggle, customToolbar, generalSettingsLayout,
                    generalSettingsTitle, generalSettingsView, hideAmountsToggle,
                    onlineCardPaymentsToggle, overdraftUsageToggle, progressBar, pushNotificationsLayout,
                    receiveFutureDirectDebitsPushToggle, receiveJointPushNotificationsToggle,
                    receivePushNotificationsToggle, receiveSharedPushNotificationsToggle,
                    receiveUpcomingTxsWarningPushToggle, scrollView, securityAppBar,
                    storeCardPaymentsToggle, transferTransactionMinAmount,
                    transferTransactionOutgoingToggle, transferTransactionsIncomingToggle);
        }
        // Only a break leads here, so id is the first missing ID in check order, and
        // getResourceName gives its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
