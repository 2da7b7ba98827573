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

/**
 * Binding with a CoordinatorLayout root. It keeps the toolbar, the discreet mode toggle and four
 * ActionView entries. The settings layouts, titles, card, scroll view and app bar must exist but
 * are not stored.
 */
public final class SecuritySettingsBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final ActionView contractRecognition;

    public final C24ToolbarView customToolbar;

    public final ActionView designSettingsAction;

    public final ActionToggleView discreetModeSwitch;

    public final ActionView favouritesSettingsAction;

    public final ActionView pushNotificationsAction;

    /**
     * generalSettingsLayout, generalSettingsTitle, otherSettingsCard, otherSettingsLayout,
     * otherSettingsTitle, scrollView and securityAppBar are accepted and dropped.
     */
    private SecuritySettingsBinding(@androidx.annotation.P CoordinatorLayout rootView,
            @androidx.annotation.P ActionView contractRecognition,
            @androidx.annotation.P C24ToolbarView customToolbar,
            @androidx.annotation.P ActionView designSettingsAction,
            @androidx.annotation.P ActionToggleView discreetModeSwitch,
            @androidx.annotation.P ActionView favouritesSettingsAction,
            @androidx.annotation.P LinearLayout generalSettingsLayout,
            @androidx.annotation.P TextView generalSettingsTitle,
            @androidx.annotation.P MaterialCardView otherSettingsCard,
            @androidx.annotation.P LinearLayout otherSettingsLayout,
            @androidx.annotation.P TextView otherSettingsTitle,
            @androidx.annotation.P ActionView pushNotificationsAction,
            @androidx.annotation.P NestedScrollView scrollView,
            @androidx.annotation.P AppBarLayout securityAppBar) {
        this.rootView = rootView;
        this.contractRecognition = contractRecognition;
        this.customToolbar = customToolbar;
        this.designSettingsAction = designSettingsAction;
        this.discreetModeSwitch = discreetModeSwitch;
        this.favouritesSettingsAction = favouritesSettingsAction;
        this.pushNotificationsAction = pushNotificationsAction;
    }

    /**
     * Binds an already inflated view. Thirteen child views are checked in alphabetical ID order
     * before the root is cast. The first one not found makes the method throw NullPointerException
     * with its resource name.
     */
    public static SecuritySettingsBinding bind(View rootView) {
        // id is reassigned before every lookup, so at the throw it holds the ID whose lookup
        // returned null.
        int id = R.id.contractRecognition;
        ActionView contractRecognition =
            ((ActionView) androidx.viewbinding.b.a(R.id.contractRecognition, rootView));

        if (contractRecognition != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar =
                ((C24ToolbarView) androidx.viewbinding.b.a(R.id.customToolbar, rootView));

            if (customToolbar != null) {
                id = R.id.designSettingsAction;
                ActionView designSettingsAction =
                    ((ActionView) androidx.viewbinding.b.a(R.id.designSettingsAction, rootView));

                if (designSettingsAction != null) {
                    id = R.id.discreetModeSwitch;
                    // This entry is an ActionToggleView while the other settings entries are
                    // ActionView. The cast requires that exact type and throws ClassCastException
                    // for a view of another class.
                    ActionToggleView discreetModeSwitch =
                        ((ActionToggleView) androidx.viewbinding.b.a(R.id.discreetModeSwitch, rootView));

                    if (discreetModeSwitch != null) {
                        id = R.id.favouritesSettingsAction;
                        ActionView favouritesSettingsAction =
                            ((ActionView) androidx.viewbinding.b.a(R.id.favouritesSettingsAction, rootView));

                        if (favouritesSettingsAction != null) {
                            id = R.id.generalSettingsLayout;
                            LinearLayout generalSettingsLayout =
                                ((LinearLayout) androidx.viewbinding.b.a(R.id.generalSettingsLayout, rootView));

                            if (generalSettingsLayout != null) {
                                id = R.id.generalSettingsTitle;
                                TextView generalSettingsTitle =
                                    ((TextView) androidx.viewbinding.b.a(R.id.generalSettingsTitle, rootView));

                                if (generalSettingsTitle != null) {
                                    id = R.id.otherSettingsCard;
                                    MaterialCardView otherSettingsCard =
                                        ((MaterialCardView) androidx.viewbinding.b.a(R.id.otherSettingsCard, rootView));

                                    if (otherSettingsCard != null) {
                                        id = R.id.otherSettingsLayout;
                                        LinearLayout otherSettingsLayout =
                                            ((LinearLayout) androidx.viewbinding.b.a(R.id.otherSettingsLayout, rootView));

                                        if (otherSettingsLayout != null) {
                                            id = R.id.otherSettingsTitle;
                                            TextView otherSettingsTitle =
                                                ((TextView) androidx.viewbinding.b.a(R.id.otherSettingsTitle, rootView));

                                            if (otherSettingsTitle != null) {
                                                id = R.id.pushNotificationsAction;
                                                ActionView pushNotificationsAction =
                                                    ((ActionView) androidx.viewbinding.b.a(R.id.pushNotificationsAction, rootView));

                                                if (pushNotificationsAction != null) {
                                                    // This scrollView is a NestedScrollView, while
                                                    // PersonalDataBinding casts its scrollView to
                                                    // ScrollView. The ID name alone does not fix the
                                                    // type.
                                                    id = R.id.scrollView;
                                                    NestedScrollView scrollView =
                                                        ((NestedScrollView) androidx.viewbinding.b.a(R.id.scrollView, rootView));

                                                    if (scrollView != null) {
                                                        id = R.id.securityAppBar;
                                                        AppBarLayout securityAppBar =
                                                            ((AppBarLayout) androidx.viewbinding.b.a(R.id.securityAppBar, rootView));

                                                        if (securityAppBar != null) {
                                                            // The root cast comes last, so a root that is not a
                                                            // CoordinatorLayout throws ClassCastException only
                                                            // after all thirteen child views were found.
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
        // Reached only after a null lookup. getResourceName gives the "package:id/entry" form of
        // id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
