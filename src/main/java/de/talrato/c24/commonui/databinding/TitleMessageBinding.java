/*
 * Wraps an existing view that contains a message and a title text view. Unlike the inflating
 * bindings, it creates nothing and only looks the two children up under the given view.
 */
package de.talrato.c24.commonui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class TitleMessageBinding implements ViewBinding {

    public final View rootView;
    public final TextView message;
    public final TextView title;

    private TitleMessageBinding(
            @NonNull View rootView,
            @NonNull TextView message,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView may be any view whose children include both ids. message is checked before title,
     * and the first missing id is named in the NullPointerException.
     */
    public static TitleMessageBinding bind(View rootView) {
        int id;
        id = R.id.message;
        TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
        if (message != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
                // The given view itself becomes the root, so getRoot returns exactly what was
                // passed in.
                return new TitleMessageBinding(rootView, message, title);
            }
        }
        // id names the first lookup that returned null, R.id.message if both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
