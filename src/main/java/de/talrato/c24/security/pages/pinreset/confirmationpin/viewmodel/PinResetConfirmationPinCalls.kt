package de.talrato.c24.security.pages.pinreset.confirmationpin.viewmodel

import de.talrato.c24.base.data.AccountRepository

/**
 * The phone number that identifies the user for the PIN reset: the repository keeps it under
 * "phone_number" and returns it from getToken; null when none is stored.
 */
internal fun AccountRepository.getUserId(): String? = getToken()
