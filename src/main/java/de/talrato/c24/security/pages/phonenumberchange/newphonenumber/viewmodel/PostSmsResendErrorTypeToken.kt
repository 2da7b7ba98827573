package de.talrato.c24.security.pages.phonenumberchange.newphonenumber.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse

/**
 * Type token used to parse [PostSMSResendErrorResponse] error bodies.
 */
class PostSmsResendErrorTypeToken : TypeToken<PostSMSResendErrorResponse>()
