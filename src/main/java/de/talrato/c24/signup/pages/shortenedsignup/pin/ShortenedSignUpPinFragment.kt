/*
 * A PIN-entry screen that reuses the generic PinInputFragment and gets its
 * ShortenedSignUpPinViewModel lazily through Koin's viewModel delegate.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pin

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.signup.pages.shortenedsignup.pin.viewmodel.ShortenedSignUpPinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShortenedSignUpPinFragment : PinInputFragment<ShortenedSignUpPinViewModel>() {
    override val viewModel: ShortenedSignUpPinViewModel by viewModel()
}
