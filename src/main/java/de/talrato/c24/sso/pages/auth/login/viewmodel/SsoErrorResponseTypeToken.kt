/*
 * A Gson type token that carries the SsoErrorResponse type for deserialization.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.sso.data.network.SsoErrorResponse

internal class SsoErrorResponseTypeToken : TypeToken<SsoErrorResponse>()
