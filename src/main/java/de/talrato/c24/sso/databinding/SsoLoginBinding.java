/*
 * Binds an already inflated login screen by looking up fifteen views under a CoordinatorLayout
 * root in a fixed order, and exposes ten of them. These are the two input fields and their
 * TextInputLayout views, the connect and create-account buttons, the toggle and forgotten-password
 * texts, the toolbar and the loading overlay. Each step assigns id before its lookup and goes one
 * level deeper only when the view was found, so the first absent view ends the chain. The
 * exception thrown at the end then names that view's resource, so a mismatch between layout and
 * binding fails immediately at bind time.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Offers only bind, so the caller inflates the layout first and passes its CoordinatorLayout root.
 */
public final class SsoLoginBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to CoordinatorLayout and returned by getRoot.
     */
    public final CoordinatorLayout rootView;

    /**
     * Both text inputs are MaterialAutoCompleteTextView, so each can offer dropdown suggestions as
     * well as free text.
     */
    public final MaterialAutoCompleteTextView authenticationInput;

    public final TextInputLayout authenticationInputParent;

    /**
     * connectButton is a LoadingButton while createAccountButton is a C24Button, so the binding
     * exposes the two buttons under different types.
     */
    public final LoadingButton connectButton;

    public final C24Button createAccountButton;

    public final C24ToolbarView customToolbar;

    /**
     * The same FullScreenLoadingView type that the pager screen binds as its overlay.
     */
    public final FullScreenLoadingView loadingOverlay;

    public final TextView passwordForgotten;

    public final MaterialAutoCompleteTextView securityPassword;

    public final TextInputLayout securityPasswordParent;

    public final TextView toggleLoginType;

    /**
     * Takes all fifteen found views in lookup order, but appBar, linearLayout, logoImage,
     * scrollView and scrollViewContainer are only parameters and cannot be reached after
     * construction.
     */
    private SsoLoginBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final AppBarLayout appBar,
            @NonNull final MaterialAutoCompleteTextView authenticationInput,
            @NonNull final TextInputLayout authenticationInputParent,
            @NonNull final LoadingButton connectButton,
            @NonNull final C24Button createAccountButton,
            @NonNull final C24ToolbarView customToolbar,
            @NonNull final LinearLayout linearLayout,
            @NonNull final FullScreenLoadingView loadingOverlay,
            @NonNull final AppCompatImageView logoImage,
            @NonNull final TextView passwordForgotten,
            @NonNull final NestedScrollView scrollView,
            @NonNull final ConstraintLayout scrollViewContainer,
            @NonNull final MaterialAutoCompleteTextView securityPassword,
            @NonNull final TextInputLayout securityPasswordParent,
            @NonNull final TextView toggleLoginType) {
        this.rootView = rootView;
        this.authenticationInput = authenticationInput;
        this.authenticationInputParent = authenticationInputParent;
        this.connectButton = connectButton;
        this.createAccountButton = createAccountButton;
        this.customToolbar = customToolbar;
        this.loadingOverlay = loadingOverlay;
        this.passwordForgotten = passwordForgotten;
        this.securityPassword = securityPassword;
        this.securityPasswordParent = securityPasswordParent;
        this.toggleLoginType = toggleLoginType;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds a SsoLoginBinding to an existing root view.
     */
    public static SsoLoginBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.appBar;
            // If the app bar is missing, the outer if is skipped, the labelled block ends without
            // the break, and the throw reports R.id.appBar.
            final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.authenticationInput;
                // Each found view is cast to the expected class; a view with this id but another
                // class throws ClassCastException instead of the missing-view message.
                final MaterialAutoCompleteTextView authenticationInput = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                if (authenticationInput != null) {
                    id = R.id.authenticationInputParent;
                    final TextInputLayout authenticationInputParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (authenticationInputParent != null) {
                        id = R.id.connectButton;
                        final LoadingButton connectButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
                        if (connectButton != null) {
                            id = R.id.createAccountButton;
                            final C24Button createAccountButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
                            if (createAccountButton != null) {
                                id = R.id.customToolbar;
                                final C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
                                if (customToolbar != null) {
                                    id = R.id.linearLayout;
                                    final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout != null) {
                                        id = R.id.loadingOverlay;
                                        final FullScreenLoadingView loadingOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
                                        if (loadingOverlay != null) {
                                            id = R.id.logoImage;
                                            // The logo must exist for binding to succeed, even
                                            // though no field keeps it.
                                            final AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (logoImage != null) {
                                                id = R.id.passwordForgotten;
                                                final TextView passwordForgotten = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (passwordForgotten != null) {
                                                    // scrollView and scrollViewContainer are required
                                                    // here, but only the ten exposed views can be
                                                    // reached from the returned binding.
                                                    id = R.id.scrollView;
                                                    final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollView != null) {
                                                        id = R.id.scrollViewContainer;
                                                        final ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (scrollViewContainer != null) {
                                                            id = R.id.securityPassword;
                                                            // securityPassword has the same class as
                                                            // authenticationInput, so the two could be swapped
                                                            // in the constructor call without a compile error;
                                                            // their order there must match the parameter list.
                                                            final MaterialAutoCompleteTextView securityPassword = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (securityPassword != null) {
                                                                id = R.id.securityPasswordParent;
                                                                final TextInputLayout securityPasswordParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (securityPasswordParent != null) {
                                                                    id = R.id.toggleLoginType;
                                                                    final TextView toggleLoginType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (toggleLoginType != null) {
                                                                        // Reached only after all fifteen lookups returned
                                                                        // non-null views; on any failure, no binding object
                                                                        // is created.
                                                                        return new SsoLoginBinding((CoordinatorLayout) rootView, appBar, authenticationInput, authenticationInputParent, connectButton, createAccountButton, customToolbar, linearLayout, loadingOverlay, logoImage, passwordForgotten, scrollView, scrollViewContainer, securityPassword, securityPasswordParent, toggleLoginType);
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
                }

                // Any null from authenticationInput onward falls out of its if and reaches this
                // break with id unchanged; for example, a missing passwordForgotten after
                // logoImage succeeded leaves id equal to R.id.passwordForgotten.
                break missingId;
            }
        }
        // getResourceName turns the numeric id into a readable package-qualified name; it throws
        // Resources.NotFoundException itself if the id is unknown to these resources.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
