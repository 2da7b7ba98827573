/*
 * Binds a paged screen whose root is a CoordinatorLayout. It holds a ConstraintLayout container, a
 * custom toolbar, a ViewPager with a scrolling page indicator, and a next loading button. bind
 * checks six ids in a fixed order and throws a NullPointerException naming the first missing one;
 * the app bar is required but not exposed. The binding only holds references: giving the pager an
 * adapter and linking the indicator to it are left to the caller.
 */
package de.talrato.c24.kws.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class AccountChangePagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final C24ToolbarView customToolbar;
    @NonNull
    public final LoadingButton nextButton;
    @NonNull
    public final ScrollingPagerIndicator pageIndicator;
    /**
     * Exposes the ViewPager as it is found. This class sets no adapter or listener on it, so
     * pageIndicator shows nothing useful until the caller connects the two.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final CoordinatorLayout root;

    /**
     * securityAppBar is accepted only because bind requires it, and it is not stored.
     */
    private AccountChangePagerBinding(
        @NonNull CoordinatorLayout root,
        @NonNull ConstraintLayout container,
        @NonNull C24ToolbarView customToolbar,
        @NonNull LoadingButton nextButton,
        @NonNull ScrollingPagerIndicator pageIndicator,
        @NonNull ViewPager pager,
        @NonNull AppBarLayout securityAppBar
    ) {
        this.root = root;
        this.container = container;
        this.customToolbar = customToolbar;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
    }

    /**
     * Precondition: view must be the layout root and must be a CoordinatorLayout, or the cast in
     * the return throws after all six lookups succeed.
     */
    @NonNull
    public static AccountChangePagerBinding bind(@NonNull View view) {
        // Records the id under lookup so the final throw can name whichever view was missing.
        int id;
        id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, id);
            if (customToolbar != null) {
                id = R.id.nextButton;
                LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
                if (nextButton != null) {
                    id = R.id.pageIndicator;
                    ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(view, id);
                    if (pageIndicator != null) {
                        id = R.id.pager;
                        ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, id);
                        if (pager != null) {
                            // The app bar is checked last, so a layout without it fails only after
                            // the five exposed views have all resolved.
                            id = R.id.securityAppBar;
                            AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                            if (securityAppBar != null) {
                                return new AccountChangePagerBinding(
                                        (CoordinatorLayout) view,
                                        container,
                                        customToolbar,
                                        nextButton,
                                        pageIndicator,
                                        pager,
                                        securityAppBar
                                );
                            }
                        }
                    }
                }
            }
        }
        // For example, if pageIndicator is missing, container, customToolbar and nextButton have
        // been found and id is R.id.pageIndicator. The message then ends with that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same CoordinatorLayout that was passed to bind.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
