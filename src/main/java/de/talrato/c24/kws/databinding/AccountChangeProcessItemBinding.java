/*
 * Inflates and binds one process card whose root is a MaterialCardView holding a bank logo image,
 * an action view and an assistive chip for status. Unlike the other bindings, it inflates its own
 * layout through inflate instead of wrapping a view the caller already has. It resolves three ids
 * in order and throws a NullPointerException naming the first missing one.
 */
package de.talrato.c24.kws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.chip.AssistiveChipView;

public final class AccountChangeProcessItemBinding implements ViewBinding {
    @NonNull
    public final ImageView bankLogo;
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final ActionView processActionItem;
    @NonNull
    public final AssistiveChipView processStatusView;

    private AccountChangeProcessItemBinding(
        @NonNull MaterialCardView root,
        @NonNull ImageView bankLogo,
        @NonNull ActionView processActionItem,
        @NonNull AssistiveChipView processStatusView
    ) {
        this.root = root;
        this.bankLogo = bankLogo;
        this.processActionItem = processActionItem;
        this.processStatusView = processStatusView;
    }

    /**
     * parent supplies the layout parameters, but the view is inflated with attachToRoot set to
     * false. The returned root is therefore not yet in parent, and the caller is responsible for
     * adding it.
     */
    @NonNull
    public static AccountChangeProcessItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // The inflated root must be a MaterialCardView for the cast in the return to succeed; any
        // other root type throws ClassCastException after the lookups pass.
        View view = inflater.inflate(R.layout.delegate_account_change_c24kws_process, parent, false);
        // Tracks the id being looked up so the throw below names the view that was missing.
        int id;
        id = R.id.bankLogo;
        ImageView bankLogo = (ImageView) ViewBindings.findChildViewById(view, id);
        if (bankLogo != null) {
            id = R.id.processActionItem;
            ActionView processActionItem = (ActionView) ViewBindings.findChildViewById(view, id);
            if (processActionItem != null) {
                id = R.id.processStatusView;
                AssistiveChipView processStatusView = (AssistiveChipView) ViewBindings.findChildViewById(view, id);
                if (processStatusView != null) {
                    return new AccountChangeProcessItemBinding(
                            (MaterialCardView) view,
                            bankLogo,
                            processActionItem,
                            processStatusView
                    );
                }
            }
        }
        // For example, if the card layout lacks processStatusView, bankLogo and processActionItem
        // are found first and id is R.id.processStatusView. The message then ends with that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
