/*
 * Binds an inflated layout rooted at a CoordinatorLayout to typed fields for a balance
 * HtmlTextView, overdraft and error texts, a toolbar, a LoadingButton and an
 * AmountEditTextViewWrapperView. bind requires eleven child ids, checked in alphabetical order and
 * nested so that the first null stops the chain and is reported through a NullPointerException.
 * The root is cast only in the final constructor call.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountEditTextViewWrapperView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class TransferAmountBinding3 implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AmountEditTextViewWrapperView transferAmount;

    public final TextView overdraft;

    public final HtmlTextView balance;

    public final TextView subTitleText;

    public final C24ToolbarView customToolbar;

    public final LoadingButton nextButton;

    public final TextView errorText;

    /**
     * constraintLayout, scrollView, securityAppBar and transferCurrency are accepted and must
     * exist for bind to succeed, but no field holds them.
     */
    private TransferAmountBinding3(final CoordinatorLayout rootView, final HtmlTextView balance, final ConstraintLayout constraintLayout, final C24ToolbarView customToolbar, final TextView errorText, final LoadingButton nextButton, final TextView overdraft, final NestedScrollView scrollView, final AppBarLayout securityAppBar, final TextView subTitleText, final AmountEditTextViewWrapperView transferAmount, final TextView transferCurrency) {
        this.rootView = rootView;
        this.balance = balance;
        this.customToolbar = customToolbar;
        this.errorText = errorText;
        this.nextButton = nextButton;
        this.overdraft = overdraft;
        this.subTitleText = subTitleText;
        this.transferAmount = transferAmount;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose eight fields are all non-null, or throws; it never returns null.
     */
    public static TransferAmountBinding3 bind(final View view) {
        // viewId is overwritten just before each lookup; for example, with the first ten children
        // present and transferCurrency missing, it holds R.id.transferCurrency when control
        // reaches the throw.
        int viewId = R.id.balance;
        final HtmlTextView balance = (HtmlTextView)ViewBindings.findChildViewById(view, R.id.balance);
        if (balance != null) {
            viewId = R.id.constraintLayout;
            final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraintLayout);
            if (constraintLayout != null) {
                viewId = R.id.customToolbar;
                final C24ToolbarView customToolbar = (C24ToolbarView)ViewBindings.findChildViewById(view, R.id.customToolbar);
                if (customToolbar != null) {
                    viewId = R.id.errorText;
                    final TextView errorText = (TextView)ViewBindings.findChildViewById(view, R.id.errorText);
                    if (errorText != null) {
                        viewId = R.id.nextButton;
                        final LoadingButton nextButton = (LoadingButton)ViewBindings.findChildViewById(view, R.id.nextButton);
                        if (nextButton != null) {
                            viewId = R.id.overdraft;
                            final TextView overdraft = (TextView)ViewBindings.findChildViewById(view, R.id.overdraft);
                            if (overdraft != null) {
                                viewId = R.id.scrollView;
                                final NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.scrollView);
                                if (scrollView != null) {
                                    viewId = R.id.securityAppBar;
                                    final AppBarLayout securityAppBar = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.securityAppBar);
                                    if (securityAppBar != null) {
                                        viewId = R.id.subTitleText;
                                        final TextView subTitleText = (TextView)ViewBindings.findChildViewById(view, R.id.subTitleText);
                                        if (subTitleText != null) {
                                            viewId = R.id.transferAmount;
                                            // This custom view is found by id like the plain
                                            // views; the cast fails with ClassCastException if the
                                            // layout puts another view type under transferAmount.
                                            final AmountEditTextViewWrapperView transferAmount = (AmountEditTextViewWrapperView)ViewBindings.findChildViewById(view, R.id.transferAmount);
                                            if (transferAmount != null) {
                                                viewId = R.id.transferCurrency;
                                                final TextView transferCurrency = (TextView)ViewBindings.findChildViewById(view, R.id.transferCurrency);
                                                if (transferCurrency != null) {
                                                    // The root cast happens only here, after all eleven
                                                    // lookups. A root that is not a CoordinatorLayout
                                                    // therefore shows up as ClassCastException only once
                                                    // every child is present; with a child missing, the
                                                    // missing-view error wins.
                                                    return new TransferAmountBinding3((CoordinatorLayout)view, balance, constraintLayout, customToolbar, errorText, nextButton, overdraft, scrollView, securityAppBar, subTitleText, transferAmount, transferCurrency);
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
        // Shared exit for all eleven failed checks; getResourceName turns the int id into its
        // package:type/entry name.
        final String resourceName = view.getResources().getResourceName( viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
