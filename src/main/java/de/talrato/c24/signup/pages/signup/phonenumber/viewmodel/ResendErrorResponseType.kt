/*
 * A Gson type token that keeps PostSMSResendErrorResponse as a reified generic type for
 * deserialization.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse

class ResendErrorResponseType : TypeToken<PostSMSResendErrorResponse>()
