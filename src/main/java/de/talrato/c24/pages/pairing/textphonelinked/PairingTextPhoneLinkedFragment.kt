/*
 * Shows the shared confirmation-success page for a linked phone, with a PhoneLinkedViewModel
 * supplied by Koin's viewModel delegate as its view model.
 */
package de.talrato.c24.pages.pairing.textphonelinked

import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.pages.pairing.textphonelinked.viewmodel.PhoneLinkedViewModel
import de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairingTextPhoneLinkedFragment : ConfirmationSuccessPage() {

    override val viewModel: PhoneLinkedViewModel by viewModel()
}
