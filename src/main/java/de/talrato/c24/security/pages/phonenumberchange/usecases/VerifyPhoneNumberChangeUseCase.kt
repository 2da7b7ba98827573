/*
 * Holds a PhoneNumberChangeDataSource as a public property and adds no methods of its own.
 */
package de.talrato.c24.security.pages.phonenumberchange.usecases

import de.talrato.c24.security.data.phonenumberchange.PhoneNumberChangeDataSource

class VerifyPhoneNumberChangeUseCase(
    val phoneNumberChangeRepository: PhoneNumberChangeDataSource,
)
