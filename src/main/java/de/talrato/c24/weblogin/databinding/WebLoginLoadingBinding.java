/*
 * View binding for the web login loading screen, which has no toolbar. bind checks seven child
 * views in a fixed order, stops at the first missing one with an exception naming it, and wraps
 * the found views together with the CoordinatorLayout root. Only the root and the disconnect and
 * OK buttons are kept as fields; the animation, scroll views, headline and message are checked for
 * presence only.
 */
package de.talrato.c24.weblogin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import androidx.viewbinding.ViewBindings;

public final class WebLoginLoadingBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final LoadingButton disconnectButton;
    public final LoadingButton okButton;

    /**
     * The last parameter, named textView, receives the view found as R.id.webLoginSuccessMessage;
     * it and the other non-button views are not stored.
     */
    private WebLoginLoadingBinding(@NonNull CoordinatorLayout root, @NonNull LottieAnimationView loadingAnimationView, @NonNull NestedScrollView scrollView,
                                   @NonNull ConstraintLayout scrollViewContainer, @NonNull LoadingButton disconnectButton, @NonNull LoadingButton okButton, @NonNull TextView successHeadline, @NonNull TextView textView) {
        this.root = root;
        this.disconnectButton = disconnectButton;
        this.okButton = okButton;
    }

    /**
     * view must be the CoordinatorLayout root of the layout, or the cast when building the binding
     * throws ClassCastException.
     */
    public static WebLoginLoadingBinding bind(View view) {
        // viewId is reassigned before each lookup so the exception below reports the view that was
        // missing, e.g. R.id.webLoginOkButton when both buttons' lookups got as far as the second
        // and it returned null.
        int viewId = R.id.loadingAnimationView;
        LottieAnimationView loadingAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
        if (loadingAnimationView != null) {
            viewId = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, viewId);
            if (scrollView != null) {
                viewId = R.id.scrollViewContainer;
                ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                if (scrollViewContainer != null) {
                    viewId = R.id.webLoginDisconnectButton;
                    LoadingButton disconnectButton = (LoadingButton) ViewBindings.findChildViewById(view, viewId);
                    if (disconnectButton != null) {
                        viewId = R.id.webLoginOkButton;
                        LoadingButton okButton = (LoadingButton) ViewBindings.findChildViewById(view, viewId);
                        if (okButton != null) {
                            viewId = R.id.webLoginSuccessHeadline;
                            TextView successHeadline = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (successHeadline != null) {
                                viewId = R.id.webLoginSuccessMessage;
                                TextView successMessage = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (successMessage != null) {
                                    // Arguments follow the lookup order, which matches the
                                    // constructor's parameter order.
                                    return new WebLoginLoadingBinding((CoordinatorLayout) view, loadingAnimationView,
                                            scrollView, scrollViewContainer, disconnectButton, okButton, successHeadline, successMessage);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Thrown only after a null lookup, with viewId still set to that lookup's id.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Returns the root passed to bind.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
