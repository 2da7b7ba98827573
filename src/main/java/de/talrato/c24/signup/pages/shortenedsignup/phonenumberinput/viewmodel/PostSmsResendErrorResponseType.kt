package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.viewmodel

import com.google.gson.reflect.TypeToken

import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse

/**
 * Simple type marker
 */
internal class PostSmsResendErrorResponseType : TypeToken<PostSMSResendErrorResponse>()
