/*
 * Wraps an already-inflated bottom sheet list layout. bind checks five required children in a
 * fixed order but keeps only the offer header and the recycler view as fields, alongside the
 * NestedScrollView root. If any child is absent, the lookup chain stops at that child and an
 * exception names its resource.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.investmentoffering.views.investmentofferheader.InvestmentOfferHeaderView;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetListBinding implements ViewBinding {

    @NonNull
    public final InvestmentOfferHeaderView investmentOfferHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView rootView;

    /**
     * The handle, content and title views are accepted only to mirror the lookups in bind. They
     * are not stored, so nothing outside can reach them through this binding.
     */
    private BottomSheetListBinding(@NonNull NestedScrollView rootView, @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull ConstraintLayout content, @NonNull InvestmentOfferHeaderView investmentOfferHeader, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.investmentOfferHeader = investmentOfferHeader;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static BottomSheetListBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup. If, for example, content is absent, id still equals
        // R.id.content when control falls through to the throw.
        int id = R.id.bottomSheetHandle;
        BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.findChildViewById(rootView, R.id.bottomSheetHandle);

        if (bottomSheetHandle != null) {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);

            if (content != null) {
                id = R.id.investmentOfferHeader;
                InvestmentOfferHeaderView investmentOfferHeader = (InvestmentOfferHeaderView) ViewBindings.findChildViewById(rootView, R.id.investmentOfferHeader);

                if (investmentOfferHeader != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);

                    if (recyclerView != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);

                        if (title != null) {
                            // The view passed to bind must itself be a NestedScrollView, or this
                            // cast throws ClassCastException even after every child was found.
                            return new BottomSheetListBinding((NestedScrollView) rootView, bottomSheetHandle, content, investmentOfferHeader, recyclerView, title);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
