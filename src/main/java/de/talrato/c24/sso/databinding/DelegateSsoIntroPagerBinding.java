/*
 * Inflates the intro pager item layout without attaching it, then binds it by looking up four
 * child views by id in a fixed order, and exposes the image and both text views alongside the
 * root. The lookups stop at the first missing view, and that view's resource name goes into a
 * NullPointerException. A layout that loses any of these ids therefore fails at bind time rather
 * than later, when a field is used.
 */
package de.talrato.c24.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class DelegateSsoIntroPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView image;

    public final TextView subtitle;

    public final TextView title;

    private DelegateSsoIntroPagerBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Guideline guideline,
            @NonNull final ImageView image,
            @NonNull final TextView subtitle,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a DelegateSsoIntroPagerBinding.
     */
    public static DelegateSsoIntroPagerBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent) {
        // Passing false for attachToParent means the parent only supplies layout parameters;
        // whoever receives the binding must add the returned root to a parent itself.
        final View view = inflater.inflate(R.layout.delegate_sso_intro_pager, parent, false);
        return bind(view);
    }

    private static DelegateSsoIntroPagerBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.guideline55;
            // The guideline must exist for binding to succeed, even though the constructor does
            // not keep it in a field.
            final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.image;
                final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.subtitle;
                    final TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = R.id.title;
                        final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The root is cast to ConstraintLayout here, so a layout with a
                            // different root type throws ClassCastException instead of the
                            // missing-view message.
                            return new DelegateSsoIntroPagerBinding((ConstraintLayout) rootView, guideline, image, subtitle, title);
                        }

                        break missingId;
                    }
                }
            }
        }
        // id still holds the id of the lookup that returned null, because each step assigns it
        // before searching; if image is absent, the message names the image id.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
