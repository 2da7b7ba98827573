/*
 * Only holds an UnpairedPhoneNumberChangeDataSource as a public property and defines no methods.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource

class UnpairedPhoneNumberChangeUseCase2(
    val unpairedPhoneNumberChangeRepository: UnpairedPhoneNumberChangeDataSource
)
