/*
 * Supplies the Gson target type used to parse resend error bodies.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumber.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse

class ResendErrorTypeToken : TypeToken<PostSMSResendErrorResponse>()
