/*
 * Wraps an already inflated view tree instead of inflating one. bind looks up five required
 * children of the given root in a fixed order and builds the binding only when all of them exist.
 * Otherwise it throws with the resource name of the first id it could not find. The binding
 * exposes the sticky buttons, the custom toolbar and the root, which getRoot() returns.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SavingsImageHeadlineBinding implements ViewBinding {
    public final PrimarySecondaryStickyButtonsView buttons;

    public final C24ToolbarView customToolbar;

    public final CoordinatorLayout rootLayout;

    private SavingsImageHeadlineBinding(@NonNull CoordinatorLayout rootLayout,
                                        @NonNull AppBarLayout appBar, @NonNull PrimarySecondaryStickyButtonsView buttons, @NonNull C24ToolbarView customToolbar, @NonNull TextView headline, @NonNull ImageView image) {
        this.rootLayout = rootLayout;
        this.buttons = buttons;
        this.customToolbar = customToolbar;
    }

    /**
     * rootView must be the layout's root and a CoordinatorLayout; the cast comes after all
     * lookups, so a missing child is reported before a wrong root type would raise
     * ClassCastException.
     */
    public static SavingsImageHeadlineBinding bind(View rootView) {
        // Set just before each lookup, so at the throw it names the view that was missing.
        int resourceId;
        resourceId = R.id.appBar;
        // A null result ends the nested checks at once, so only the first missing id is ever
        // reported.
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar != null) {
            resourceId = R.id.buttons;
            PrimarySecondaryStickyButtonsView buttons = ViewBindings.findChildViewById(rootView, R.id.buttons);
            if (buttons != null) {
                resourceId = R.id.customToolbar;
                C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                if (customToolbar != null) {
                    resourceId = R.id.headline;
                    TextView headline = ViewBindings.findChildViewById(rootView, R.id.headline);
                    if (headline != null) {
                        resourceId = R.id.image;
                        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
                        if (image != null) {
                            return new SavingsImageHeadlineBinding((CoordinatorLayout) rootView,
                                    appBar,
                                    buttons,
                                    customToolbar,
                                    headline,
                                    image );
                        }
                    }
                }
            }
        }
        // For example, if appBar and buttons are found but customToolbar is not, resourceId is
        // R.id.customToolbar and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)) );
    }

    @Override
    public final CoordinatorLayout getRoot() {
        // Returns the view that was passed to bind, now typed as a CoordinatorLayout.
        return rootLayout;
    }
}
