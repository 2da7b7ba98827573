/*
 * Logs in with a phone number and biometric token by sending the request through the repository's
 * login service; the login handler decides success and receives true as its third argument, where
 * the PIN login passes false.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.login.PostLoginWithBiometricTokenRequest

class BiometricLoginAction(
    private val repository:UserDataRepository,
    private val username: String,
    private val biometricToken: String,
    ) {
        suspend operator fun invoke(): Boolean{
            val loginRequest = PostLoginWithBiometricTokenRequest(
            phoneNumber = username,
            biometricToken = biometricToken
        )
        val response =repository.loginService.login(loginRequest)
        return repository.loginHandler.handleLoginResponse(username, response, true)
    }}
