/*
 * View binding for the small error-tile layout, a FrameLayout root wrapping an ErrorTileView.
 * inflate builds the layout, adds it to the parent only when asked, then checks that the tile
 * child exists before returning the binding, whose root is the inflated frame.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.errortile.ErrorTileView;

public final class DelegateErrorTileSmallBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ErrorTileView errorTileView;

    private DelegateErrorTileSmallBinding(@NonNull FrameLayout frameLayout, @NonNull ErrorTileView errorTileView) {
        this.rootView = frameLayout;
        this.errorTileView = errorTileView;
    }

    public static DelegateErrorTileSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attach) {
        // Inflating with attachToRoot false still uses the parent for layout parameters and
        // returns the inflated view rather than the parent; with attach true the parent must be
        // non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.delegate_error_tile_small, viewGroup, false);
        if (attach) {
            viewGroup.addView(inflate);
        }
        ErrorTileView errorTileView = (ErrorTileView) ViewBindings.findChildViewById(inflate, R.id.errorTileView);
        if (errorTileView != null) {
            return new DelegateErrorTileSmallBinding((FrameLayout) inflate, errorTileView);
        }
        // When attach is true the view has already been added to the parent by the time this
        // throws.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.errorTileView)));
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
