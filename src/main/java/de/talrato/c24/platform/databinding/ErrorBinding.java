/*
 * Binds an error screen layout rooted in a CoordinatorLayout. bind finds six required children in
 * a fixed order (two loading buttons, title and description text, an image and a nested scroll
 * view) and builds the binding only when all are present. The binding exposes the root and the
 * closeApp and retry buttons.
 */
package de.talrato.c24.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import androidx.viewbinding.ViewBindings;

public final class ErrorBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LoadingButton closeApp;
    public final LoadingButton retry;

    private ErrorBinding(@NonNull CoordinatorLayout rootView, @NonNull LoadingButton closeApp,
            @NonNull TextView description, @NonNull ImageView image, @NonNull NestedScrollView nestedScrollView,
            @NonNull LoadingButton retry, @NonNull TextView title) {
        this.rootView = rootView;
        this.closeApp = closeApp;
        this.retry = retry;
    }

    public static ErrorBinding bind(View view) {
        // Checks run in the order closeApp, description, image, nestedScrollView, retry, title.
        // The first null stops the chain with id still set to that view, so a layout lacking both
        // image and title reports image.
        int id = R.id.closeApp;
        LoadingButton closeApp = (LoadingButton) ViewBindings.findChildViewById(view, R.id.closeApp);
        if (closeApp != null) {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
            if (description != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    id = R.id.nestedScrollView;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(
                            view, R.id.nestedScrollView);
                    if (nestedScrollView != null) {
                        id = R.id.retry;
                        LoadingButton retry = (LoadingButton) ViewBindings.findChildViewById(view, R.id.retry);
                        if (retry != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // All six lookups succeeded. The root must be a CoordinatorLayout,
                                // or this cast throws.
                                return new ErrorBinding((CoordinatorLayout) view, closeApp, description, image,
                                        nestedScrollView, retry, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, so id names exactly the view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
