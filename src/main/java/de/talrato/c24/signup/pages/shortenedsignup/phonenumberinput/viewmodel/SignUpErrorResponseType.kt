package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.viewmodel

import com.google.gson.reflect.TypeToken

import de.talrato.c24.signup.data.SignUpErrorResponse

/**
 * Simple type marker
 */
internal class SignUpErrorResponseType : TypeToken<SignUpErrorResponse>()
