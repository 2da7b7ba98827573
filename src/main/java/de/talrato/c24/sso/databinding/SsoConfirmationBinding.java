package de.talrato.c24.sso.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.P;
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
     * coordinatorLayout is the root itself. bind passes the same instance as both rootView and
     * coordinatorLayout.
     */
    private SsoConfirmationBinding(@P final CoordinatorLayout rootView,
            @P final TextView confirmationTitle,
            @P final ConstraintLayout constraintLayout,
            @P final CoordinatorLayout coordinatorLayout,
            @P final LottieAnimationView loadingAnimationView,
            @P final LoadingButton nextButton,
            @P final FullScreenLoadingView progressBar,
            @P final NestedScrollView scrollView) {
        this.rootView = rootView;
        this.confirmationTitle = confirmationTitle;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Binds a SsoConfirmationBinding to an existing root view.
     */
    public static SsoConfirmationBinding bind(final View rootView) {
        // Lookups stop at the first null, in the order confirmationTitle, constraintLayout,
        // loadingAnimationView, nextButton, progressBar, scrollView. The exception names the last
        // id tried.
        int id;
        missingId:
        {
            id = R.id.confirmationTitle;
            final TextView confirmationTitle = (TextView) ViewBindings.a(id, rootView);
            if (confirmationTitle != null) {
                id = R.id.constraintLayout;
                final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.a(id, rootView);
                if (constraintLayout != null) {
                    // No lookup is done here, so id still holds R.id.constraintLayout. A root that
                    // is not a CoordinatorLayout throws ClassCastException at this cast, before
                    // loadingAnimationView and the later views are checked.
                    final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    id = R.id.loadingAnimationView;
                    final LottieAnimationView loadingAnimationView = (LottieAnimationView) ViewBindings.a(id, rootView);
                    if (loadingAnimationView != null) {
                        id = R.id.nextButton;
                        final LoadingButton nextButton = (LoadingButton) ViewBindings.a(id, rootView);
                        if (nextButton != null) {
                            id = R.id.progressBar;
                            final FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.a(id, rootView);
                            if (progressBar != null) {
                                id = R.id.scrollView;
                                final NestedScrollView scrollView = (NestedScrollView) ViewBindings.a(id, rootView);
                                if (scrollView != null) {
                                    return new SsoConfirmationBinding(coordinatorLayout, confirmationTitle, constraintLayout, coordinatorLayout, loadingAnimationView, nextButton, progressBar, scrollView);
                                }
                            }
                        }
                    }
                }

                // Reached for any null after confirmationTitle. A null confirmationTitle ends the
                // block normally, which leads to the same throw.
                break missingId;
            }
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        // The message reads like "Missing required view with ID: <package>:id/progressBar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
