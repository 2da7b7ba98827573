/*
 * Wraps an UnpairedPhoneNumberChangeDataSource for callers as a property and adds no behaviour.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource

class UnpairedPhoneNumberChangeUseCase3(
    val unpairedPhoneNumberChangeRepository: UnpairedPhoneNumberChangeDataSource
)
