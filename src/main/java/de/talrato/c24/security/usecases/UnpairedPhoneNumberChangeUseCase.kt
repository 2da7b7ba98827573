/*
 * Exposes an UnpairedPhoneNumberChangeDataSource to callers as a public property and holds no
 * logic.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource

class UnpairedPhoneNumberChangeUseCase(
    val unpairedPhoneNumberChangeRepository: UnpairedPhoneNumberChangeDataSource
)
