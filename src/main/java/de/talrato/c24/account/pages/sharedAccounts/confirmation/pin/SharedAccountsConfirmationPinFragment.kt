/*
 * PIN entry screen for confirming a shared account invitation. All behaviour comes from
 * PinVerificationFragment2.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin

import de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.viewModel.SharedAccountConfirmationPinViewModel
import de.talrato.c24.security.pages.generic.pinVerification.PinVerificationFragment2
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharedAccountsConfirmationPinFragment : PinVerificationFragment2<SharedAccountConfirmationPinViewModel>() {

    /**
     * Koin resolves the view model lazily and scopes it to this fragment.
     */
    override val viewModel: SharedAccountConfirmationPinViewModel by viewModel()
}
