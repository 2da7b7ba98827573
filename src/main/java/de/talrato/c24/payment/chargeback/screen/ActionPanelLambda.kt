/*
 * Re-runs ErrorState with the saved onAction callback on the composer p1 it is handed.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ActionPanelLambda (
    private val onAction: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Setting bit 0 in the saved flags marks the call as forced, so it is not skipped; p2 is
        // not read.
        ErrorState(onAction = onAction, p1, updateChangedFlags(changedFlags or 0b1))
    }
}
