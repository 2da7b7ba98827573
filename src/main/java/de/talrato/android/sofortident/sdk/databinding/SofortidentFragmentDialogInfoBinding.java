/*
 * Binds sofortident_fragment_dialog_info: a FrameLayout root with a close ImageButton, message and
 * title TextViews, and a MaterialButton. bind resolves the four children in the order close,
 * message, primaryButton, title. Each lookup is nested inside the previous success, so the first
 * absent child ends binding. inflate creates the tree, optionally attaches it, then calls bind.
 */
package de.talrato.android.sofortident.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.talrato.android.sofortident.sdk.R;

public final class SofortidentFragmentDialogInfoBinding implements ViewBinding {

    @NonNull

    public final ImageButton close;

    @NonNull

    public final TextView message;

    @NonNull

    public final MaterialButton primaryButton;

    @NonNull

    private final FrameLayout rootView;

    @NonNull

    public final TextView title;

    /**
     * message and title are both TextViews, so the compiler cannot catch them swapped; the
     * positional order here must match the call in bind.
     */
    private SofortidentFragmentDialogInfoBinding(@NonNull FrameLayout frameLayout, @NonNull ImageButton imageButton, @NonNull TextView textView, @NonNull MaterialButton materialButton, @NonNull TextView title) {

        this.rootView = frameLayout;

        this.close = imageButton;

        this.message = textView;

        this.primaryButton = materialButton;

        this.title = title;

    }

    @NonNull

    public static SofortidentFragmentDialogInfoBinding bind(@NonNull View view) {

        // id is reassigned just before each lookup; after a failure it holds the id whose lookup
        // came back null.
        int id = R.id.close;

        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);

        if (imageButton != null) {

            id = R.id.message;

            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);

            if (textView != null) {

                id = R.id.primaryButton;

                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);

                if (materialButton != null) {

                    id = R.id.title;

                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);

                    if (title != null) {

                        // The root is cast only after all four lookups succeed; a root that is not
                        // a FrameLayout throws ClassCastException here.
                        return new SofortidentFragmentDialogInfoBinding((FrameLayout) view, imageButton, textView, materialButton, title);

                    }

                }

            }

        }

        // Example: close and message are found but primaryButton is absent, so title is never
        // looked up and the exception names primaryButton.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull

    public static SofortidentFragmentDialogInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        View root = layoutInflater.inflate(R.layout.sofortident_fragment_dialog_info, viewGroup, false);

        if (attachToParent) {

            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static SofortidentFragmentDialogInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {

        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public FrameLayout getRoot() {

        return this.rootView;

    }
}
