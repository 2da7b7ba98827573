/*
 * Binds a CoordinatorLayout-rooted layout with a toolbar, face and fingerprint icons,
 * joint-account and promo code banners, a loading next button, a skip button, a scroll view and a
 * title view. bind runs ten lookups in a fixed order and builds the binding only when every one
 * returns a view. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id not found. The constructor keeps every found view in a public field except the scroll
 * view's ConstraintLayout container.
 */
package de.talrato.c24.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Each field is assigned once in the private constructor, so the references do not change after
 * bind.
 */
public final class SecurityOptionsBinding implements ViewBinding {
    public final C24ToolbarView customToolbar;
    public final AppCompatImageView faceIdIcon;
    public final AppCompatImageView fingerIdIcon;
    public final JointAccountBannerView jointAccountBanner;
    public final LoadingButton nextButton;
    public final PromoCodeAcceptedBannerView promoCodeBanner;
    public final NestedScrollView scrollView;
    public final TitleAndExplanationView securityTitleAndExplanation;
    public final C24Button skipButton;
    /**
     * The view given to bind. It is not one of the looked-up children, because each lookup
     * searches beneath it.
     */
    public final CoordinatorLayout rootView;

    /**
     * Parameters follow the lookup order in bind; scrollViewContainer is the only one not
     * assigned.
     */
    private SecurityOptionsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull C24ToolbarView customToolbar, @NonNull AppCompatImageView faceIdIcon,
            @NonNull AppCompatImageView fingerIdIcon, @NonNull JointAccountBannerView jointAccountBanner,
            @NonNull LoadingButton nextButton, @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
            @NonNull TitleAndExplanationView securityTitleAndExplanation, @NonNull C24Button skipButton) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.faceIdIcon = faceIdIcon;
        this.fingerIdIcon = fingerIdIcon;
        this.jointAccountBanner = jointAccountBanner;
        this.nextButton = nextButton;
        this.promoCodeBanner = promoCodeBanner;
        this.scrollView = scrollView;
        this.securityTitleAndExplanation = securityTitleAndExplanation;
        this.skipButton = skipButton;
    }

    /**
     * Never returns null: it either returns a complete binding or throws.
     */
    public static SecurityOptionsBinding bind(View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        // Every nested if that fails falls to the end of this block, which leads to the single
        // throw below.
        missingId:
        {
            // Setting id before each lookup keeps it equal to the view being fetched. For example,
            // while the LoadingButton is looked up, id is R.id.nextButton; if that lookup returns
            // null, the message names nextButton.
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar != null) {
                id = R.id.faceIdIcon;
                AppCompatImageView faceIdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.faceIdIcon);
                if (faceIdIcon != null) {
                    id = R.id.fingerIdIcon;
                    AppCompatImageView fingerIdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.fingerIdIcon);
                    if (fingerIdIcon != null) {
                        id = R.id.jointAccountBanner;
                        JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, R.id.jointAccountBanner);
                        if (jointAccountBanner != null) {
                            id = R.id.nextButton;
                            LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                            if (nextButton != null) {
                                id = R.id.promoCodeBanner;
                                PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, R.id.promoCodeBanner);
                                if (promoCodeBanner != null) {
                                    id = R.id.scrollView;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                    if (scrollView != null) {
                                        id = R.id.scrollViewContainer;
                                        // Required here, although no field keeps it.
                                        ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.scrollViewContainer);
                                        if (scrollViewContainer != null) {
                                            id = R.id.securityTitleAndExplanation;
                                            TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, R.id.securityTitleAndExplanation);
                                            if (securityTitleAndExplanation != null) {
                                                id = R.id.skipButton;
                                                C24Button skipButton = (C24Button) ViewBindings.findChildViewById(rootView, R.id.skipButton);
                                                if (skipButton != null) {
                                                    // Reaching this line needs all ten non-null checks
                                                    // to pass; the CoordinatorLayout cast here can still
                                                    // throw ClassCastException.
                                                    return new SecurityOptionsBinding((CoordinatorLayout) rootView, customToolbar,
                                                            faceIdIcon, fingerIdIcon, jointAccountBanner, nextButton,
                                                            promoCodeBanner, scrollView, scrollViewContainer,
                                                            securityTitleAndExplanation, skipButton);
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
            break missingId;
        }
        // Resolves the int id to its resource name so the exception text names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrowed return type, so callers get the CoordinatorLayout without casting.
     */
    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
