package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import de.c24.bankapp.R

internal suspend fun PhoneNumberVerificationViewModel.runPhoneNumberHint() {
    val result = userRepository.confirmPhoneNumber(phoneNumber = getPhoneNumber())
    onCodeEntered(result)
    // Non-breaking spaces keep the phone number on one line when the hint wraps.
    val nonBreakingSpacePhoneNumber = getPhoneNumber().replace(" ", "\u00a0")
    errorState.value = app.getString(
        R.string.sign_up_phone_number_verification_hint,
        nonBreakingSpacePhoneNumber,
    )
}
