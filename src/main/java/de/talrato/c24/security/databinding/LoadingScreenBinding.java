/*
 * Binds a CoordinatorLayout-rooted loading layout. bind requires a Lottie animation view, a
 * LinearLayout, a title TextView, a scroll view and its ConstraintLayout container, and throws a
 * NullPointerException naming the first of these not found. None of the child views is stored, so
 * the binding exposes only the root once the layout's structure has been confirmed.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;

/**
 * The only field is the root; code that needs the child views must look them up through it.
 */
public final class LoadingScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * All five child views are checked by bind but dropped here.
     */
    private LoadingScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull LottieAnimationView loadingAnimationView,
            @NonNull LinearLayout loadingLayout, @NonNull TextView loadingTitle, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout scrollViewContainer) {
        this.rootView = rootView;
    }

    public static LoadingScreenBinding bind(View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        missingId:
        {
            // Checked in order: animation, layout, title, scroll view, container. The first null
            // decides which id is reported.
            id = R.id.loadingAnimationView;
            LottieAnimationView loadingAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.loadingAnimationView);
            if (loadingAnimationView != null) {
                id = R.id.loadingLayout;
                LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loadingLayout);
                if (loadingLayout != null) {
                    id = R.id.loadingTitle;
                    TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.loadingTitle);
                    if (loadingTitle != null) {
                        id = R.id.scrollView;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                        if (scrollView != null) {
                            id = R.id.scrollViewContainer;
                            ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.scrollViewContainer);
                            if (scrollViewContainer != null) {
                                // Requires rootView to be a CoordinatorLayout; any other type
                                // throws ClassCastException at this cast.
                                return new LoadingScreenBinding((CoordinatorLayout) rootView, loadingAnimationView,
                                        loadingLayout, loadingTitle, scrollView, scrollViewContainer);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the failing int id into its resource name so the message identifies the view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
