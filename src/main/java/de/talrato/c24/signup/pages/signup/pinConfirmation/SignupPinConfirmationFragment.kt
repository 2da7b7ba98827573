/*
 * Pin confirmation screen that reuses the shared signup PIN fragment base and only supplies a
 * PinConfirmationViewModel, resolved lazily through Koin.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation

import de.talrato.c24.signup.pages.signup.pin.SignUpPinFragmentBase
import de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel.PinConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("unused")
internal class SignupPinConfirmationFragment : SignUpPinFragmentBase<PinConfirmationViewModel>() {

  override val viewModel by viewModel<PinConfirmationViewModel>()
}
