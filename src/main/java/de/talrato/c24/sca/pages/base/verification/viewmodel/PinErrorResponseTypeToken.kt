/*
 * Gson type token that carries SCAErrorResponse for parsing PIN error bodies.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse

class PinErrorResponseTypeToken: TypeToken<SCAErrorResponse>()
