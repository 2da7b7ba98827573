package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState
import de.talrato.c24.signup.pages.signup.phonenumber.SignUpPhoneNumberFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding screen's "open an account" job: the sign-up phone number screen opens; a number that is too short goes
 * out as the sign-up request (PUT api/signup/), which the bank server refuses (INVALID_PHONENUMBER), and the screen
 * shows its phone number error and ends its loading state. The screen is Compose: the number is handed to the view model's
 * submit action, the call the screen's submit button makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SignUpStartJobTest {

    @Test
    fun `open an account opens the sign-up phone number screen, which shows the error of a refused number`() {
        val main = startToOnboarding()
        main.click(R.id.signUpButton)
        main.idleUntilScreen(SignUpPhoneNumberFragment::class.java)
        val phoneScreen = main.screen() as SignUpPhoneNumberFragment

        phoneScreen.viewModel.onCountryCodeChanged("+49", "1701")
        idleUntil { (phoneScreen.viewModel.uiState.value as PhoneNumberInputScreenState).let { !it.errorText.isNullOrEmpty() && !it.loading } }

        val state = phoneScreen.viewModel.uiState.value as PhoneNumberInputScreenState
        assertEquals(main.getString(R.string.sign_up_phone_number_error_format), state.errorText)
        assertFalse(state.loading)
    }
}
