/*
 * Inflates R.layout.transaction_action_exclude_delegate, whose root is a MaterialCardView, and
 * binds its loading frame, Lottie animation view and toggle view. The three-argument inflate
 * delegates inflation and lookups to the two-argument one, then optionally attaches the root to
 * parent.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toggleitem.ActionToggleView;

public final class TransactionActionExcludeBinding implements ViewBinding {
    public final FrameLayout loading;

    public final LottieAnimationView loadingAnimation;

    public final ActionToggleView switchItemView;

    public final MaterialCardView rootView;

    private TransactionActionExcludeBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout loading,
            @NonNull LottieAnimationView loadingAnimation, @NonNull ActionToggleView switchItemView) {
        this.rootView = rootView;
        this.loading = loading;
        this.loadingAnimation = loadingAnimation;
        this.switchItemView = switchItemView;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    /** Inflates without attaching, then adds the root to parent when attachToParent is true. */
    public static TransactionActionExcludeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation and all lookups finish before addView, so a missing view throws before
        // anything is attached to parent. With attachToParent true, parent must be non-null or
        // addView throws NullPointerException; with false, the parent is just passed on.
        TransactionActionExcludeBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static TransactionActionExcludeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only provides layout parameters here; attaching is left
        // to the three-argument overload or the caller.
        View root = inflater.inflate(R.layout.transaction_action_exclude_delegate, parent, false);
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Checks run in the order loading, loadingAnimation, switchItemView, and the first null
        // one is reported.
        missingId: {
            id = R.id.loading;
            FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.switchItemView;
            ActionToggleView switchItemView = (ActionToggleView) ViewBindings.findChildViewById(root, id);
            if (switchItemView == null) {
                break missingId;
            }

            // The MaterialCardView cast runs after all three lookups, so a wrongly typed root
            // throws ClassCastException only once every child has been found.
            return new TransactionActionExcludeBinding((MaterialCardView) root, loading, loadingAnimation, switchItemView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
