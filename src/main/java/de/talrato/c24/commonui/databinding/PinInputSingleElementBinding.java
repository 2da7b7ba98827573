/*
 * Wraps the views of one PIN entry cell: a card area, a blinking indicator and a text input, all
 * held in a FrameLayout root. The static inflate method builds the layout, adds it to the parent,
 * then looks up each required child by ID and returns a binding only when all three are found.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.BlinkView;

public final class PinInputSingleElementBinding implements ViewBinding {
    public final MaterialCardView area;
    public final BlinkView indicator;
    public final EditText input;
    public final FrameLayout rootView;

    private PinInputSingleElementBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView area, @NonNull BlinkView indicator, @NonNull EditText input) {
        this.rootView = rootView;
        this.area = area;
        this.indicator = indicator;
        this.input = input;
    }

    // Inflates the layout and always attaches it to the given parent.
    public static PinInputSingleElementBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the parent supply layout parameters; the
        // next line then does the attaching.
        View root = inflater.inflate(R.layout.pin_input_single_element, parent, false);
        parent.addView(root);
        // The variable id always holds the ID of the last lookup, so the exception below can name
        // exactly the view that was not found.
        int id = R.id.area;
        MaterialCardView area = (MaterialCardView) ViewBindings.findChildViewById(root, id);
        if (area != null) {
            id = R.id.indicator;
            BlinkView indicator = (BlinkView) ViewBindings.findChildViewById(root, id);
            if (indicator != null) {
                id = R.id.input;
                EditText input = (EditText) ViewBindings.findChildViewById(root, id);
                if (input != null) {
                    // The cast requires the layout's root to be a FrameLayout; any other root type
                    // fails here with a ClassCastException.
                    return new PinInputSingleElementBinding((FrameLayout) root, area, indicator, input);
                }
            }
        }
        // Reached when any lookup returns null. For example, if area and indicator exist but input
        // does not, id is R.id.input and the message names that resource. The root is already
        // added to the parent at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
