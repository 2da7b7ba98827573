/*
 * Binds an already inflated balance screen to typed references. These cover the blurrable balance
 * and overdraft texts, the amount input, the error text, the toolbar and the next button. bind
 * requires twelve child ids in a fixed order, casts the bound view to CoordinatorLayout partway
 * through, and only builds the binding when every lookup succeeds. The first missing id ends the
 * walk with a NullPointerException carrying its resource name. The constructor stores the root
 * twice, as rootLayout and rootAlias, and getRoot returns rootLayout.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountEditTextViewWrapperView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BalanceBinding implements ViewBinding {
    public final BlurrableTextView balance;
    public final TextView balanceText;
    public final C24ToolbarView customToolbar;
    public final TextView errorText;
    public final LoadingButton nextButton;
    public final BlurrableTextView overdraft;
    public final TextView overdraftText;
    /**
     * Holds the same CoordinatorLayout as rootLayout, because bind passes the cast root for both
     * parameters.
     */
    public final CoordinatorLayout rootAlias;
    public final CoordinatorLayout rootLayout;
    public final TextView titleText;
    public final AmountEditTextViewWrapperView transferAmount;
    public final TextView transferCurrency;
    
    /**
     * Fourteen parameters are filled positionally by bind. Several share a type, such as TextView
     * and BlurrableTextView, so a wrong order compiles silently.
     */
    private BalanceBinding(@NonNull final CoordinatorLayout rootLayout, @NonNull final BlurrableTextView balance, @NonNull final TextView balanceText, @NonNull final C24ToolbarView customToolbar, @NonNull final TextView errorText, @NonNull final NestedScrollView nestedScroll, @NonNull final LoadingButton nextButton, @NonNull final BlurrableTextView overdraft, @NonNull final TextView overdraftText, @NonNull final CoordinatorLayout rootAlias, @NonNull final AppBarLayout securityAppBar, @NonNull final TextView titleText, @NonNull final AmountEditTextViewWrapperView transferAmount, @NonNull final TextView transferCurrency) {
        this.rootLayout = rootLayout;
        this.balance = balance;
        this.balanceText = balanceText;
        this.customToolbar = customToolbar;
        this.errorText = errorText;
        this.nextButton = nextButton;
        this.overdraft = overdraft;
        this.overdraftText = overdraftText;
        this.rootAlias = rootAlias;
        this.titleText = titleText;
        this.transferAmount = transferAmount;
        this.transferCurrency = transferCurrency;
    }
    
    public static BalanceBinding bind(final View view) {
        // id always names the lookup in progress, and the throw below reads it. For example, if
        // overdraft is absent, id is R.id.overdraft when control falls through, and the message
        // names that id.
        int id = R.id.balance;
        final BlurrableTextView balance = (BlurrableTextView) ViewBindings.findChildViewById(view, R.id.balance);
        if (balance != null) {
            id = R.id.balanceText;
            final TextView balanceText = (TextView) ViewBindings.findChildViewById(view, R.id.balanceText);
            if (balanceText != null) {
                id = R.id.customToolbar;
                final C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, R.id.customToolbar);
                if (customToolbar != null) {
                    id = R.id.errorText;
                    final TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.errorText);
                    if (errorText != null) {
                        id = R.id.nestedScroll;
                        final NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScroll);
                        if (nestedScroll != null) {
                            id = R.id.nextButton;
                            final LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.nextButton);
                            if (nextButton != null) {
                                id = R.id.overdraft;
                                final BlurrableTextView overdraft = (BlurrableTextView) ViewBindings.findChildViewById(view, R.id.overdraft);
                                if (overdraft != null) {
                                    id = R.id.overdraftText;
                                    final TextView overdraftText = (TextView) ViewBindings.findChildViewById(view, R.id.overdraftText);
                                    if (overdraftText != null) {
                                        // The root is cast only after eight lookups succeed. If
                                        // any of those views is missing, that id is reported even
                                        // when the root type is also wrong.
                                        final CoordinatorLayout rootLayout = (CoordinatorLayout)view;
                                        id = R.id.securityAppBar;
                                        final AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.securityAppBar);
                                        if (securityAppBar != null) {
                                            id = R.id.titleText;
                                            final TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                            if (titleText != null) {
                                                id = R.id.transferAmount;
                                                final AmountEditTextViewWrapperView transferAmount = (AmountEditTextViewWrapperView) ViewBindings.findChildViewById(view, R.id.transferAmount);
                                                if (transferAmount != null) {
                                                    id = R.id.transferCurrency;
                                                    final TextView transferCurrency = (TextView) ViewBindings.findChildViewById(view, R.id.transferCurrency);
                                                    if (transferCurrency != null) {
                                                        // rootLayout appears twice, matching the rootLayout
                                                        // and rootAlias parameters. balance and overdraft
                                                        // must keep their positions, since both are
                                                        // BlurrableTextViews and a swap would not be caught
                                                        // at compile time.
                                                        return new BalanceBinding(rootLayout, balance, balanceText, customToolbar, errorText, nestedScroll, nextButton, overdraft, overdraftText, rootLayout, securityAppBar, titleText, transferAmount, transferCurrency);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check reaches this single throw, and getResourceName turns the recorded int
        // into a package:id/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the view passed to bind, which rootAlias also holds.
        return this.rootLayout;
    }
}
