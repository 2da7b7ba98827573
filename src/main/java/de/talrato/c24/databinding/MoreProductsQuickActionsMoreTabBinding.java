/*
 * Inflates the more products quick actions card for the more tab and binds its five
 * QuickActionItemMoreTabView entries for credit, depo, energy, insurance and telecommunications.
 * inflate first inflates without attaching and attaches only if asked. It then resolves each
 * required child by id in a fixed order and either builds the binding with all references or
 * throws, naming the first missing id. The fields are final, so the references are fixed at
 * construction even if the view tree changes later.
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

public final class MoreProductsQuickActionsMoreTabBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final QuickActionItemMoreTabView credit;

    public final QuickActionItemMoreTabView depo;

    public final QuickActionItemMoreTabView energy;

    public final QuickActionItemMoreTabView insurance;

    public final QuickActionItemMoreTabView telecommunications;

    private MoreProductsQuickActionsMoreTabBinding(
        @NonNull
        final MaterialCardView rootView,
        @NonNull
        final QuickActionItemMoreTabView credit,
        @NonNull
        final QuickActionItemMoreTabView depo,
        @NonNull
        final QuickActionItemMoreTabView energy,
        @NonNull
        final QuickActionItemMoreTabView insurance,
        @NonNull
        final QuickActionItemMoreTabView telecommunications
    ) {
        this.rootView = rootView;
        this.credit = credit;
        this.depo = depo;
        this.energy = energy;
        this.insurance = insurance;
        this.telecommunications = telecommunications;
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.rootView;
    }

    public static MoreProductsQuickActionsMoreTabBinding inflate(final LayoutInflater inflater,
                                                                 final ViewGroup parent,
                                                                 final boolean attachToParent) {
        // With a null parent and attachToParent false, the view is inflated without parent layout
        // parameters. With attachToParent true, parent must be non-null or addView throws.
        final View rootView = inflater.inflate(R.layout.delegate_more_products_quick_actions_more_tab, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // The field names drop the quickAction prefix of the ids, so credit comes from
        // R.id.quickActionCredit. The lookup order credit, depo, energy, insurance,
        // telecommunications decides which id a failure reports: if depo and energy are both
        // missing, only depo is named.
        missingId: {
            id = R.id.quickActionCredit;
            final QuickActionItemMoreTabView credit =
                (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionCredit);
            if (credit != null) {
                id = R.id.quickActionDepo;
                final QuickActionItemMoreTabView depo =
                    (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionDepo);
                if (depo != null) {
                    id = R.id.quickActionEnergy;
                    final QuickActionItemMoreTabView energy =
                        (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionEnergy);
                    if (energy != null) {
                        id = R.id.quickActionInsurance;
                        final QuickActionItemMoreTabView insurance =
                            (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionInsurance);
                        if (insurance != null) {
                            id = R.id.quickActionTelecommunications;
                            final QuickActionItemMoreTabView telecommunications =
                                (QuickActionItemMoreTabView) ViewBindings.findChildViewById(rootView, R.id.quickActionTelecommunications);
                            if (telecommunications != null) {
                                // Reached only when all five lookups succeeded. The cast requires
                                // a MaterialCardView root.
                                return new MoreProductsQuickActionsMoreTabBinding((MaterialCardView) rootView,
                                    credit, depo, energy, insurance, telecommunications);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts id to its resource name, so the message shows a readable identifier instead of
        // an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
