/*
 * Connects a header item rooted in a LinearLayout to its TextView under the ID itemHeaderName.
 * bind throws a NullPointerException naming that ID if the view is absent, and otherwise casts the
 * root and builds the binding.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView itemHeaderName;

    private ItemHeaderBinding(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull TextView itemHeaderName, @androidx.annotation.NonNull LinearLayout linearLayout) {
        this.rootLayout = rootLayout;
        this.itemHeaderName = itemHeaderName;
    }

    /**
     * With a single required child there is no running id variable; the error names the ID
     * directly. The root cast comes after the lookup, so a missing header text is reported before
     * a wrong root type.
     */
    public static ItemHeaderBinding bind(android.view.View rootView) {
        TextView itemHeaderName = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemHeaderName);
        if (itemHeaderName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.itemHeaderName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout linearLayout = (LinearLayout) rootView;

        // The same LinearLayout fills both the rootLayout and linearLayout positions.
        return new ItemHeaderBinding(linearLayout, itemHeaderName, linearLayout);
    }

    @Override
    public final android.view.View getRoot() {
        return rootLayout;
    }

}
