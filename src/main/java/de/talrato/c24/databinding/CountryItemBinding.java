/*
 * Inflates one country row without attaching it and binds its single MaterialCheckBox, exposed as
 * title, alongside the LinearLayout root; there is no attach option, so the caller adds getRoot()
 * itself.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import de.c24.bankapp.R;

public final class CountryItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialCheckBox title;

    private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox title) {
        this.rootView = rootView;
        this.title = title;
    }

    public static CountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with false gives the root layout params generated from parent while
        // leaving parent unchanged; a missing title view then ends in a NullPointerException
        // naming its id.
        View root = inflater.inflate(R.layout.country_item_layout, parent, false);
        int id = R.id.title;
        MaterialCheckBox title = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
        if (title != null) {
            return new CountryItemBinding((LinearLayout) root, title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
