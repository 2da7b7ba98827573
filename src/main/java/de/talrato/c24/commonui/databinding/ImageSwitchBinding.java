/*
 * Keeps the image and text views of the image-switch layout together with its LinearLayout root.
 * inflate builds the layout using parent's layout params, adds it to parent, and then requires
 * imageView and textView, in that order, throwing a NullPointerException naming the first missing
 * one.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class ImageSwitchBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    private ImageSwitchBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageView,
            @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImageSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_image_switch, parent, false);
        // parent must be non-null; the view is attached before the lookups, so it remains in
        // parent when one fails.
        parent.addView(root);
        int id;
        id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
        if (imageView != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.textView);
            if (textView != null) {
                // The cast requires the top-level view of the layout to be a LinearLayout.
                return new ImageSwitchBinding((LinearLayout) root, imageView, textView);
            }
        }
        // id names the failing lookup, R.id.textView when only the text view is missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
