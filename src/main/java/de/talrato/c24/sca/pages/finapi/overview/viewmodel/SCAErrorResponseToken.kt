/*
 * Subclassing TypeToken keeps the generic type at runtime so Gson can deserialize
 * SCAErrorResponse.
 */
package de.talrato.c24.sca.pages.finapi.overview.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse

class SCAErrorResponseToken : TypeToken<SCAErrorResponse>()
