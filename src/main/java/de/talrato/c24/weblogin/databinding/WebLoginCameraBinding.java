/*
 * View binding for the web login camera screen: bind looks up the screen's required child views by
 * id and wraps them, and AutoFocusTask posts its repeating focus request on previewView. The
 * lookups run in a fixed order and the first missing view stops binding with an exception that
 * names its resource. Four views, the image, scan frame, scanning hint and view container, are
 * only checked for presence and not kept. The other views and the root are exposed as public final
 * fields for the owning screen.
 */
package de.talrato.c24.weblogin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class WebLoginCameraBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final C24ToolbarView toolbar;
    public final C24Button moreInfoButton;
    public final PreviewView previewView;
    public final FullScreenLoadingView webLoginCameraProgressBar;

    /**
     * Receives every looked-up view but stores only the root, toolbar, more-info button, preview
     * and loading view; the rest are dropped after construction.
     */
    private WebLoginCameraBinding(@NonNull CoordinatorLayout root, @NonNull C24ToolbarView toolbar,
                                  @NonNull ImageView image, @NonNull C24Button moreInfoButton, @NonNull PreviewView previewView, @NonNull FrameLayout scanView,
                                  @NonNull TextView scanningHint, @NonNull ConstraintLayout viewContainer, @NonNull FullScreenLoadingView progressBar) {
        this.root = root;
        this.toolbar = toolbar;
        this.moreInfoButton = moreInfoButton;
        this.previewView = previewView;
        this.webLoginCameraProgressBar = progressBar;
    }

    /**
     * rootView must be the layout's CoordinatorLayout root; any other type fails with
     * ClassCastException at the final cast even when all children are found.
     */
    public static WebLoginCameraBinding bind(View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names the first
        // missing view: if the toolbar and image are found but R.id.moreInfo is not, the exception
        // names moreInfo.
        int id = R.id.customToolbar;
        C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.moreInfo;
                C24Button moreInfoButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
                if (moreInfoButton != null) {
                    id = R.id.previewView;
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
                    if (previewView != null) {
                        id = R.id.scanView;
                        FrameLayout scanView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (scanView != null) {
                            id = R.id.scanningHint;
                            TextView scanningHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (scanningHint != null) {
                                id = R.id.viewContainer;
                                ConstraintLayout viewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (viewContainer != null) {
                                    id = R.id.webLoginCameraProgressBar;
                                    FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        // Reached only when all eight lookups returned a view.
                                        return new WebLoginCameraBinding((CoordinatorLayout) rootView, toolbar, image, moreInfoButton, previewView, scanView, scanningHint, viewContainer, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after the first null lookup; getResourceName turns the numeric id into its
        // resource name, and the failure is thrown instead of returning a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the root passed to bind, so callers can hand this binding's view to the screen.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
