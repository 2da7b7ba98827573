/*
 * Binds an already inflated NestedScrollView acting as a list bottom sheet, exposing its loading
 * animation, RecyclerView and title label. bind checks four children in order (handle, loading
 * dots, recycler view, title) and throws naming the first id it cannot find.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;

public final class BottomSheetListBinding implements ViewBinding {
    public final NestedScrollView rootScrollView;

    public final LottieAnimationView loadingDots;

    public final RecyclerView recyclerView;

    public final TextView titleLabel;

    private BottomSheetListBinding(
            @NonNull NestedScrollView rootScrollView,
            @NonNull BottomSheetGrappleView bottomSheetHandle,
            @NonNull LottieAnimationView loadingDots,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleLabel
    ) {
        this.rootScrollView = rootScrollView;
        this.loadingDots = loadingDots;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
    }

    @Override
    public final View getRoot() {
        return rootScrollView;
    }

    /**
     * Expects a view inflated elsewhere from the matching layout. The fields map from ids as
     * loadingDots to loadingDots, recycler_view to recyclerView and title to titleLabel.
     */
    public static BottomSheetListBinding bind(View rootView) {
        int id = R.id.bottomSheetHandle;
        BottomSheetGrappleView bottomSheetHandleParam = (BottomSheetGrappleView) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetHandleParam != null) {
            id = R.id.loadingDots;
            LottieAnimationView loadingDotsParam = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingDotsParam != null) {
                // Unlike the camelCase ids around it, this id uses an underscore, so renaming it
                // in the layout must be mirrored here.
                id = R.id.recycler_view;
                RecyclerView recyclerViewParam = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerViewParam != null) {
                    id = R.id.title;
                    TextView titleLabelParam = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleLabelParam != null) {
                        // The cast to NestedScrollView happens last, so a different root type
                        // throws ClassCastException rather than the missing-view error.
                        return new BottomSheetListBinding(
                                (NestedScrollView) rootView, bottomSheetHandleParam, loadingDotsParam, recyclerViewParam,
                                titleLabelParam
                        );
                    }
                }
            }
        }
        // If the tree has a handle and loading dots but no recycler view, id is R.id.recycler_view
        // here and the message names it.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
