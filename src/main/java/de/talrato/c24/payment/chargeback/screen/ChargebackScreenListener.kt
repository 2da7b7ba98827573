package de.talrato.c24.payment.chargeback.screen

import android.net.Uri

/**
 * Events of the chargeback screens, handled by the chargeback view model.
 */
interface ChargebackScreenListener {
    fun onBackClicked()
    fun onCloseClicked()
    fun onNextClicked()
    fun onErrorCardPressed()
    fun onBottomSheetDismiss()
    fun onAttachmentClicked()
    fun onAttachmentSelected(uri: Uri?)
    fun onAmountChanged(newValue: Double)
    fun onCheckboxChanged(newState: Boolean)
    fun onOptionSelected(selectedId: Int)
    fun onBulletSelected(index: Int)
    fun showMessage(newValue: String)
}
