/*
 * Gives Gson a concrete runtime Type for SsoErrorResponse by subclassing TypeToken.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel

import com.google.gson.reflect.TypeToken

import de.talrato.c24.sso.data.network.SsoErrorResponse

class SsoErrorResponseTypeToken : TypeToken<SsoErrorResponse>()
