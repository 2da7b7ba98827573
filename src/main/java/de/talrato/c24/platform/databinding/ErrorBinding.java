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

/**
 * View binding for the error screen. Only the closeApp and retry buttons are kept as fields.
 */
public final class ErrorBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LoadingButton closeApp;
    public final LoadingButton retry;

    /**
     * description, image, nestedScrollView and title are required by bind but not stored.
     */
    private ErrorBinding(@NonNull CoordinatorLayout rootView, @NonNull LoadingButton closeApp,
            @NonNull TextView description, @NonNull ImageView image, @NonNull NestedScrollView nestedScrollView,
            @NonNull LoadingButton retry, @NonNull TextView title) {
        this.rootView = rootView;
        this.closeApp = closeApp;
        this.retry = retry;
    }

    /**
     * Six views are looked up in order. The first missing one ends the chain, and id names it in
     * the NullPointerException. A layout without the image, for example, fails here even though
     * the binding never exposes it.
     */
    public static ErrorBinding bind(View view) {
        int id = R.id.closeApp;
        LoadingButton closeApp = (LoadingButton) androidx.viewbinding.b.a(R.id.closeApp, view);
        if (closeApp != null) {
            id = R.id.description;
            TextView description = (TextView) androidx.viewbinding.b.a(R.id.description, view);
            if (description != null) {
                id = R.id.image;
                ImageView image = (ImageView) androidx.viewbinding.b.a(R.id.image, view);
                if (image != null) {
                    id = R.id.nestedScrollView;
                    NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.b.a(
                            R.id.nestedScrollView, view);
                    if (nestedScrollView != null) {
                        id = R.id.retry;
                        LoadingButton retry = (LoadingButton) androidx.viewbinding.b.a(R.id.retry, view);
                        if (retry != null) {
                            id = R.id.title;
                            TextView title = (TextView) androidx.viewbinding.b.a(R.id.title, view);
                            if (title != null) {
                                // The root must be a CoordinatorLayout, and any other type fails
                                // this cast.
                                return new ErrorBinding((CoordinatorLayout) view, closeApp, description, image,
                                        nestedScrollView, retry, title);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
