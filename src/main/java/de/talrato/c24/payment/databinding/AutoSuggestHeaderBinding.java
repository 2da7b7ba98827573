/*
 * Inflates the auto_suggest_header_delegate layout and wraps its LinearLayout root and its single
 * title TextView. inflate always inflates detached, adds the root to parent itself when
 * attachToParent is true, and throws a NullPointerException naming titleText if that child is
 * absent.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class AutoSuggestHeaderBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleText;

    private AutoSuggestHeaderBinding(final LinearLayout root, final TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AutoSuggestHeaderBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout parameters without
        // adding the view yet.
        final View root = inflater.inflate(R.layout.auto_suggest_header_delegate, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the view is attached before
            // titleText is checked, so a failed lookup leaves it in parent.
            parent.addView(root);
        }
        final TextView titleText = (TextView)ViewBindings.findChildViewById(root, R.id.titleText);
        if (titleText == null) {
            final String resourceName = root.getResources().getResourceName(R.id.titleText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new AutoSuggestHeaderBinding((LinearLayout)root, titleText);
    }
}
