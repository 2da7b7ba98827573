package de.talrato.c24.security.pages.generic.phonenumberinputcompose

import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PhoneNumberInputScreen
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel.PhoneNumberInputViewModel

/**
 * Composable body passed as a function object; the view model is read from the holder on every
 * run, not captured at construction.
 */
class PhoneNumberInputContent(
    private val viewModelHolder: PhoneNumberInputComposeFragment<PhoneNumberInputViewModel>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedBits: Int
    ) {
        PhoneNumberInputScreen(
            viewModelHolder.viewModel.uiState,
            viewModelHolder.viewModel
        )
    }
}
