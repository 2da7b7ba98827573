/*
 * Ties the country picker layout to typed references: bind looks up four required children under a
 * LinearLayout root, one after another, and builds the binding only when all are found. Otherwise
 * it throws before any binding exists, so a returned binding never holds a null view.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.chipflowlayout.ChipFlowView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.SearchToolBarView;

/**
 * Holds the country-select views that CountrySelectFragment uses. Instances come only from bind,
 * which requires every child listed there to be present.
 */
public final class CountrySelectBinding implements ViewBinding {
    public final RecyclerView countriesRecyclerView;

    public final ChipFlowView flowLayout;

    public final LoadingButton okButton;

    public final SearchToolBarView searchEditText;

    public final LinearLayout rootView;

    private CountrySelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView countriesRecyclerView,
            @NonNull ChipFlowView flowLayout, @NonNull LoadingButton okButton,
            @NonNull SearchToolBarView searchEditText) {
        this.rootView = rootView;
        this.countriesRecyclerView = countriesRecyclerView;
        this.flowLayout = flowLayout;
        this.okButton = okButton;
        this.searchEditText = searchEditText;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static CountrySelectBinding bind(View rootView) {
        // id always holds the id currently being checked, so the message below names the first
        // missing view.
        int id = R.id.countriesRecyclerView;
        RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.countriesRecyclerView);
        if (countriesRecyclerView != null) {
            id = R.id.flowLayout;
            ChipFlowView flowLayout = ViewBindings.findChildViewById(rootView, R.id.flowLayout);
            if (flowLayout != null) {
                id = R.id.okButton;
                LoadingButton okButton = ViewBindings.findChildViewById(rootView, R.id.okButton);
                if (okButton != null) {
                    id = R.id.searchEditText;
                    SearchToolBarView searchEditText = ViewBindings.findChildViewById(rootView, R.id.searchEditText);
                    if (searchEditText != null) {
                        // The root is cast to LinearLayout only after all four children are found,
                        // so a root of another type fails here with ClassCastException rather than
                        // the missing-view error.
                        return new CountrySelectBinding((LinearLayout) rootView, countriesRecyclerView, flowLayout,
                                okButton, searchEditText);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form, so a missing flowLayout is
        // reported as the app package followed by id/flowLayout, and okButton and searchEditText
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
