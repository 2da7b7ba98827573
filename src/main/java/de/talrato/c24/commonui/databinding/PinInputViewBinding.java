/*
 * Wraps the PIN input widget laid out in a LinearLayout root. That root holds four element views,
 * a hidden input field, a password toggle image, a frame for the PIN area, a title and an error
 * text. The static inflate method creates the layout and attaches it to the parent. It then
 * resolves the nine children one after another and builds the binding only if each is present;
 * otherwise it throws, naming the first missing ID. Callers reach the views through the public
 * final fields, which never change after construction.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.pininputview.InvisibleEditText;
import de.talrato.c24.commonui.views.pininputview.PinInputElementView;

public final class PinInputViewBinding implements ViewBinding {
    /**
     * The four element views are bound as separate fields rather than a collection, so code that
     * walks them must name each one.
     */
    public final PinInputElementView area1;
    public final PinInputElementView area2;
    public final PinInputElementView area3;
    public final PinInputElementView area4;
    public final TextView errorText;
    /**
     * Typed as the project's InvisibleEditText, so the view with ID hiddenInput must be that class
     * or the cast below fails.
     */
    public final InvisibleEditText hiddenInput;
    public final ImageView passwordToggle;
    public final FrameLayout pinArea;
    public final LinearLayout rootView;
    public final TextView title;

    private PinInputViewBinding(@NonNull LinearLayout rootView, @NonNull PinInputElementView area1, @NonNull PinInputElementView area2, @NonNull PinInputElementView area3, @NonNull PinInputElementView area4, @NonNull TextView errorText, @NonNull InvisibleEditText hiddenInput, @NonNull ImageView passwordToggle, @NonNull FrameLayout pinArea, @NonNull TextView title) {
        this.rootView = rootView;
        this.area1 = area1;
        this.area2 = area2;
        this.area3 = area3;
        this.area4 = area4;
        this.errorText = errorText;
        this.hiddenInput = hiddenInput;
        this.passwordToggle = passwordToggle;
        this.pinArea = pinArea;
        this.title = title;
    }

    // Inflates the layout and always attaches it to the given parent.
    public static PinInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed only so that layout parameters are generated for it; attaching
        // happens explicitly on the next line.
        View root = inflater.inflate(R.layout.pin_input_view, parent, false);
        parent.addView(root);
        // Lookups run in a fixed order: area_1, area_2, area_3, area_4, errorText, hiddenInput,
        // password_toggle, pinArea, title. Each nested check runs only if the previous view was
        // found, so id ends up naming the first one that is missing.
        int id = R.id.area_1;
        PinInputElementView area1 = (PinInputElementView) ViewBindings.findChildViewById(root, id);
        if (area1 != null) {
            id = R.id.area_2;
            PinInputElementView area2 = (PinInputElementView) ViewBindings.findChildViewById(root, id);
            if (area2 != null) {
                id = R.id.area_3;
                PinInputElementView area3 = (PinInputElementView) ViewBindings.findChildViewById(root, id);
                if (area3 != null) {
                    id = R.id.area_4;
                    PinInputElementView area4 = (PinInputElementView) ViewBindings.findChildViewById(root, id);
                    if (area4 != null) {
                        id = R.id.errorText;
                        TextView errorText = (TextView) ViewBindings.findChildViewById(root, id);
                        if (errorText != null) {
                            id = R.id.hiddenInput;
                            InvisibleEditText hiddenInput = (InvisibleEditText) ViewBindings.findChildViewById(root, id);
                            if (hiddenInput != null) {
                                id = R.id.password_toggle;
                                ImageView passwordToggle = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (passwordToggle != null) {
                                    id = R.id.pinArea;
                                    FrameLayout pinArea = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                    if (pinArea != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (title != null) {
                                            // Needs the root element of the layout to be a
                                            // LinearLayout, and each child to match the type it is
                                            // cast to above.
                                            return new PinInputViewBinding((LinearLayout) root, area1, area2, area3, area4, errorText, hiddenInput, passwordToggle, pinArea, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to password_toggle resolves but pinArea is absent, id is
        // R.id.pinArea and getResourceName turns it into its full resource name for the message.
        // The view stays attached to the parent even though inflation failed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
