/*
 * Wraps an existing view tree with three rule selection views for account, amount and card, plus
 * an app bar, sticky buttons, a scrolling content container, a custom toolbar and a full-screen
 * loading view. bind checks these eight children under the given root in a fixed order, building
 * the binding only when all are present and otherwise throwing with the first missing id. Every
 * child except the app bar gets a public field, and getRoot() returns the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.account.pages.savingsRules.views.RuleSelectionView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SavingsRuleSelectionBinding implements ViewBinding {
    public final RuleSelectionView accountSelection;

    public final RuleSelectionView amountSelection;

    public final PrimarySecondaryStickyButtonsView buttons;

    public final RuleSelectionView cardSelection;

    public final NestedScrollView content;

    public final CoordinatorLayout rootLayout;

    public final C24ToolbarView customToolbar;

    public final FullScreenLoadingView fullScreenLoading;

    /**
     * Private; only bind creates instances, after it has checked every child argument for null.
     */
    private SavingsRuleSelectionBinding(@NonNull CoordinatorLayout rootLayout,
                                        @NonNull RuleSelectionView accountSelection, @NonNull RuleSelectionView amountSelection, @NonNull AppBarLayout appBar, @NonNull PrimarySecondaryStickyButtonsView buttons, @NonNull RuleSelectionView cardSelection, @NonNull NestedScrollView content, @NonNull C24ToolbarView customToolbar, @NonNull FullScreenLoadingView fullScreenLoading) {
        this.rootLayout = rootLayout;
        this.accountSelection = accountSelection;
        this.amountSelection = amountSelection;
        this.buttons = buttons;
        this.cardSelection = cardSelection;
        this.content = content;
        this.customToolbar = customToolbar;
        this.fullScreenLoading = fullScreenLoading;
    }

    /**
     * rootView must be this layout's root. The cast to CoordinatorLayout happens only after all
     * eight lookups succeed, so any missing child is reported before a wrong root type would throw
     * ClassCastException.
     */
    public static SavingsRuleSelectionBinding bind(View rootView) {
        // Reassigned before each of the eight lookups, so at the throw it holds the id of the
        // first view that was not found.
        int resourceId;
        resourceId = R.id.accountSelection;
        // findChildViewById returns null when no child has the id; any null ends the nested chain,
        // and the later ids are never looked up.
        RuleSelectionView accountSelection = ViewBindings.findChildViewById(rootView, R.id.accountSelection);
        if (accountSelection != null) {
            resourceId = R.id.amountSelection;
            RuleSelectionView amountSelection = ViewBindings.findChildViewById(rootView, R.id.amountSelection);
            if (amountSelection != null) {
                resourceId = R.id.appBar;
                // appBar is required and checked here, but the binding keeps no field for it.
                AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
                if (appBar != null) {
                    resourceId = R.id.buttons;
                    PrimarySecondaryStickyButtonsView buttons = ViewBindings.findChildViewById(rootView, R.id.buttons);
                    if (buttons != null) {
                        resourceId = R.id.cardSelection;
                        RuleSelectionView cardSelection = ViewBindings.findChildViewById(rootView, R.id.cardSelection);
                        if (cardSelection != null) {
                            resourceId = R.id.content;
                            NestedScrollView content = ViewBindings.findChildViewById(rootView, R.id.content);
                            if (content != null) {
                                resourceId = R.id.customToolbar;
                                C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                                if (customToolbar != null) {
                                    resourceId = R.id.fullScreenLoading;
                                    FullScreenLoadingView fullScreenLoading = ViewBindings.findChildViewById(rootView, R.id.fullScreenLoading);
                                    if (fullScreenLoading != null) {
                                        // Reached only when all eight views exist; the arguments
                                        // follow the constructor's parameter order, which matches
                                        // the lookup order.
                                        return new SavingsRuleSelectionBinding((CoordinatorLayout) rootView,
                                                accountSelection,
                                                amountSelection,
                                                appBar,
                                                buttons,
                                                cardSelection,
                                                content,
                                                customToolbar,
                                                fullScreenLoading );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first five views are found but content is missing, resourceId is
        // R.id.content and the message ends with its resource name; customToolbar and
        // fullScreenLoading are not searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)) );
    }

    @Override
    public final CoordinatorLayout getRoot() {
        // Returns the view passed to bind, typed as a CoordinatorLayout.
        return rootLayout;
    }
}
