/*
 * Gives Gson the full generic type for parsing a start error body.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.data

import com.google.gson.reflect.TypeToken

class ErrorResponseTypeToken : TypeToken<InvestmentSofortIdentStartErrorResponse>()
