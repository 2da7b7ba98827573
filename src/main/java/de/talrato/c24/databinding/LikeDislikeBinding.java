/*
 * Binds an already inflated card layout that holds like and dislike buttons with a check mark for
 * each. bind walks the required children in a fixed order and checks that each exists before
 * building the binding. flow2, gap and textView3 must also be present for binding to succeed,
 * although the constructor keeps fields only for the root and the four controls.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class LikeDislikeBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final FontAwesome dislikeButton;

    public final FontAwesome likeButton;

    public final ImageView dislikeCheck;

    public final ImageView likeCheck;

    private LikeDislikeBinding(
        @NonNull
        final MaterialCardView rootView,
        @NonNull
        final FontAwesome dislikeButton,
        @NonNull
        final FontAwesome likeButton,
        @NonNull
        final ImageView dislikeCheck,
        @NonNull
        final ImageView likeCheck,
        @NonNull
        final Flow flow2,
        @NonNull
        final View gap,
        @NonNull
        final TextView textView3
    ) {
        this.rootView = rootView;
        this.dislikeButton = dislikeButton;
        this.likeButton = likeButton;
        this.dislikeCheck = dislikeCheck;
        this.likeCheck = likeCheck;
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * bind takes a view that the caller has already inflated and does not attach it anywhere.
     * rootView must be the MaterialCardView root of this layout.
     */
    public static LikeDislikeBinding bind(final View rootView) {
        int id;
        // Lookups run in the order btnDislike, btnLike, checkDislike, checkLike, flow2, gap,
        // textView3, with id set just before each one. If checkLike is missing, for example, the
        // exception names checkLike even though the three earlier views were found.
        missingId: {
            id = R.id.btnDislike;
            final FontAwesome dislikeButton = (FontAwesome) ViewBindings.findChildViewById(rootView, R.id.btnDislike);
            if (dislikeButton != null) {
                id = R.id.btnLike;
                final FontAwesome likeButton = (FontAwesome) ViewBindings.findChildViewById(rootView, R.id.btnLike);
                if (likeButton != null) {
                    id = R.id.checkDislike;
                    final ImageView dislikeCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkDislike);
                    if (dislikeCheck != null) {
                        id = R.id.checkLike;
                        final ImageView likeCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkLike);
                        if (likeCheck != null) {
                            id = R.id.flow2;
                            final Flow flow2 = (Flow) ViewBindings.findChildViewById(rootView, R.id.flow2);
                            if (flow2 != null) {
                                id = R.id.gap;
                                // gap is not cast, so a view of any type with that id satisfies
                                // the check.
                                final View gap = ViewBindings.findChildViewById(rootView, R.id.gap);
                                if (gap != null) {
                                    id = R.id.textView3;
                                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                                    if (textView3 != null) {
                                        return new LikeDislikeBinding((MaterialCardView) rootView,
                                            dislikeButton, likeButton, dislikeCheck, likeCheck, flow2, gap,
                                            textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, with id naming the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
