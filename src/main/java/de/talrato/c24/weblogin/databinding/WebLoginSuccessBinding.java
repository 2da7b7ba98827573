/*
 * View binding for the web login success screen. bind looks up six child views in a fixed order,
 * stops at the first missing one with an exception naming its resource, and otherwise wraps them
 * with the CoordinatorLayout root. Only the root, the toolbar and the disconnect button are kept
 * as fields; the scroll view, its container, the headline and the success image are checked for
 * presence only.
 */
package de.talrato.c24.weblogin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class WebLoginSuccessBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final C24ToolbarView toolbar;
    public final LoadingButton disconnectButton;

    /**
     * Takes all six looked-up views but stores just the toolbar and disconnect button beside the
     * root.
     */
    private WebLoginSuccessBinding(@NonNull CoordinatorLayout root, @NonNull C24ToolbarView toolbar, @NonNull NestedScrollView scrollView,
                                   @NonNull ConstraintLayout scrollViewContainer, @NonNull LoadingButton disconnectButton, @NonNull TextView successHeadline, @NonNull AppCompatImageView successImage) {
        this.root = root;
        this.toolbar = toolbar;
        this.disconnectButton = disconnectButton;
    }

    /**
     * rootView must be the CoordinatorLayout root of the layout, otherwise the cast on success
     * throws ClassCastException.
     */
    public static WebLoginSuccessBinding bind(View rootView) {
        // id is updated before each lookup, so if for example the headline is missing it holds
        // R.id.webLoginSuccessHeadline when the exception is built.
        int id = R.id.customToolbar;
        C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView != null) {
                id = R.id.scrollViewContainer;
                ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (scrollViewContainer != null) {
                    id = R.id.webLoginDisconnectButton;
                    LoadingButton disconnectButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
                    if (disconnectButton != null) {
                        id = R.id.webLoginSuccessHeadline;
                        TextView successHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (successHeadline != null) {
                            id = R.id.webLoginSuccessImage;
                            AppCompatImageView successImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (successImage != null) {
                                // Reached only when every lookup returned a view.
                                return new WebLoginSuccessBinding((CoordinatorLayout) rootView, toolbar, scrollView, scrollViewContainer, disconnectButton, successHeadline, successImage);
                            }
                        }
                    }
                }
            }
        }

        // Thrown after the first null lookup, naming the resource still held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the root passed to bind.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
