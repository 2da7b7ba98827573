/*
 * Binds an already inflated amount-transfer screen to typed references for the amount input,
 * toolbar, scroll container and next button. bind requires ten child ids in a fixed order, checked
 * one nested condition at a time. Once all of them are found, the view is cast to
 * CoordinatorLayout and passed to the private constructor. If any lookup returns null, control
 * skips to a single NullPointerException that names the id that was being looked up. getRoot
 * returns the bound CoordinatorLayout.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountEditTextViewWrapperView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AmountTransferBinding implements ViewBinding {
    public final AmountEditTextViewWrapperView balanceAmount;
    public final C24ToolbarView customToolbar;
    public final NestedScrollView layoutContainer;
    public final LoadingButton nextButton;
    public final CoordinatorLayout rootLayout;
    
    /**
     * rootLayout and rootContainer are the same view, because bind passes its cast root for both
     * parameters.
     */
    private AmountTransferBinding(@NonNull final CoordinatorLayout rootLayout, @NonNull final AppBarLayout appBar, @NonNull final AmountEditTextViewWrapperView balanceAmount, @NonNull final TextView balanceText, @NonNull final ConstraintLayout constraintLayout, @NonNull final C24ToolbarView customToolbar, @NonNull final TextView errorText, @NonNull final NestedScrollView layoutContainer, @NonNull final LoadingButton nextButton, @NonNull final CoordinatorLayout rootContainer, @NonNull final TextView subTitleText, @NonNull final TextView transferCurrency) {
        this.rootLayout = rootLayout;
        this.balanceAmount = balanceAmount;
        this.customToolbar = customToolbar;
        this.layoutContainer = layoutContainer;
        this.nextButton = nextButton;
    }
    
    public static AmountTransferBinding bind(final View view) {
        // id is reassigned before every lookup, so the final throw reports the first id not found.
        // For example, if appBar through customToolbar are present but errorText is absent, id
        // equals R.id.errorText when the nesting falls through, and the message names it.
        int id = R.id.appBar;
        final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            id = R.id.balanceAmount;
            final AmountEditTextViewWrapperView balanceAmount = (AmountEditTextViewWrapperView) ViewBindings.findChildViewById(view, R.id.balanceAmount);
            if (balanceAmount != null) {
                id = R.id.balanceText;
                final TextView balanceText = (TextView) ViewBindings.findChildViewById(view, R.id.balanceText);
                if (balanceText != null) {
                    id = R.id.constraintLayout;
                    final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                    if (constraintLayout != null) {
                        id = R.id.customToolbar;
                        final C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, R.id.customToolbar);
                        if (customToolbar != null) {
                            id = R.id.errorText;
                            final TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.errorText);
                            if (errorText != null) {
                                id = R.id.layoutContainer;
                                final NestedScrollView layoutContainer = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.layoutContainer);
                                if (layoutContainer != null) {
                                    id = R.id.nextButton;
                                    final LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.nextButton);
                                    if (nextButton != null) {
                                        // The cast sits after eight successful lookups. A root of
                                        // another type throws ClassCastException here only if
                                        // those views exist; otherwise the missing-view error
                                        // comes first.
                                        final CoordinatorLayout rootLayout = (CoordinatorLayout)view;
                                        id = R.id.subTitleText;
                                        final TextView subTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.subTitleText);
                                        if (subTitleText != null) {
                                            id = R.id.transferCurrency;
                                            final TextView transferCurrency = (TextView) ViewBindings.findChildViewById(view, R.id.transferCurrency);
                                            if (transferCurrency != null) {
                                                // Arguments are matched by position, and four of
                                                // them are TextViews: balanceText, errorText,
                                                // subTitleText and transferCurrency. Swapping two of
                                                // them would still compile but would wire the wrong
                                                // views, so this order must follow the constructor's
                                                // parameter list exactly.
                                                return new AmountTransferBinding(rootLayout, appBar, balanceAmount, balanceText, constraintLayout, customToolbar, errorText, layoutContainer, nextButton, rootLayout, subTitleText, transferCurrency);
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
        // getResourceName renders the recorded id as package:id/name, which makes the message
        // readable without looking up the integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the view passed to bind, cast to CoordinatorLayout.
        return this.rootLayout;
    }
}
