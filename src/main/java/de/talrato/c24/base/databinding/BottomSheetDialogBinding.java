/*
 * Wraps an already inflated bottom-sheet layout whose root is a LinearLayout, and exposes its
 * title, subtitle, item list and save button as public final fields. The static bind method looks
 * up six child ids in a fixed order. It calls the private constructor only when every lookup
 * returns a view. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class BottomSheetDialogBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; bind casts the view it is given to
     * LinearLayout, so any other root type fails with ClassCastException.
     */
    public final LinearLayout rootView;

    public final TextView subTitle;

    public final TextView title;

    /** The same two TextViews, under their layout ids. */
    public final TextView dialogTitle;

    public final TextView dialogSubTitle;

    public final RecyclerView itemsList;

    public final LoadingButton saveButton;

    private BottomSheetDialogBinding(@NonNull LinearLayout rootView,
            @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull ConstraintLayout content,
            @NonNull TextView subTitle, @NonNull TextView title, @NonNull RecyclerView itemsList,
            @NonNull LoadingButton saveButton) {
        this.rootView = rootView;
        this.subTitle = subTitle;
        this.title = title;
        this.dialogTitle = title;
        this.dialogSubTitle = subTitle;
        this.itemsList = itemsList;
        this.saveButton = saveButton;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup first writes its id into id, so when a lookup returns null the labeled block is
     * left with id still holding that view's id; e.g. if dialogTitle is absent, the handle,
     * content and subtitle lookups succeed, id is R.id.dialogTitle, and the exception names that
     * resource.
     */
    public static BottomSheetDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottomSheetHandle;
            BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle != null) {
                id = R.id.content;
                ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = R.id.dialogSubTitle;
                    TextView subTitle = ViewBindings.findChildViewById(rootView, id);
                    if (subTitle != null) {
                        id = R.id.dialogTitle;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.itemsList;
                            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
                            if (itemsList != null) {
                                id = R.id.saveButton;
                                LoadingButton saveButton = ViewBindings.findChildViewById(rootView, id);
                                if (saveButton != null) {
                                    return new BottomSheetDialogBinding((LinearLayout) rootView, bottomSheetHandle, content, subTitle, title, itemsList, saveButton);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // this line is reached only through the break, never after a successful return.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
