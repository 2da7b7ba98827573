/*
 * Binds an error layout with a ConstraintLayout root, checking for an image view, two TextViews
 * and a frame around the logo. bind looks up all four children by ID in order. It builds the
 * binding only if every one is present, and otherwise throws with the resource name of the first
 * missing one.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class LogoErrorBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView errorText;

    public final TextView errorTextCounter;

    private LogoErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView c24logo,
            @NonNull TextView errorText,
            @NonNull TextView errorTextCounter,
            @NonNull FrameLayout logoFrame) {
        this.root = rootView;
        this.errorText = errorText;
        this.errorTextCounter = errorTextCounter;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LogoErrorBinding bind(View rootView) {
        // Updated before each lookup, so a break leaves the failing ID here for the error message.
        int id;
        missingId: {
            // Checked first, so a layout without this image fails here before the text views are
            // examined.
            id = R.id.c24logo;
            AppCompatImageView c24logo = ViewBindings.findChildViewById(rootView, id);
            if (c24logo == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.errorTextCounter;
            TextView errorTextCounter = ViewBindings.findChildViewById(rootView, id);
            if (errorTextCounter == null) {
                break missingId;
            }

            id = R.id.logoFrame;
            FrameLayout logoFrame = ViewBindings.findChildViewById(rootView, id);
            if (logoFrame == null) {
                break missingId;
            }

            // errorText and errorTextCounter are both TextView, so their argument order must match
            // the constructor's parameters. The cast needs a ConstraintLayout root.
            return new LogoErrorBinding((ConstraintLayout) rootView, c24logo, errorText, errorTextCounter,
                    logoFrame);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
