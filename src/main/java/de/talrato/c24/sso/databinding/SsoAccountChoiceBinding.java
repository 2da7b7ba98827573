/*
 * Binds an already inflated account choice screen by looking up ten views below a
 * CoordinatorLayout root in a fixed order, and keeps only the two buttons and the toolbar as
 * fields. Each lookup sets id before searching, and the nested checks stop at the first null
 * result, so the exception thrown at the end names exactly the first view the layout lacks. The
 * other seven views are still required for binding to succeed, so removing any of them from the
 * layout causes a runtime failure here.
 */
package de.talrato.c24.sso.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
     * Receives every looked-up view in lookup order but assigns only four of them. description and
     * title are both TextView, so swapping them in the call would still compile.
     */
    private SsoAccountChoiceBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final AppBarLayout appBar,
            @NonNull final LoadingButton createAccountButton,
            @NonNull final C24ToolbarView customToolbar,
            @NonNull final TextView description,
            @NonNull final C24Button existingAccountButton,
            @NonNull final LinearLayout linearLayout,
            @NonNull final AppCompatImageView linkImage,
            @NonNull final NestedScrollView scrollView,
            @NonNull final ConstraintLayout scrollViewContainer,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.createAccountButton = createAccountButton;
        this.customToolbar = customToolbar;
        this.existingAccountButton = existingAccountButton;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds a SsoAccountChoiceBinding to an existing root view.
     */
    public static SsoAccountChoiceBinding bind(final View rootView) {
        int id;
        missingId:
        {
            // The app bar is looked up first; if it is missing, the labelled block ends without
            // reaching the break, and control falls through to the throw with id set to
            // R.id.appBar.
            id = R.id.appBar;
            final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.createAccountButton;
                final LoadingButton createAccountButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
                if (createAccountButton != null) {
                    id = R.id.customToolbar;
                    final C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
                    if (customToolbar != null) {
                        id = R.id.description;
                        final TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            id = R.id.existingAccountButton;
                            final C24Button existingAccountButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
                            if (existingAccountButton != null) {
                                id = R.id.linearLayout;
                                final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = R.id.linkImage;
                                    final AppCompatImageView linkImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (linkImage != null) {
                                        id = R.id.scrollView;
                                        final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = R.id.scrollViewContainer;
                                            final ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (scrollViewContainer != null) {
                                                id = R.id.title;
                                                final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    // Reached only when all ten lookups returned
                                                    // non-null views; if the layout root has another
                                                    // type, the CoordinatorLayout cast throws
                                                    // ClassCastException rather than the message below.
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

                // Every failed inner check falls through to this break, so each missing-view case
                // after the app bar leaves the block with id still set to the failing lookup; for
                // example, a missing linkImage yields a message naming the linkImage id.
                break missingId;
            }
        }
        // getResourceName returns a package-qualified name, such as one ending in id/title, which
        // makes the message identify the view; it throws Resources.NotFoundException if the id is
        // unknown to the root's resources.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
