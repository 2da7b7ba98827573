/*
 * Binds a result screen whose root is a ConstraintLayout. It holds a Lottie animation, a result
 * image, title and subtitle text views, and main and secondary loading buttons. bind resolves
 * eight ids in a fixed order and throws a NullPointerException naming the first missing one.
 * resultLayout, a LinearLayout, and resultView, a MaterialCardView, are required by bind but not
 * kept as fields.
 */
package de.talrato.c24.kws.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class AccountChangeResultBinding implements ViewBinding {
    @NonNull
    public final LoadingButton mainButton;
    /**
     * resultAnimation and resultImage are separate views. Which of them is shown, and when the
     * animation plays, is decided by the caller and not by this binding.
     */
    @NonNull
    public final LottieAnimationView resultAnimation;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final TextView resultSubtitle;
    @NonNull
    public final TextView resultTitle;
    @NonNull
    public final LoadingButton secondaryButton;
    @NonNull
    public final ConstraintLayout root;

    /**
     * resultLayout and resultView are received only because bind checked them; the constructor
     * discards both.
     */
    private AccountChangeResultBinding(
        @NonNull ConstraintLayout root,
        @NonNull LoadingButton mainButton,
        @NonNull LottieAnimationView resultAnimation,
        @NonNull ImageView resultImage,
        @NonNull LinearLayout resultLayout,
        @NonNull TextView resultSubtitle,
        @NonNull TextView resultTitle,
        @NonNull MaterialCardView resultView,
        @NonNull LoadingButton secondaryButton
    ) {
        this.root = root;
        this.mainButton = mainButton;
        this.resultAnimation = resultAnimation;
        this.resultImage = resultImage;
        this.resultSubtitle = resultSubtitle;
        this.resultTitle = resultTitle;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Precondition: view must be the layout root and must be a ConstraintLayout, or the cast in
     * the return throws ClassCastException after all lookups pass.
     */
    @NonNull
    public static AccountChangeResultBinding bind(@NonNull View view) {
        // Holds the id of the view being resolved so the throw names the first one that was
        // missing.
        int id;
        id = R.id.mainButton;
        LoadingButton mainButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (mainButton != null) {
            id = R.id.resultAnimation;
            LottieAnimationView resultAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (resultAnimation != null) {
                id = R.id.resultImage;
                ImageView resultImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (resultImage != null) {
                    // resultLayout is not exposed, yet its absence still makes bind fail. Removing
                    // it from the layout therefore requires removing this check as well.
                    id = R.id.resultLayout;
                    LinearLayout resultLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (resultLayout != null) {
                        id = R.id.resultSubtitle;
                        TextView resultSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (resultSubtitle != null) {
                            id = R.id.resultTitle;
                            TextView resultTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (resultTitle != null) {
                                id = R.id.resultView;
                                // resultView is required in the same way as resultLayout and is
                                // likewise dropped after construction.
                                MaterialCardView resultView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                if (resultView != null) {
                                    id = R.id.secondaryButton;
                                    LoadingButton secondaryButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
                                    if (secondaryButton != null) {
                                        // resultSubtitle and resultTitle are both TextViews passed
                                        // by position. Swapping them here would compile and bind
                                        // each field to the wrong text.
                                        return new AccountChangeResultBinding(
                                                (ConstraintLayout) view,
                                                mainButton,
                                                resultAnimation,
                                                resultImage,
                                                resultLayout,
                                                resultSubtitle,
                                                resultTitle,
                                                resultView,
                                                secondaryButton
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if resultView is missing, the six lookups before it succeed and id is
        // R.id.resultView. secondaryButton is then never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
