/*
 * Puts the barcode PIN view model behind the generic PIN verification screen. The Koin delegate
 * creates it lazily within the fragment's scope, and the overridden viewModel property hands out
 * that same instance.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin

import de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel.BarcodePinViewModel
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.security.pages.generic.pinVerification.PinVerificationFragment2
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashPinVerificationFragment : PinVerificationFragment2<BarcodePinViewModel>() {

    private val barcodePinViewModel by viewModel<BarcodePinViewModel>()
    override val viewModel: BarcodePinViewModel get() = barcodePinViewModel
}
