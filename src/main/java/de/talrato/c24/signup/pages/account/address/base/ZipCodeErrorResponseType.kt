/*
 * A Gson type token for parsing zip code error responses.
 */
package de.talrato.c24.signup.pages.account.address.base

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.user.address.ZipCodeErrorResponse

class ZipCodeErrorResponseType : TypeToken<ZipCodeErrorResponse>()
