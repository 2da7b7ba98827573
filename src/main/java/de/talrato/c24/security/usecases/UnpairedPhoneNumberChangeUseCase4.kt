/*
 * Keeps an UnpairedPhoneNumberChangeDataSource privately and declares no methods or other
 * behavior.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource

class UnpairedPhoneNumberChangeUseCase4(
    private val unpairedPhoneNumberChangeRepository: UnpairedPhoneNumberChangeDataSource
)
