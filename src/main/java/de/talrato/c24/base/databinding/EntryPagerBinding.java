/*
 * Binds an already inflated CoordinatorLayout screen built around a ViewPager, with a scrolling
 * page indicator, a toolbar and a LoadingButton entry button. bind checks five children in order
 * (button, indicator, pager, title text, toolbar) and builds the binding only when all are
 * present. Otherwise it throws, naming the first missing id.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class EntryPagerBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final LoadingButton entryPointButton;

    public final ScrollingPagerIndicator pageIndicator;

    public final ViewPager pager;

    public final C24ToolbarView toolbar;

    /**
     * Takes the root plus all five children; callers reach it only through bind, after every
     * lookup has succeeded.
     */
    private EntryPagerBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull LoadingButton entryPointButton,
            @NonNull ScrollingPagerIndicator pageIndicator,
            @NonNull ViewPager pager,
            @NonNull TextView titleCheck24,
            @NonNull C24ToolbarView toolbar
    ) {
        this.rootLayout = rootLayout;
        this.entryPointButton = entryPointButton;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The toolbar is looked up under R.id.toolbar, whereas the other toolbar bindings in this
     * package use R.id.customToolbar, so layouts for this screen need that id.
     */
    public static EntryPagerBinding bind(View rootView) {
        int id = R.id.entryPointButton;
        LoadingButton entryPointButtonParam = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
        if (entryPointButtonParam != null) {
            id = R.id.pageIndicator;
            ScrollingPagerIndicator pageIndicatorParam = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorParam != null) {
                id = R.id.pager;
                ViewPager pagerParam = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (pagerParam != null) {
                    // The titleCheck24 text view is part of the required set, so a layout without
                    // it fails at this step.
                    id = R.id.titleCheck24;
                    TextView titleCheck24Param = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleCheck24Param != null) {
                        id = R.id.toolbar;
                        C24ToolbarView toolbarParam = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
                        if (toolbarParam != null) {
                            return new EntryPagerBinding(
                                    (CoordinatorLayout) rootView, entryPointButtonParam, pageIndicatorParam, pagerParam,
                                    titleCheck24Param, toolbarParam
                            );
                        }
                    }
                }
            }
        }
        // With button, indicator and pager found but no titleCheck24, id equals R.id.titleCheck24
        // and the message names that resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
