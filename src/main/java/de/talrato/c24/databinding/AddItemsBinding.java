/*
 * Binds an inflated layout with a LinearLayout root to typed references for three ActionView rows
 * and a bottom-sheet grapple handle. The static bind method looks up each child by resource ID in
 * a fixed order and hands them all to the private constructor, or throws at the first one it
 * cannot find. The public fields are final and set once.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;

/**
 * Only bind can create an instance, because the constructor is private.
 */
public final class AddItemsBinding implements ViewBinding {
    public final LinearLayout root;

    public final ActionView addBankItem;

    public final ActionView addJointAccountItem;

    public final ActionView addPocketItem;

    private AddItemsBinding(@NonNull LinearLayout rootView,
            @NonNull ActionView addBankItem,
            @NonNull ActionView addJointAccountItem,
            @NonNull ActionView addPocketItem,
            @NonNull BottomSheetGrappleView bottomSheetHandle) {
        this.root = rootView;
        this.addBankItem = addBankItem;
        this.addJointAccountItem = addJointAccountItem;
        this.addPocketItem = addPocketItem;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AddItemsBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed, which the code after the block turns into a name.
        int id;
        missingId: {
            id = R.id.addBankItem;
            ActionView addBankItem = ViewBindings.findChildViewById(rootView, id);
            // The checks run in this order. If both addJointAccountItem and addPocketItem were
            // absent, the exception would name addJointAccountItem, the first one reached.
            if (addBankItem == null) {
                break missingId;
            }

            id = R.id.addJointAccountItem;
            ActionView addJointAccountItem = ViewBindings.findChildViewById(rootView, id);
            if (addJointAccountItem == null) {
                break missingId;
            }

            id = R.id.addPocketItem;
            ActionView addPocketItem = ViewBindings.findChildViewById(rootView, id);
            if (addPocketItem == null) {
                break missingId;
            }

            id = R.id.bottomSheetHandle;
            BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. The three
            // ActionView arguments share one type, so the compiler would not catch two of them
            // being swapped.
            return new AddItemsBinding((LinearLayout) rootView, addBankItem, addJointAccountItem,
                    addPocketItem, bottomSheetHandle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
