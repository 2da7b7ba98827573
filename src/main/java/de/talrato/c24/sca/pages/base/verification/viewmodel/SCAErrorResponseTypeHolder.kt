/*
 * Gson type token that captures SCAErrorResponse, with the same shape as
 * SCAErrorResponseTypeToken.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse

class SCAErrorResponseTypeHolder : TypeToken<SCAErrorResponse>()
