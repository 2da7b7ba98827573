/*
 * Binds two arrow images from the expand-icon layout, inflated into the caller's parent, which
 * then serves as the root. animateItemArrow is looked up before itemArrow, and inflate throws a
 * NullPointerException naming whichever is missing first.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class ExpandIconBinding implements ViewBinding {

    /**
     * The parent passed to inflate; no root view of its own is kept.
     */
    public final View rootView;
    public final ImageView animateItemArrow;
    public final ImageView itemArrow;

    private ExpandIconBinding(
            @NonNull View rootView,
            @NonNull ImageView animateItemArrow,
            @NonNull ImageView itemArrow
    ) {
        this.rootView = rootView;
        this.animateItemArrow = animateItemArrow;
        this.itemArrow = itemArrow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ExpandIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches into parent, so the arrows are searched among all of parent's children.
        inflater.inflate(R.layout.view_expand_icon, parent);
        int id;
        id = R.id.animateItemArrow;
        ImageView animateItemArrow = (ImageView) ViewBindings.findChildViewById(parent, R.id.animateItemArrow);
        if (animateItemArrow != null) {
            id = R.id.itemArrow;
            ImageView itemArrow = (ImageView) ViewBindings.findChildViewById(parent, R.id.itemArrow);
            if (itemArrow != null) {
                return new ExpandIconBinding(parent, animateItemArrow, itemArrow);
            }
        }
        // If animateItemArrow is absent, id is still R.id.animateItemArrow here and itemArrow was
        // never looked up.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
