/*
 * Binds an existing security settings screen. It requires thirteen child views beneath a
 * CoordinatorLayout root and fails with a NullPointerException that names the first view it cannot
 * find. The lookups run one after another in alphabetical order of id name, and each id is
 * recorded before its lookup. Once all of them succeed, the root is cast and a binding is returned
 * that exposes the toolbar, the action rows and the discreet mode toggle.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.toggleitem.ActionToggleView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

/**
 * Wraps one bound settings screen. Its public fields are final and are set once, in the
 * constructor.
 */
public final class SecuritySettingsBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to CoordinatorLayout, and returned by getRoot.
     */
    public final CoordinatorLayout rootView;

    /**
     * Resolved from R.id.contractRecognition. It is the first lookup, so it is checked before any
     * other view.
     */
    public final ActionView contractRecognition;

    public final C24ToolbarView customToolbar;

    public final ActionView designSettingsAction;

    /**
     * The only field typed as ActionToggleView. Every other action field is an ActionView, and the
     * casts in bind enforce these types.
     */
    public final ActionToggleView discreetModeSwitch;

    public final ActionView favouritesSettingsAction;

    /**
     * Resolved from R.id.pushNotificationsAction, the eleventh of the thirteen lookups.
     */
    public final ActionView pushNotificationsAction;

    /**
     * Only bind calls this, after each argument has been null-checked. The constructor copies the
     * exposed views into final fields.
     */
    private SecuritySettingsBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull ActionView contractRecognition,
            @androidx.annotation.NonNull C24ToolbarView customToolbar,
            @androidx.annotation.NonNull ActionView designSettingsAction,
            @androidx.annotation.NonNull ActionToggleView discreetModeSwitch,
            @androidx.annotation.NonNull ActionView favouritesSettingsAction,
            @androidx.annotation.NonNull LinearLayout generalSettingsLayout,
            @androidx.annotation.NonNull TextView generalSettingsTitle,
            @androidx.annotation.NonNull MaterialCardView otherSettingsCard,
            @androidx.annotation.NonNull LinearLayout otherSettingsLayout,
            @androidx.annotation.NonNull TextView otherSettingsTitle,
            @androidx.annotation.NonNull ActionView pushNotificationsAction,
            @androidx.annotation.NonNull NestedScrollView scrollView,
            @androidx.annotation.NonNull AppBarLayout securityAppBar) {
        this.rootView = rootView;
        this.contractRecognition = contractRecognition;
        this.customToolbar = customToolbar;
        this.designSettingsAction = designSettingsAction;
        this.discreetModeSwitch = discreetModeSwitch;
        this.favouritesSettingsAction = favouritesSettingsAction;
        this.pushNotificationsAction = pushNotificationsAction;
    }

    /**
     * Expects rootView to be the top of the already-inflated security settings layout. This method
     * does not inflate or attach anything.
     */
    public static SecuritySettingsBinding bind(View rootView) {
        // id always holds the id being looked up. When a lookup returns null, the remaining checks
        // are skipped and id still names that view, for example R.id.discreetModeSwitch when only
        // the toggle is missing.
        int id = R.id.contractRecognition;
        ActionView contractRecognition =
            ((ActionView) ViewBindings.findChildViewById(rootView, R.id.contractRecognition));

        // Each success opens the next lookup, so the search stops at the first missing view. If
        // several are missing, the name earliest in alphabetical order, such as customToolbar
        // before scrollView, is the one reported.
        if (contractRecognition != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar =
                ((C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar));

            if (customToolbar != null) {
                id = R.id.designSettingsAction;
                ActionView designSettingsAction =
                    ((ActionView) ViewBindings.findChildViewById(rootView, R.id.designSettingsAction));

                if (designSettingsAction != null) {
                    id = R.id.discreetModeSwitch;
                    ActionToggleView discreetModeSwitch =
                        ((ActionToggleView) ViewBindings.findChildViewById(rootView, R.id.discreetModeSwitch));

                    if (discreetModeSwitch != null) {
                        id = R.id.favouritesSettingsAction;
                        ActionView favouritesSettingsAction =
                            ((ActionView) ViewBindings.findChildViewById(rootView, R.id.favouritesSettingsAction));

                        if (favouritesSettingsAction != null) {
                            id = R.id.generalSettingsLayout;
                            LinearLayout generalSettingsLayout =
                                ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.generalSettingsLayout));

                            if (generalSettingsLayout != null) {
                                id = R.id.generalSettingsTitle;
                                TextView generalSettingsTitle =
                                    ((TextView) ViewBindings.findChildViewById(rootView, R.id.generalSettingsTitle));

                                if (generalSettingsTitle != null) {
                                    id = R.id.otherSettingsCard;
                                    MaterialCardView otherSettingsCard =
                                        ((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.otherSettingsCard));

                                    if (otherSettingsCard != null) {
                                        id = R.id.otherSettingsLayout;
                                        LinearLayout otherSettingsLayout =
                                            ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.otherSettingsLayout));

                                        if (otherSettingsLayout != null) {
                                            id = R.id.otherSettingsTitle;
                                            TextView otherSettingsTitle =
                                                ((TextView) ViewBindings.findChildViewById(rootView, R.id.otherSettingsTitle));

                                            if (otherSettingsTitle != null) {
                                                id = R.id.pushNotificationsAction;
                                                ActionView pushNotificationsAction =
                                                    ((ActionView) ViewBindings.findChildViewById(rootView, R.id.pushNotificationsAction));

                                                if (pushNotificationsAction != null) {
                                                    id = R.id.scrollView;
                                                    // Resolved as a NestedScrollView. A plain ScrollView
                                                    // under R.id.scrollView would fail this cast.
                                                    NestedScrollView scrollView =
                                                        ((NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView));

                                                    if (scrollView != null) {
                                                        id = R.id.securityAppBar;
                                                        AppBarLayout securityAppBar =
                                                            ((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar));

                                                        if (securityAppBar != null) {
                                                            // The root cast comes last, so a root that is not a
                                                            // CoordinatorLayout raises ClassCastException only
                                                            // after all thirteen child lookups have succeeded.
                                                            return new SecuritySettingsBinding((CoordinatorLayout) rootView,
                                                                contractRecognition,
                                                                customToolbar,
                                                                designSettingsAction,
                                                                discreetModeSwitch,
                                                                favouritesSettingsAction,
                                                                generalSettingsLayout,
                                                                generalSettingsTitle,
                                                                otherSettingsCard,
                                                                otherSettingsLayout,
                                                                otherSettingsTitle,
                                                                pushNotificationsAction,
                                                                scrollView,
                                                                securityAppBar
                                                            );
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
        }
        // Turns the recorded id into its full resource name, in the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends binding with an exception rather than a null return, so callers never hold a partly
        // bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout stored by the constructor, which is the same view that was
        // passed to bind.
        return rootView;
    }
}
