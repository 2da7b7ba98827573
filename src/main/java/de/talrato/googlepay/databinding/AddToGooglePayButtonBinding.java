/*
 * Binds the add_to_googlepay_button layout to typed view references. inflate builds the view tree,
 * finds the image and status text children by ID, and wraps them with the root FrameLayout. If
 * either child is missing it throws, naming the missing ID, so a partial binding is never
 * returned.
 */
package de.talrato.googlepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class AddToGooglePayButtonBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ImageView googlePayLayout;

    public final TextView statusText;

    private AddToGooglePayButtonBinding(@NonNull FrameLayout root, @NonNull ImageView googlePayLayout, @NonNull TextView statusText) {
        this.rootView = root;
        this.googlePayLayout = googlePayLayout;
        this.statusText = statusText;
    }

    /**
     * Inflates without attaching to parent; parent only supplies layout params. The root is cast
     * to FrameLayout, so the layout's root must be one.
     */
    public static AddToGooglePayButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.add_to_googlepay_button, parent, false);
        // i holds the ID currently being looked up, so the error names the first child not found.
        int i = R.id.googlePayLayout;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.googlePayLayout);
        if (imageView != null) {
            i = R.id.statusText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.statusText);
            if (textView != null) {
                return new AddToGooglePayButtonBinding((FrameLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
