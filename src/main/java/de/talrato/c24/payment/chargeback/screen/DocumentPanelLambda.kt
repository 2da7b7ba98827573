/*
 * Re-runs AttachmentItem for the saved DialogData on the composer it is given.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import de.talrato.c24.base.data.DialogData

class DocumentPanelLambda (
    private val document: DialogData,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Bit 0 forces the call to run; p2 is never read.
        AttachmentItem(document = document, p1, updateChangedFlags(changedFlags or 0b1))
    }
}
