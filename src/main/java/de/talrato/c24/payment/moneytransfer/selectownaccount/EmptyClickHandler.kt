package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.view.View

/**
 * Stateless object, so one shared instance serves every selected account cell.
 */
object EmptyClickHandler : Function1<View, Unit> {

    override fun invoke(view: View) {
        // no-op click handler for the selected account cell
    }
}
