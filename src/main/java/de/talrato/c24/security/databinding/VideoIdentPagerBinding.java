/*
 * Binds a CoordinatorLayout-rooted layout holding a ViewPager with a scrolling page indicator, a
 * loading next button, a toolbar, banners, a title view and a ConstraintLayout container. bind
 * looks up eight children in order and either returns a full binding or throws a
 * NullPointerException naming the first id not found. The pager, indicator, button, toolbar,
 * joint-account banner and container are kept in fields. The promo code banner and title view are
 * checked for presence only.
 */
package de.talrato.c24.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Built only through bind; every field is final and set once.
 */
public final class VideoIdentPagerBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final C24ToolbarView customToolbar;
    public final JointAccountBannerView jointAccountBanner;
    public final LoadingButton nextButton;
    public final ScrollingPagerIndicator pageIndicator;
    public final ViewPager pager;
    public final CoordinatorLayout rootView;

    /**
     * promoCodeBanner, securityTitleAndExplanation and rootLayout are passed in but not stored;
     * rootLayout is the same object as rootView.
     */
    private VideoIdentPagerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout container, @NonNull C24ToolbarView customToolbar,
            @NonNull JointAccountBannerView jointAccountBanner, @NonNull LoadingButton nextButton,
            @NonNull ScrollingPagerIndicator pageIndicator, @NonNull ViewPager pager,
            @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
            @NonNull TitleAndExplanationView securityTitleAndExplanation,
            @NonNull CoordinatorLayout rootLayout) {
        this.rootView = rootView;
        this.container = container;
        this.customToolbar = customToolbar;
        this.jointAccountBanner = jointAccountBanner;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
    }

    /**
     * Lookups search beneath rootView. Either all eight children are found and a binding is
     * returned, or the method throws, so it never yields null.
     */
    public static VideoIdentPagerBinding bind(View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        missingId:
        {
            // container is looked up first, so a layout without it fails here before any other
            // view is checked.
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container != null) {
                id = R.id.customToolbar;
                C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                if (customToolbar != null) {
                    id = R.id.jointAccountBanner;
                    JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, R.id.jointAccountBanner);
                    if (jointAccountBanner != null) {
                        id = R.id.nextButton;
                        LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                        if (nextButton != null) {
                            id = R.id.pageIndicator;
                            ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.pageIndicator);
                            if (pageIndicator != null) {
                                id = R.id.pager;
                                // bind does not link the indicator to the pager; it only collects
                                // both views.
                                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.pager);
                                if (pager != null) {
                                    id = R.id.promoCodeBanner;
                                    PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, R.id.promoCodeBanner);
                                    if (promoCodeBanner != null) {
                                        id = R.id.securityTitleAndExplanation;
                                        TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, R.id.securityTitleAndExplanation);
                                        if (securityTitleAndExplanation != null) {
                                            // Same object as rootView, cast a second time; a root
                                            // that is not a CoordinatorLayout throws
                                            // ClassCastException here.
                                            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                                            return new VideoIdentPagerBinding((CoordinatorLayout) rootView,
                                                    container, customToolbar, jointAccountBanner, nextButton,
                                                    pageIndicator, pager, promoCodeBanner,
                                                    securityTitleAndExplanation, rootLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Unconditional exit; only the return above leaves the block another way.
            break missingId;
        }
        // The resource name of the last id tried goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the stored root; no lookup happens here.
     */
    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
