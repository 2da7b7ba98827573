/*
 * Subclassing TypeToken captures PostSMSResendErrorResponse as a reflective Type, which the view
 * model passes to Gson when parsing error bodies.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse

internal class PostSmsResendErrorResponseTypeToken : TypeToken<PostSMSResendErrorResponse>()
