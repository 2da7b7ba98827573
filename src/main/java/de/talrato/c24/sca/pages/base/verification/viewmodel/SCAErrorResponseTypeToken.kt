/*
 * Gson type token that VerifyScaCoroutine uses to parse SCAErrorResponse bodies.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse

class SCAErrorResponseTypeToken : TypeToken<SCAErrorResponse>()
