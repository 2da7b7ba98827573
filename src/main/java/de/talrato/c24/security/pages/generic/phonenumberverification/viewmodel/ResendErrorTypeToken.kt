/*
 * Captures `PostSMSResendErrorResponse` as a Gson `TypeToken`, so the generic type survives for
 * deserialization.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse

internal class ResendErrorTypeToken : TypeToken<PostSMSResendErrorResponse>()
