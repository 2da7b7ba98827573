package de.talrato.c24.sso.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.P;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Binding for the sso account choice layout with buttons to create a new account or use an existing one.
 */
public final class SsoAccountChoiceBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final LoadingButton createAccountButton;

    public final C24ToolbarView customToolbar;

    public final C24Button existingAccountButton;

    /**
     * Only the root, the two buttons and the toolbar are kept. bind still needs all ten lookups to
     * succeed, so deleting any of these views from the layout makes bind throw.
     */
    private SsoAccountChoiceBinding(@P final CoordinatorLayout rootView,
            @P final AppBarLayout appBar,
            @P final LoadingButton createAccountButton,
            @P final C24ToolbarView customToolbar,
            @P final TextView description,
            @P final C24Button existingAccountButton,
            @P final LinearLayout linearLayout,
            @P final AppCompatImageView linkImage,
            @P final NestedScrollView scrollView,
            @P final ConstraintLayout scrollViewContainer,
            @P final TextView title) {
        this.rootView = rootView;
        this.createAccountButton = createAccountButton;
        this.customToolbar = customToolbar;
        this.existingAccountButton = existingAccountButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Binds a SsoAccountChoiceBinding to an existing root view.
     */
    public static SsoAccountChoiceBinding bind(final View rootView) {
        int id;
        // id always holds the most recent lookup's id. Lookups stop at the first null, so the
        // message names the first missing view in the order appBar, createAccountButton,
        // customToolbar, description, existingAccountButton, linearLayout, linkImage, scrollView,
        // scrollViewContainer, title.
        missingId:
        {
            id = R.id.appBar;
            final AppBarLayout appBar = (AppBarLayout) ViewBindings.a(id, rootView);
            if (appBar != null) {
                id = R.id.createAccountButton;
                final LoadingButton createAccountButton = (LoadingButton) ViewBindings.a(id, rootView);
                if (createAccountButton != null) {
                    id = R.id.customToolbar;
                    final C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.a(id, rootView);
                    if (customToolbar != null) {
                        id = R.id.description;
                        final TextView description = (TextView) ViewBindings.a(id, rootView);
                        if (description != null) {
                            id = R.id.existingAccountButton;
                            final C24Button existingAccountButton = (C24Button) ViewBindings.a(id, rootView);
                            if (existingAccountButton != null) {
                                id = R.id.linearLayout;
                                final LinearLayout linearLayout = (LinearLayout) ViewBindings.a(id, rootView);
                                if (linearLayout != null) {
                                    id = R.id.linkImage;
                                    final AppCompatImageView linkImage = (AppCompatImageView) ViewBindings.a(id, rootView);
                                    if (linkImage != null) {
                                        id = R.id.scrollView;
                                        final NestedScrollView scrollView = (NestedScrollView) ViewBindings.a(id, rootView);
                                        if (scrollView != null) {
                                            id = R.id.scrollViewContainer;
                                            final ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.a(id, rootView);
                                            if (scrollViewContainer != null) {
                                                id = R.id.title;
                                                final TextView title = (TextView) ViewBindings.a(id, rootView);
                                                if (title != null) {
                                                    // The root is cast only after every lookup succeeds.
                                                    // A root that is not a CoordinatorLayout throws
                                                    // ClassCastException here instead.
                                                    return new SsoAccountChoiceBinding((CoordinatorLayout) rootView, appBar, createAccountButton, customToolbar, description, existingAccountButton, linearLayout, linkImage, scrollView, scrollViewContainer, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Any null after appBar falls through to this break. A null appBar skips the if
                // and reaches the same throw.
                break missingId;
            }
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        // A missing view always throws and never yields a partial binding or a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
