/*
 * Binds a CoordinatorLayout screen holding an app bar, a custom toolbar, a PhotoView and a
 * ProgressBar, and exposes the root, toolbar, photo view and progress bar. bind looks up the four
 * children in a fixed order and builds the binding only when all exist. Otherwise it throws with
 * the first missing id.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PhotoViewerBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final C24ToolbarView toolbar;

    public final PhotoView photoView;

    public final ProgressBar progressBar;

    private PhotoViewerBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull AppBarLayout appBar,
            @NonNull C24ToolbarView toolbar,
            @NonNull PhotoView photoView,
            @NonNull ProgressBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PhotoViewerBinding bind(View rootView) {
        int id = R.id.appBar;
        AppBarLayout appBarLayoutParam = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayoutParam != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbarParam = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (customToolbarParam != null) {
                // The PhotoView ends up in the photoView field but is looked up under the
                // imageView id, so the layout and this binding must agree on that name.
                id = R.id.imageView;
                PhotoView imageViewParam = (PhotoView) ViewBindings.findChildViewById(rootView, id);
                if (imageViewParam != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBarParam = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBarParam != null) {
                        // The root is cast to CoordinatorLayout only here, at construction;
                        // another root type throws ClassCastException.
                        return new PhotoViewerBinding((CoordinatorLayout) rootView, appBarLayoutParam, customToolbarParam, imageViewParam, progressBarParam);
                    }
                }
            }
        }
        // For example, with app bar, toolbar and image view found but no progressBar, id is
        // R.id.progressBar and the message names it.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
