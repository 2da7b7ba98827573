/*
 * Gives the sign-up PIN screens their Compose UI by filling the inherited PIN input fragment's
 * ComposeView with PinConsequencesContent for this fragment.
 */
package de.talrato.c24.signup.pages.signup.pin

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.signup.pages.signup.pin.viewmodel.SignUpPinBaseViewModel

/**
 * Pin input page to create an account.
 */
abstract class SignUpPinFragmentBase<T : SignUpPinBaseViewModel> : PinInputFragment<T>() {
    override fun initUI(view: ComposeView) {
        @Suppress("UNCHECKED_CAST")
        view.setContent {
            // The unchecked cast widens the view model type so that any subclass fits
            // PinConsequencesContent.
            PinConsequencesContent(this as SignUpPinFragmentBase<SignUpPinBaseViewModel>)
        }
    }
}
