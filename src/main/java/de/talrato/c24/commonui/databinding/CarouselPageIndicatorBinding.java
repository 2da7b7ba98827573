/*
 * Binds the circle container and the moving circle image of the carousel page indicator, inflating
 * the layout into the caller's parent, which becomes the root. Both views must be present, checked
 * in the order circleContainer then movedCircle, or inflate throws a NullPointerException naming
 * the missing one.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class CarouselPageIndicatorBinding implements ViewBinding {

    /**
     * Is the parent given to inflate; the indicator keeps no separate root view.
     */
    public final View rootView;
    public final LinearLayout circleContainer;
    public final ImageView movedCircle;

    private CarouselPageIndicatorBinding(
            @NonNull View rootView,
            @NonNull LinearLayout circleContainer,
            @NonNull ImageView movedCircle
    ) {
        this.rootView = rootView;
        this.circleContainer = circleContainer;
        this.movedCircle = movedCircle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CarouselPageIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches into parent; the lookups cover every child of parent, including ones present
        // before this call.
        inflater.inflate(R.layout.view_carousel_page_indicator, parent);
        int id;
        id = R.id.circleContainer;
        LinearLayout circleContainer = (LinearLayout) ViewBindings.findChildViewById(parent, R.id.circleContainer);
        if (circleContainer != null) {
            id = R.id.movedCircle;
            ImageView movedCircle = (ImageView) ViewBindings.findChildViewById(parent, R.id.movedCircle);
            if (movedCircle != null) {
                // parent is passed as root, so getRoot returns the container the caller supplied.
                return new CarouselPageIndicatorBinding(parent, circleContainer, movedCircle);
            }
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
