/*
 * Binds an already inflated confirmation screen whose root is a CoordinatorLayout. It requires six
 * child views plus the root, and keeps the title, the next button and the full screen loading view
 * as fields. Lookups run in a fixed order and stop at the first null, and the thrown message names
 * that view's id.
 */
package de.talrato.c24.sso.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

/**
 * Binding for the sso confirmation screen with an animation and a next button.
 */
public final class SsoConfirmationBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final TextView confirmationTitle;

    public final LoadingButton nextButton;

    public final FullScreenLoadingView progressBar;

    /**
     * coordinatorLayout arrives as the same object as rootView, because bind passes the cast root
     * twice.
     */
    private SsoConfirmationBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final TextView confirmationTitle,
            @NonNull final ConstraintLayout constraintLayout,
            @NonNull final CoordinatorLayout coordinatorLayout,
            @NonNull final LottieAnimationView loadingAnimationView,
            @NonNull final LoadingButton nextButton,
            @NonNull final FullScreenLoadingView progressBar,
            @NonNull final NestedScrollView scrollView) {
        this.rootView = rootView;
        this.confirmationTitle = confirmationTitle;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds a SsoConfirmationBinding to an existing root view.
     */
    public static SsoConfirmationBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.confirmationTitle;
            final TextView confirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmationTitle != null) {
                id = R.id.constraintLayout;
                final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    // The root is cast here rather than looked up, so no id is set for it; a root
                    // of another type throws ClassCastException and never reaches the named-view
                    // message.
                    final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    id = R.id.loadingAnimationView;
                    // The Lottie animation view must be present for binding to succeed, although
                    // only the constructor parameter receives it.
                    final LottieAnimationView loadingAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (loadingAnimationView != null) {
                        id = R.id.nextButton;
                        final LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
                        if (nextButton != null) {
                            id = R.id.progressBar;
                            final FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.scrollView;
                                final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                if (scrollView != null) {
                                    // Reached only when all six lookups succeeded.
                                    return new SsoConfirmationBinding(coordinatorLayout, confirmationTitle, constraintLayout, coordinatorLayout, loadingAnimationView, nextButton, progressBar, scrollView);
                                }
                            }
                        }
                    }
                }

                // Any failure from constraintLayout onward falls through to this break with id
                // still set to the failing lookup; a missing confirmationTitle skips the break and
                // ends the block directly, with the same result.
                break missingId;
            }
        }
        // For example, if progressBar is absent, id is R.id.progressBar here, and the exception
        // text ends with that view's package-qualified resource name.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
