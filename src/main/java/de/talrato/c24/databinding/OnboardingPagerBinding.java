/*
 * Binds a layout rooted at a CoordinatorLayout that holds a ViewPager2 with a page indicator, two
 * buttons, a toolbar and a full-screen loading view. bind casts the root first, then looks up
 * eight child views by ID in order and throws naming the first absent one. Only after all are
 * found does it call the private constructor. Six child views are kept as public fields;
 * container, scrollView and securityAppBar are required but not stored.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class OnboardingPagerBinding implements ViewBinding {
    public final C24ToolbarView customToolbar;

    public final Button nextButton;

    public final ScrollingPagerIndicator pageIndicator;

    public final ViewPager2 pager;

    public final FullScreenLoadingView progressBar;

    public final Button subButton;

    public final CoordinatorLayout rootView;

    /**
     * container is the root itself, so the constructor receives the same CoordinatorLayout twice
     * and keeps only the rootView copy.
     */
    private OnboardingPagerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout container, @NonNull C24ToolbarView customToolbar,
            @NonNull Button nextButton, @NonNull ScrollingPagerIndicator pageIndicator,
            @NonNull ViewPager2 pager, @NonNull FullScreenLoadingView progressBar,
            @NonNull NestedScrollView scrollView, @NonNull AppBarLayout securityAppBar,
            @NonNull Button subButton) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.progressBar = progressBar;
        this.subButton = subButton;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    public static OnboardingPagerBinding bind(View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails
            // with ClassCastException even when every child view exists. id is still unassigned
            // here, which is harmless because this line cannot break out of the block.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.nextButton;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.progressBar;
            FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.securityAppBar;
            AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (securityAppBar == null) {
                break missingId;
            }

            id = R.id.subButton;
            Button subButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (subButton == null) {
                break missingId;
            }

            // nextButton and subButton are both Button, so swapping them in this argument list
            // would still compile. The order must match the constructor's parameter list exactly.
            return new OnboardingPagerBinding((CoordinatorLayout) rootView, container, customToolbar,
                    nextButton, pageIndicator, pager, progressBar, scrollView, securityAppBar,
                    subButton);
        }
        // Example: with pager absent, the checks for customToolbar, nextButton and pageIndicator
        // pass and the fourth breaks. The message then names the pager ID's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
