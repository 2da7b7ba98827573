/*
 * Captures the error-body type so Gson can parse it generically.
 */
package de.talrato.c24.signup.pages.account.sofortident.data

import com.google.gson.reflect.TypeToken

class SofortIdentStartErrorResponseType : TypeToken<SofortIdentStartErrorResponse>()
