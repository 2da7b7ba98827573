/*
 * Supplies Gson with the PostSMSResendErrorResponse type for parsing SMS resend error bodies.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.signup.data.PostSMSResendErrorResponse

class SmsResendErrorTypeToken : TypeToken<PostSMSResendErrorResponse>()
