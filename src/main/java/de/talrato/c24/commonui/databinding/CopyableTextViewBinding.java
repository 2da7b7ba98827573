/*
 * Binds the copy button, Lottie animation view, text, title and value toggle of the copyable text
 * view layout, inflating the layout straight into the caller's parent, which then is the root.
 * inflate checks the five views in a fixed order and throws a NullPointerException naming the
 * first absent id. Nothing is built unless all five are found.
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

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;

public final class CopyableTextViewBinding implements ViewBinding {

    /**
     * The parent passed to inflate, not a view created by it.
     */
    public final View rootView;
    public final ImageView copyButton;
    public final LottieAnimationView lottieView;
    public final TextView text;
    public final TextView title;
    public final ImageView valueToggle;

    private CopyableTextViewBinding(
            @NonNull View rootView,
            @NonNull ImageView copyButton,
            @NonNull LottieAnimationView lottieView,
            @NonNull TextView text,
            @NonNull TextView title,
            @NonNull ImageView valueToggle
    ) {
        this.rootView = rootView;
        this.copyButton = copyButton;
        this.lottieView = lottieView;
        this.text = text;
        this.title = title;
        this.valueToggle = valueToggle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CopyableTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Refused early because the layout is attached into parent and all lookups are made under
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Appends the inflated content to parent; any earlier child of parent carrying one of
        // these ids would be found before the new view.
        inflater.inflate(R.layout.view_copyable_textview, parent);
        // Tracks the current lookup; with copyButton and lottieView present but text missing, id
        // ends as R.id.text, and title and valueToggle are not searched.
        int id;
        id = R.id.copyButton;
        ImageView copyButton = (ImageView) ViewBindings.findChildViewById(parent, R.id.copyButton);
        if (copyButton != null) {
            id = R.id.lottieView;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(parent, R.id.lottieView);
            if (lottieView != null) {
                id = R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(parent, R.id.text);
                if (text != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(parent, R.id.title);
                    if (title != null) {
                        id = R.id.valueToggle;
                        ImageView valueToggle = (ImageView) ViewBindings.findChildViewById(parent, R.id.valueToggle);
                        if (valueToggle != null) {
                            // The caller's parent becomes the root of the binding.
                            return new CopyableTextViewBinding(parent, copyButton, lottieView, text, title, valueToggle);
                        }
                    }
                }
            }
        }
        // Uses parent's resources to turn id into its package:id/name text.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
