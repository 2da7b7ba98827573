/*
 * Binds an already inflated pager screen whose root is a CoordinatorLayout by looking up nine
 * child views in a fixed order. It exposes seven of them: the terms view, toolbar, page indicator,
 * loading overlay, next button, ViewPager2 and the viaCheck24App button. The app bar and a Space
 * spacer are required but not kept. Each lookup sets id before searching and the nesting stops at
 * the first null, so the exception at the end names exactly the first view missing from the
 * layout.
 */
package de.talrato.c24.sso.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding for the sso pager screen with a page indicator, a terms checkbox,
 * a loading overlay and the navigation buttons.
 */
public final class SsoPagerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * This is a TermsAndConditionsView, not a CheckBox, so callers work with that view's own API.
     */
    public final TermsAndConditionsView checkbox;

    public final C24ToolbarView customToolbar;

    /**
     * Nothing in this class connects the indicator to pager; they are only exposed side by side.
     */
    public final ScrollingPagerIndicator indicator;

    public final FullScreenLoadingView loadingOverlay;

    public final LoadingButton nextButton;

    public final ViewPager2 pager;

    public final C24Button viaCheck24App;

    /**
     * sso receives the same object as rootView, since bind casts the root twice.
     */
    private SsoPagerBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final AppBarLayout appBar,
            @NonNull final TermsAndConditionsView checkbox,
            @NonNull final C24ToolbarView customToolbar,
            @NonNull final ScrollingPagerIndicator indicator,
            @NonNull final FullScreenLoadingView loadingOverlay,
            @NonNull final LoadingButton nextButton,
            @NonNull final ViewPager2 pager,
            @NonNull final Space spacer,
            @NonNull final CoordinatorLayout sso,
            @NonNull final C24Button viaCheck24App) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.customToolbar = customToolbar;
        this.indicator = indicator;
        this.loadingOverlay = loadingOverlay;
        this.nextButton = nextButton;
        this.pager = pager;
        this.viaCheck24App = viaCheck24App;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds a SsoPagerBinding to an existing root view.
     */
    public static SsoPagerBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.appBar;
            final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.checkbox;
                final TermsAndConditionsView checkbox = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, id);
                if (checkbox != null) {
                    id = R.id.customToolbar;
                    final C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
                    if (customToolbar != null) {
                        id = R.id.indicator;
                        final ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
                        if (indicator != null) {
                            id = R.id.loadingOverlay;
                            final FullScreenLoadingView loadingOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
                            if (loadingOverlay != null) {
                                id = R.id.nextButton;
                                final LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
                                if (nextButton != null) {
                                    id = R.id.pager;
                                    final ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                    if (pager != null) {
                                        id = R.id.spacer;
                                        // The spacer is required for binding to succeed, even
                                        // though no field keeps it.
                                        final Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                        if (spacer != null) {
                                            // The root is cast rather than looked up and no id is
                                            // set for it, so a root of another type throws
                                            // ClassCastException before the viaCheck24App lookup,
                                            // not the named-view message.
                                            final CoordinatorLayout sso = (CoordinatorLayout) rootView;
                                            id = R.id.viaCheck24App;
                                            final C24Button viaCheck24App = (C24Button) ViewBindings.findChildViewById(rootView, id);
                                            if (viaCheck24App != null) {
                                                // Reached only after all nine lookups returned
                                                // views; the cast of rootView here repeats the one
                                                // made for sso.
                                                return new SsoPagerBinding((CoordinatorLayout) rootView, appBar, checkbox, customToolbar, indicator, loadingOverlay, nextButton, pager, spacer, sso, viaCheck24App);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Every null after the app bar leaves its if and reaches this break with id still
                // naming that lookup; a missing app bar instead ends the block directly and also
                // reaches the throw.
                break missingId;
            }
        }
        // For example, if the pager is absent, id equals R.id.pager here, and the message ends
        // with that id's package-qualified resource name.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
