/*
 * Forwards each picked attachment Uri, unchanged, to the listener's onAttachmentSelected.
 */
package de.talrato.c24.payment.chargeback.screen

import android.net.Uri

class UriPickedLambda (
    private val viewModel: ChargebackScreenListener
) : Function1<Uri, Unit> {
    override fun invoke(p1: Uri) {
        viewModel.onAttachmentSelected(p1)
    }
}
