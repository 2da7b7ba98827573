/*
 * Binds an already inflated consequence row whose root is a ConstraintLayout, exposing its
 * FontAwesome icon and its text. bind looks up consequenceIcon, then consequenceText, and throws a
 * NullPointerException naming the first one missing; the root itself is never searched by id.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class ConsequenceItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FontAwesome icon;

    public final TextView text;

    private ConsequenceItemBinding(@NonNull ConstraintLayout rootView, @NonNull FontAwesome icon,
            @NonNull TextView text, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConsequenceItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.consequenceIcon;
            FontAwesome icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.consequenceText;
                TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    // The root is cast rather than looked up, so container is the same object as
                    // rootView; a root that is not a ConstraintLayout fails here with
                    // ClassCastException, after both lookups succeed.
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    return new ConsequenceItemBinding((ConstraintLayout) rootView, icon, text, container);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
