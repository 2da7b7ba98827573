/*
 * Binds the overlay image and the two text views of the blurrable text view layout after inflating
 * that layout into a caller-supplied parent, which becomes the root returned by getRoot. Lookups
 * run in a fixed order, and the first missing view ends inflate with a NullPointerException naming
 * its id.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class BlurrableTextViewBinding implements ViewBinding {

    public final View rootView;
    public final ImageView imageViewOverlay;
    public final TextView textViewAnimation;
    public final TextView textViewMain;

    private BlurrableTextViewBinding(
            @NonNull View rootView,
            @NonNull ImageView imageViewOverlay,
            @NonNull TextView textViewAnimation,
            @NonNull TextView textViewMain
    ) {
        this.rootView = rootView;
        this.imageViewOverlay = imageViewOverlay;
        this.textViewAnimation = textViewAnimation;
        this.textViewMain = textViewMain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BlurrableTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Required because the layout is attached into parent and every lookup searches parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated content to parent. Children added to parent earlier are searched
        // first, so their ids must not clash with imageViewOverlay, textViewAnimation or
        // textViewMain.
        inflater.inflate(R.layout.view_blurrable_textview, parent);
        // Updated before each lookup so the error message names the failing one; for example, if
        // textViewAnimation is found but textViewMain is not, id is R.id.textViewMain when the
        // error is raised.
        int id;
        id = R.id.imageViewOverlay;
        ImageView imageViewOverlay = (ImageView) ViewBindings.findChildViewById(parent, R.id.imageViewOverlay);
        if (imageViewOverlay != null) {
            id = R.id.textViewAnimation;
            TextView textViewAnimation = (TextView) ViewBindings.findChildViewById(parent, R.id.textViewAnimation);
            if (textViewAnimation != null) {
                id = R.id.textViewMain;
                TextView textViewMain = (TextView) ViewBindings.findChildViewById(parent, R.id.textViewMain);
                if (textViewMain != null) {
                    return new BlurrableTextViewBinding(parent, imageViewOverlay, textViewAnimation, textViewMain);
                }
            }
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
