/*
 * Re-runs LoadingPlaceholder on the composer p1, with bit 0 set in the saved flags to force the
 * call; p2 is ignored.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ErrorPlaceholderLambda (
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        LoadingPlaceholder(p1, updateChangedFlags(changedFlags or 0b1))
    }
}
