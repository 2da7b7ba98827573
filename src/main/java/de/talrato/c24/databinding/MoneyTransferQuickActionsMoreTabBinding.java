/*
 * Inflates the money-transfer quick actions card for the more tab and exposes its five
 * QuickActionItemMoreTabView entries: cash, contact book, limits, planned transaction and
 * template. inflate creates the view tree, optionally adds it to parent, resolves each entry by id
 * and passes them to the private constructor, which only copies the references into public final
 * fields. A binding is returned only when all five entries exist; otherwise a NullPointerException
 * names the first one not found.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.quickactionitem.QuickActionItemMoreTabView;

public final class MoneyTransferQuickActionsMoreTabBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final QuickActionItemMoreTabView quickActionCash;

    public final QuickActionItemMoreTabView quickActionContactBook;

    public final QuickActionItemMoreTabView quickActionLimits;

    public final QuickActionItemMoreTabView quickActionPlannedTransaction;

    public final QuickActionItemMoreTabView quickActionTemplate;

    /**
     * The parameter names are shortened; each one maps to the field with the quickAction prefix,
     * so cash becomes quickActionCash.
     */
    private MoneyTransferQuickActionsMoreTabBinding(
        @NonNull
        final MaterialCardView rootView,
        @NonNull
        final QuickActionItemMoreTabView cash,
        @NonNull
        final QuickActionItemMoreTabView contactBook,
        @NonNull
        final QuickActionItemMoreTabView limits,
        @NonNull
        final QuickActionItemMoreTabView plannedTransaction,
        @NonNull
        final QuickActionItemMoreTabView template
    ) {
        this.rootView = rootView;
        this.quickActionCash = cash;
        this.quickActionContactBook = contactBook;
        this.quickActionLimits = limits;
        this.quickActionPlannedTransaction = plannedTransaction;
        this.quickActionTemplate = template;
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.rootView;
    }

    public static MoneyTransferQuickActionsMoreTabBinding inflate(final LayoutInflater inflater,
                                                                  final ViewGroup parent,
                                                                  final boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps rootView as the
        // inflated card. If the inflater attached it, the call would return parent and the lookups
        // below would search the wrong tree. parent must be non-null when attachToParent is true.
        final View rootView = inflater.inflate(R.layout.delegate_money_transfer_quick_actions_more_tab, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Each level sets id, looks up one entry and goes deeper only when that entry is non-null.
        // With cash and contactBook present but limits absent, id stays quickActionLimits and the
        // two remaining entries are never looked up.
        missingId: {
            id = R.id.quickActionCash;
            final QuickActionItemMoreTabView cash = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionCash);
            if (cash != null) {
                id = R.id.quickActionContactBook;
                final QuickActionItemMoreTabView contactBook =
                    (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionContactBook);
                if (contactBook != null) {
                    id = R.id.quickActionLimits;
                    final QuickActionItemMoreTabView limits =
                        (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionLimits);
                    if (limits != null) {
                        id = R.id.quickActionPlannedTransaction;
                        final QuickActionItemMoreTabView plannedTransaction =
                            (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionPlannedTransaction);
                        if (plannedTransaction != null) {
                            id = R.id.quickActionTemplate;
                            final QuickActionItemMoreTabView template =
                                (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionTemplate);
                            if (template != null) {
                                // The root cast assumes the top element of the layout is a
                                // MaterialCardView and throws ClassCastException otherwise.
                                return new MoneyTransferQuickActionsMoreTabBinding((MaterialCardView) rootView,
                                    cash, contactBook, limits, plannedTransaction, template);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break; the resource name of id tells which entry was missing
        // from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
