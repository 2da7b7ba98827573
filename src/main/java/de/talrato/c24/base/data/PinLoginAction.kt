/*
 * Logs in with a phone number and PIN through the repository's login service; the login handler
 * receives false as its third argument, unlike the biometric login, which passes true.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.login.PostLoginWithPinRequest

class PinLoginAction (
    private val repository:UserDataRepository,
    private val username: String,
    private val pin: String,
    ){
        suspend operator fun invoke(): Boolean{
            val loginRequest = PostLoginWithPinRequest(
            phoneNumber = username,
            pin = pin
        )

        val response =repository.loginService.login(loginRequest)
        return repository.loginHandler.handleLoginResponse(username, response, false)
    }}
