/*
 * Binds sofortident_debug_dyn_int_dialog: a FrameLayout root holding a TextInputLayout and a
 * TextInputEditText. bind fetches the edit text before the input layout, and any absent child ends
 * binding with a NullPointerException that names it. inflate creates the tree and passes it to
 * bind.
 */
package de.talrato.android.sofortident.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.talrato.android.sofortident.sdk.R;

public final class SofortidentDebugDynIntDialogBinding implements ViewBinding {

    @NonNull

    public final TextInputEditText debugDynIntEdittext;

    @NonNull

    public final TextInputLayout debugDynIntInput;

    @NonNull

    private final FrameLayout rootView;

    /**
     * The constructor takes the edit text before the layout, the same order in which bind finds
     * them.
     */
    private SofortidentDebugDynIntDialogBinding(@NonNull FrameLayout frameLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {

        this.rootView = frameLayout;

        this.debugDynIntEdittext = textInputEditText;

        this.debugDynIntInput = textInputLayout;

    }

    @NonNull

    public static SofortidentDebugDynIntDialogBinding bind(@NonNull View view) {

        int id = R.id.debug_dyn_int_edittext;

        // The search runs below the root, so the edit text is found even when it sits inside the
        // TextInputLayout rather than directly under the root.
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);

        if (textInputEditText != null) {

            id = R.id.debug_dyn_int_input;

            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);

            if (textInputLayout != null) {

                // The root cast comes last; a root that is not a FrameLayout throws
                // ClassCastException.
                return new SofortidentDebugDynIntDialogBinding((FrameLayout) view, textInputEditText, textInputLayout);

            }

        }

        // If only the input layout is missing, id holds R.id.debug_dyn_int_input here and that
        // name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull

    public static SofortidentDebugDynIntDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        View root = layoutInflater.inflate(R.layout.sofortident_debug_dyn_int_dialog, viewGroup, false);

        if (attachToParent) {

            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static SofortidentDebugDynIntDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public FrameLayout getRoot() {

        return this.rootView;

    }
}
