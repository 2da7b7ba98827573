/*
 * Confirms the stored phone number and passes the result to `onCodeEntered`. It then publishes a
 * hint containing that number.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import de.c24.bankapp.R

internal suspend fun PhoneNumberVerificationViewModel.runPhoneNumberHint() {
    val result = userRepository.confirmPhoneNumber(numberKey = phoneNumber)
    onCodeEntered(result)
    // Replacing spaces with no-break spaces keeps the number on one line in the hint text.
    val nonBreakingSpacePhoneNumber = phoneNumber.replace(" ", "\u00a0")
    errorState.value = app.getString(
        R.string.sign_up_phone_number_verification_hint,
        nonBreakingSpacePhoneNumber,
    )
}
