/*
 * Gson type token that carries the full ZipCodeErrorResponse type at runtime.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.user.address.ZipCodeErrorResponse

class ZipCodeErrorResponseType : TypeToken<ZipCodeErrorResponse>()
