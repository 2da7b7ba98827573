/*
 * Wraps the views of a card-rooted layout so callers reach five child views as typed final fields.
 * A binding is built only through the static bind method, which takes an already inflated root and
 * finds each required child by id in a fixed order. Only when all five are found does bind pass
 * them to the private constructor; otherwise it throws, naming the first missing id.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;

public final class ActionItemBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final ActionIconView actionIcon;

    public final AppCompatImageView chevron;

    public final TextView content;

    public final FrameLayout loading;

    public final LottieAnimationView loadingAnimation;

    private ActionItemBinding(@NonNull MaterialCardView rootView, @NonNull ActionIconView actionIcon,
            @NonNull AppCompatImageView chevron, @NonNull TextView content, @NonNull FrameLayout loading,
            @NonNull LottieAnimationView loadingAnimation) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.chevron = chevron;
        this.content = content;
        this.loading = loading;
        this.loadingAnimation = loadingAnimation;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is a MaterialCardView whose child views include all five ids. The
     * cast is applied only after every lookup succeeds, so a root of another type fails with
     * ClassCastException rather than the missing-view error.
     */
    public static ActionItemBinding bind(View rootView) {
        // The first view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.actionIcon;
            ActionIconView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            // Check order decides which id is reported: with both chevron and loading absent, id
            // holds chevron when the break happens, so only chevron is named.
            id = R.id.chevron;
            AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.loading;
            FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            return new ActionItemBinding((MaterialCardView) rootView, actionIcon, chevron, content,
                    loading, loadingAnimation);
        }
        // Reached only through a break; getResourceName maps the numeric id back to its
        // package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
