/*
 * Concrete sign-up PIN fragment that ties the shared base fragment to SignUpPinViewModel, supplied
 * lazily by Koin.
 */
package de.talrato.c24.signup.pages.signup.pin

import de.talrato.c24.signup.pages.signup.pin.viewmodel.SignUpPinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpPinFragment : SignUpPinFragmentBase<SignUpPinViewModel>() {
    override val viewModel: SignUpPinViewModel by viewModel()
}
