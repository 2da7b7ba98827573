/*
 * View binding for the feature-promotion tile: a MaterialCardView root with a chevron frame, an
 * end icon, a guideline, an image, a loading button, a Lottie animation view, an HTML subtitle and
 * a title. inflate builds the layout, optionally attaches it, then looks every child up in a fixed
 * order and builds the binding only when all eight are found. The binding keeps the chevron frame,
 * image, loading button, subtitle and title as fields; getRoot returns the card.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class DelegateFeaturePromotionTileBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final FrameLayout chevronLayout;
    public final AppCompatImageView image;
    public final LoadingButton loadingCardButton;
    public final HtmlTextView subtitle;
    public final TextView title;

    /**
     * The end icon, guideline and Lottie view are passed in but not stored, so callers can reach
     * them only through the root.
     */
    private DelegateFeaturePromotionTileBinding(@NonNull MaterialCardView materialCardView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull Guideline guideline, @NonNull AppCompatImageView appCompatImageView, @NonNull LoadingButton loadingButton, @NonNull LottieAnimationView lottieAnimationView, @NonNull HtmlTextView htmlTextView, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.chevronLayout = frameLayout;
        this.image = appCompatImageView;
        this.loadingCardButton = loadingButton;
        this.subtitle = htmlTextView;
        this.title = textView;
    }

    public static DelegateFeaturePromotionTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attach) {
        // attachToRoot is false, so the inflated card is returned and adding it to the parent is
        // left to the attach flag, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.delegate_feature_promotion_tile, viewGroup, false);
        if (attach) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up, so the exception below names the first child that
        // is missing.
        int i = R.id.chevronLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.chevronLayout);
        if (frameLayout != null) {
            i = R.id.endIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.endIcon);
            if (imageView != null) {
                // The guideline is only checked for presence; a layout without it fails here even
                // though the binding exposes no guideline field.
                i = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
                if (guideline != null) {
                    i = R.id.image;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                    if (appCompatImageView != null) {
                        i = R.id.loadingCardButton;
                        LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(inflate, R.id.loadingCardButton);
                        if (loadingButton != null) {
                            // With every view up to the loading button found but lottieView
                            // absent, i is R.id.lottieView when the throw is reached.
                            i = R.id.lottieView;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieView);
                            if (lottieAnimationView != null) {
                                i = R.id.subtitle;
                                HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                                if (htmlTextView != null) {
                                    i = R.id.title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (textView != null) {
                                        // The root is cast to MaterialCardView; a root of another
                                        // type throws ClassCastException instead of the
                                        // missing-view error.
                                        return new DelegateFeaturePromotionTileBinding((MaterialCardView) inflate, frameLayout, imageView, guideline, appCompatImageView, loadingButton, lottieAnimationView, htmlTextView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When attach is true the view has already been added to the parent when this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.rootView;
    }
}
