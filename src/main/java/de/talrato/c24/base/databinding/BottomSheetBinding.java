/*
 * Inflates bottom_sheet_layout, a LinearLayout holding a LoadingButton and a separator view,
 * attaches it to the given parent and returns references to all three.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class BottomSheetBinding implements ViewBinding {
    /** The sheet root — a LinearLayout. */
    public final LinearLayout rootLayout;

    /** Bottom "next" button. */
    public final LoadingButton nextButton;

    /** Separator view. */
    public final View separator;

    private BottomSheetBinding(
            @NonNull LinearLayout rootLayout, @NonNull LoadingButton nextButton, @NonNull View separator
    ) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.separator = separator;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
        // The root is added to parent right after inflation and before the child checks. Parent
        // must therefore be non-null, and the view is already attached if a missing-child
        // exception is thrown.
        parent.addView(rootView);
        // Checks nextButton first, then separator; id keeps whichever was looked up last, for the
        // error text.
        int id = R.id.nextButton;
        LoadingButton nextButtonParam = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
        if (nextButtonParam != null) {
            id = R.id.separator;
            View separatorParam = ViewBindings.findChildViewById(rootView, id);
            if (separatorParam != null) {
                // separator is kept as a plain View, so any view type under that id satisfies the
                // check.
                return new BottomSheetBinding((LinearLayout) rootView, nextButtonParam, separatorParam);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
