/*
 * Inflates the recurring-transactions layout, a LinearLayoutCompat root hosting one ComposeView,
 * and hands both back so callers can set Compose content on that view. If the ComposeView id is
 * absent, inflate throws a NullPointerException naming it.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class RecurringTransactionsBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final ComposeView composeView;

    private RecurringTransactionsBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static RecurringTransactionsBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // The layout is attached afterwards, and only when attachToParent is true. A null parent
        // is therefore usable only together with false.
        View root = inflater.inflate(R.layout.delegate_recurring_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child view breaks out of the block and is reported by its id.
        int id;
        missingId:
        {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(root, id);
            if (composeView == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat. The cast runs after the lookup succeeds, so a
            // wrong root type fails with ClassCastException.
            return new RecurringTransactionsBinding((LinearLayoutCompat) root, composeView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
