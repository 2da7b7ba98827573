/*
 * Gson TypeToken subclass capturing PostLoginErrorResponse, so fromJson gets its full Type.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.login.PostLoginErrorResponse

internal class PostLoginErrorResponseType : TypeToken<PostLoginErrorResponse>()
