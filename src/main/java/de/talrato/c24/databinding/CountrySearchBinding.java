/*
 * Binds a layout whose root is a LinearLayout and exposes its recycler view, chip flow view,
 * loading button and search toolbar as public fields. bind looks up six child views by ID and
 * throws naming the first absent one. The root itself is not looked up; it is cast and passed to
 * the constructor twice, as rootView and as otherSettingsCard. The constructor drops container,
 * otherSettingsCard and separatorFirst after bind has required them.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.chipflowlayout.ChipFlowView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.SearchToolBarView;

public final class CountrySearchBinding implements ViewBinding {
    public final RecyclerView countriesRecyclerView;

    public final ChipFlowView flowLayout;

    public final LoadingButton okButton;

    public final SearchToolBarView searchEditText;

    public final LinearLayout rootView;

    /**
     * container comes from R.id.constraintLayout and separatorFirst from R.id.searchCard, so the
     * parameter names do not match the IDs; follow bind's lookups, not the names, when changing
     * the order.
     */
    private CountrySearchBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout container, @NonNull RecyclerView countriesRecyclerView,
            @NonNull ChipFlowView flowLayout, @NonNull LoadingButton okButton,
            @NonNull LinearLayout otherSettingsCard, @NonNull MaterialCardView separatorFirst,
            @NonNull SearchToolBarView searchEditText) {
        this.rootView = rootView;
        this.countriesRecyclerView = countriesRecyclerView;
        this.flowLayout = flowLayout;
        this.okButton = okButton;
        this.searchEditText = searchEditText;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static CountrySearchBinding bind(View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.countriesRecyclerView;
            RecyclerView countriesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (countriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            ChipFlowView flowLayout = (ChipFlowView) ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.okButton;
            LoadingButton okButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // Not a lookup: the root is cast here, between the okButton and searchCard checks. A
            // root that is not a LinearLayout therefore throws ClassCastException before
            // searchCard and searchEditText are checked.
            LinearLayout otherSettingsCard = (LinearLayout) rootView;

            id = R.id.searchCard;
            MaterialCardView separatorFirst = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (separatorFirst == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            SearchToolBarView searchEditText = (SearchToolBarView) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            return new CountrySearchBinding((LinearLayout) rootView, container, countriesRecyclerView,
                    flowLayout, okButton, otherSettingsCard, separatorFirst, searchEditText);
        }
        // id still holds the ID of the failing lookup. The otherSettingsCard cast never assigns
        // id, so the root can never be the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
