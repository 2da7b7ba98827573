/*
 * Gives Gson the SCAErrorResponse type for parsing error bodies.
 */
package de.talrato.c24.sca.pages.base.overview.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse

class ErrorResponseType : TypeToken<SCAErrorResponse>()
