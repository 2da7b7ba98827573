/*
 * Gson type token for SsoErrorResponse, giving Gson the concrete Type it needs to parse error
 * bodies.
 */
package de.talrato.c24.sso.repository

import com.google.gson.reflect.TypeToken
import de.talrato.c24.sso.data.network.SsoErrorResponse

class SsoErrorResponseType : TypeToken<SsoErrorResponse>()
