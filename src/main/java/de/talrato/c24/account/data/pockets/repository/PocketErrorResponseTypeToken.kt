/*
 * Carries the Gson runtime type used to parse pocket error bodies.
 */
package de.talrato.c24.account.data.pockets.repository

import com.google.gson.reflect.TypeToken
import de.talrato.c24.account.data.pockets.data.PocketErrorResponse

internal class PocketErrorResponseTypeToken : TypeToken<PocketErrorResponse>()
