/*
 * Binds an already inflated savings-rule selection screen. Its four RuleSelectionView rows are for
 * amount, date, source and target, alongside the app bar, toolbar, scroll content and sticky
 * buttons. bind requires eight child ids in a fixed order, tracking the current id so a failure
 * can name it. When all eight are found, it casts the root to CoordinatorLayout inline while
 * constructing the binding. getRoot returns that root.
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
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class RuleSelectionBinding implements ViewBinding {
    public final RuleSelectionView amountSelection;
    public final PrimarySecondaryStickyButtonsView buttons;
    public final NestedScrollView content;
    public final C24ToolbarView customToolbar;
    public final RuleSelectionView dateSelection;
    public final CoordinatorLayout rootLayout;
    public final RuleSelectionView sourceSelection;
    public final RuleSelectionView targetSelection;
    
    private RuleSelectionBinding(@NonNull final CoordinatorLayout rootLayout, @NonNull final RuleSelectionView amountSelection, @NonNull final AppBarLayout appBar, @NonNull final PrimarySecondaryStickyButtonsView buttons, @NonNull final NestedScrollView content, @NonNull final C24ToolbarView customToolbar, @NonNull final RuleSelectionView dateSelection, @NonNull final RuleSelectionView sourceSelection, @NonNull final RuleSelectionView targetSelection) {
        this.rootLayout = rootLayout;
        this.amountSelection = amountSelection;
        this.buttons = buttons;
        this.content = content;
        this.customToolbar = customToolbar;
        this.dateSelection = dateSelection;
        this.sourceSelection = sourceSelection;
        this.targetSelection = targetSelection;
    }
    
    public static RuleSelectionBinding bind(final View view) {
        // id is reassigned before each lookup. If dateSelection is absent, id is
        // R.id.dateSelection when control falls to the throw, and the message names it.
        int id = R.id.amountSelection;
        final RuleSelectionView ruleSelectionView = (RuleSelectionView) ViewBindings.findChildViewById(view, R.id.amountSelection);
        if (ruleSelectionView != null) {
            id = R.id.appBar;
            final AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
            if (appBarLayout != null) {
                id = R.id.buttons;
                final PrimarySecondaryStickyButtonsView primarySecondaryStickyButtonsView = (PrimarySecondaryStickyButtonsView) ViewBindings.findChildViewById(view, R.id.buttons);
                if (primarySecondaryStickyButtonsView != null) {
                    id = R.id.content;
                    final NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.content);
                    if (nestedScrollView != null) {
                        id = R.id.customToolbar;
                        final C24ToolbarView c24ToolbarView = (C24ToolbarView) ViewBindings.findChildViewById(view, R.id.customToolbar);
                        if (c24ToolbarView != null) {
                            id = R.id.dateSelection;
                            // The numbered locals hold, in order, the date row (2), the source row
                            // (3) and the target row (4).
                            final RuleSelectionView ruleSelectionView2 = (RuleSelectionView) ViewBindings.findChildViewById(view, R.id.dateSelection);
                            if (ruleSelectionView2 != null) {
                                id = R.id.sourceSelection;
                                final RuleSelectionView ruleSelectionView3 = (RuleSelectionView) ViewBindings.findChildViewById(view, R.id.sourceSelection);
                                if (ruleSelectionView3 != null) {
                                    id = R.id.targetSelection;
                                    final RuleSelectionView ruleSelectionView4 = (RuleSelectionView) ViewBindings.findChildViewById(view, R.id.targetSelection);
                                    if (ruleSelectionView4 != null) {
                                        // The root cast is the last step, after all eight lookups
                                        // succeed. The four RuleSelectionViews are matched by
                                        // position to amountSelection, dateSelection,
                                        // sourceSelection and targetSelection. Since they share a
                                        // type, a reordering would compile but bind the wrong
                                        // rows.
                                        return new RuleSelectionBinding((CoordinatorLayout)view, ruleSelectionView, appBarLayout, primarySecondaryStickyButtonsView, nestedScrollView, c24ToolbarView, ruleSelectionView2, ruleSelectionView3, ruleSelectionView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the recorded id to its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the view passed to bind, cast to CoordinatorLayout.
        return this.rootLayout;
    }
}
