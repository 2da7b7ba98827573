package de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel

import de.talrato.c24.signup.data.SignUpRepository

/**
 * Sets the PIN for the account being signed up: the repository's signUpWithPin; true only when the
 * server took it.
 */
internal suspend fun SignUpRepository.setPin(phoneNumber: String, pinToken: String, pin: String): Boolean =
    signUpWithPin(phoneNumber, pinToken, pin) == true
