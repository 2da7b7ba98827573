/*
 * Connects a subtitle view tree rooted in a ConstraintLayout to a TextView and a spacer view. bind
 * checks subTitle, then subTitleSpace, and reports the first missing ID. It casts the root only
 * once both views are found.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class SubTitleBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subTitle;
    /**
     * Typed only as View, so whatever view class the layout uses under this ID is accepted.
     */
    public final View subTitleSpace;

    private SubTitleBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull TextView subTitle, @androidx.annotation.NonNull View subTitleSpace) {
        this.rootLayout = rootLayout;
        this.subTitle = subTitle;
        this.subTitleSpace = subTitleSpace;
    }

    public static SubTitleBinding bind(android.view.View rootView) {
        int id = R.id.subTitle;
        TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
        if (subTitle != null) {
            id = R.id.subTitleSpace;
            // No cast is applied here, so this lookup can fail only through absence, never through
            // a ClassCastException.
            View subTitleSpace = ViewBindings.findChildViewById(rootView, R.id.subTitleSpace);
            if (subTitleSpace != null) {
                return new SubTitleBinding((ConstraintLayout) rootView, subTitle, subTitleSpace);
            }
        }
        // Example: if subTitle is found but subTitleSpace is not, id is R.id.subTitleSpace and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final android.view.View getRoot() {
        return rootLayout;
    }

}
