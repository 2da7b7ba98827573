/*
 * Inflates R.layout.tax_country_single_choice_item_layout, whose root is a LinearLayout, and binds
 * its country name text view. It requires a divider that it does not keep. rootView and container
 * refer to the same object.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import de.c24.bankapp.R;

public final class TaxCountryItemBinding implements ViewBinding  {
    public final TextView countryNameText;

    public final LinearLayout container;
    public final LinearLayout rootView;

    private TaxCountryItemBinding( @NonNull LinearLayout rootView, @NonNull TextView countryNameText,
                                  @NonNull MaterialDivider divider, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.countryNameText = countryNameText;
        this.container = container;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so the row is not added to parent. A non-null parent only
     * supplies layout parameters, and attaching is left to the caller.
     */
    public static TaxCountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.tax_country_single_choice_item_layout, parent, false);
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The fully qualified R here is the same class as the imported R.
            id = de.c24.bankapp.R.id.countryNameText;
            TextView countryNameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (countryNameText == null) {
                break missingId;
            }

            id = R.id.divider;
            // The divider must exist but is dropped by the constructor.
            MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            // The root layout doubles as the container.
            LinearLayout container = (LinearLayout) root;
            // A root of another type throws ClassCastException at the cast above, and only after
            // both lookups have passed.
            return new TaxCountryItemBinding(container, countryNameText, divider, container);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
