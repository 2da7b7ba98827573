/*
 * Dispatches flicker-TAN control clicks to one of four static handlers on
 * FlickerTanDelegate$create$2, passing along the TanApprovalListener given at construction. The
 * integer kind, also fixed at construction, selects the handler, so one class serves the speed and
 * size buttons.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates;

import android.view.View;

import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.TanApprovalAdapter;

public final class TanApprovalClickListener implements View.OnClickListener {
    public final TanApprovalAdapter.TanApprovalListener listener;
    public final int kind;

    public TanApprovalClickListener(TanApprovalAdapter.TanApprovalListener tanApprovalListener, int i) {
        this.kind = i;
        this.listener = tanApprovalListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 map to slower, faster and smaller; every other value, including
        // negatives, selects bigger, so an unexpected kind still acts as the bigger button.
        switch (this.kind) {
            case 0:
                FlickerTanDelegate$create$2.onSlowerClick(this.listener, view);
                return;
            case 1:
                FlickerTanDelegate$create$2.onFasterClick(this.listener, view);
                return;
            case 2:
                FlickerTanDelegate$create$2.onSmallerClick(this.listener, view);
                return;
            default:
                FlickerTanDelegate$create$2.onBiggerClick(this.listener, view);
                return;
        }
    }
}
