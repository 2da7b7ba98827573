/*
 * Binds a confirmation sheet whose root is a NestedScrollView to its handle, an HtmlTextView
 * message, a title and two LoadingButtons. bind resolves the children in a fixed order and, if all
 * exist, passes them to the private constructor. If any is missing, it throws a
 * NullPointerException that carries the resource name of the first absent ID.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class ConfirmationDialogBinding implements ViewBinding {
    public final NestedScrollView root;

    public final HtmlTextView message;

    public final LoadingButton noButton;

    public final LoadingButton yesButton;

    /**
     * noButton and yesButton are both LoadingButton. Exchanging their argument positions would
     * compile but wire each field to the other button.
     */
    private ConfirmationDialogBinding(@NonNull NestedScrollView rootView,
            @NonNull BottomSheetGrappleView bottomSheetHandle,
            @NonNull HtmlTextView message,
            @NonNull LoadingButton noButton,
            @NonNull TextView title,
            @NonNull LoadingButton yesButton) {
        this.root = rootView;
        this.message = message;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ConfirmationDialogBinding bind(View rootView) {
        // Set before each lookup, so after a break it names the view that failed.
        int id;
        missingId: {
            id = R.id.bottomSheetHandle;
            BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle == null) {
                break missingId;
            }

            id = R.id.message;
            HtmlTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.noButton;
            LoadingButton noButton = ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            // R.id.title is the same ID constant that other layouts use. The lookup only searches
            // below this root, so views in other layouts with that ID do not interfere.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yesButton;
            LoadingButton yesButton = ViewBindings.findChildViewById(rootView, id);
            if (yesButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NestedScrollView.
            return new ConfirmationDialogBinding((NestedScrollView) rootView, bottomSheetHandle, message,
                    noButton, title, yesButton);
        }
        // The message names only the first missing view, even if later ones would also be absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
