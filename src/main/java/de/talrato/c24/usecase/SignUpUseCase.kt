/*
 * Implements LookupUseCase by handing each looked-up token to the sign-up repository for storage.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.usecases.LookupUseCase
import de.talrato.c24.signup.data.SignUpRepository
import javax.inject.Inject

class SignUpUseCase @Inject constructor(
    val signUpRepository: SignUpRepository
) : LookupUseCase {

    override fun lookup(token: String) {
        signUpRepository.storeToken(token)
    }
}
