/*
 * Binds an already inflated layout to typed view references: an info image, a tracking toggle, a
 * scroll view, a toolbar, two text views and a card. bind looks up seven ids in a fixed order. It
 * stops at the first one findChildViewById cannot locate and reports that id by resource name in a
 * NullPointerException. When all seven are found, it casts the root to CoordinatorLayout and hands
 * everything to the private constructor. The object then exposes the root through getRoot and
 * keeps four of the child views as public final fields.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toggleitem.ActionToggleView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AnalysisBinding implements ViewBinding {
    public final ImageView analysisInfoButton;

    public final ActionToggleView disableTrackingSwitch;

    /**
     * The same view that was passed to bind, cast to CoordinatorLayout. The cast runs only after
     * all seven lookups succeed, so a root of another type fails with ClassCastException, not with
     * the missing-view message.
     */
    public final CoordinatorLayout rootView;

    public final NestedScrollView scrollView;

    public final C24ToolbarView toolbar;

    /**
     * Receives every required view but stores only four of them next to the root. Description,
     * title and card are still demanded by bind, so a layout lacking any of them cannot be bound.
     */
    private AnalysisBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView analysisDescription, @NonNull ImageView analysisInfoButton, @NonNull TextView analysisTitle, @NonNull MaterialCardView card, @NonNull ActionToggleView disableTrackingSwitch, @NonNull NestedScrollView scrollView, @NonNull C24ToolbarView toolbar) {
        this.rootView = rootView;
        this.analysisInfoButton = analysisInfoButton;
        this.disableTrackingSwitch = disableTrackingSwitch;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * The id local always names the view about to be looked up. When a lookup returns null, the
     * method falls out of the nested ifs with id pointing at that view. For example, if
     * analysisTitle is absent, id equals R.id.analysisTitle, while the description and info button
     * were already found.
     */
    public static AnalysisBinding bind(View rootView) {
        int id = R.id.analysisDescription;
        TextView analysisDescription = ViewBindings.findChildViewById(rootView, R.id.analysisDescription);
        if (analysisDescription != null) {
            id = R.id.analysisInfoButton;
            ImageView analysisInfoButton = ViewBindings.findChildViewById(rootView, R.id.analysisInfoButton);
            if (analysisInfoButton != null) {
                id = R.id.analysisTitle;
                TextView analysisTitle = ViewBindings.findChildViewById(rootView, R.id.analysisTitle);
                if (analysisTitle != null) {
                    id = R.id.card;
                    MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.card);
                    if (card != null) {
                        id = R.id.disable_tracking_switch;
                        ActionToggleView disableTrackingSwitch = ViewBindings.findChildViewById(rootView, R.id.disable_tracking_switch);
                        if (disableTrackingSwitch != null) {
                            id = R.id.scrollView;
                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
                            if (scrollView != null) {
                                id = R.id.toolbar;
                                C24ToolbarView toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    return new AnalysisBinding((CoordinatorLayout) rootView, analysisDescription, analysisInfoButton, analysisTitle, card, disableTrackingSwitch, scrollView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in package:type/entry form, and that becomes the end of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
