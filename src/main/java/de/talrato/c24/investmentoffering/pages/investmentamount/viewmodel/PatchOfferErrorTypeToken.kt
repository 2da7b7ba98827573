/*
 * Subclassing TypeToken captures PatchOfferErrorResponse as a reflection type that Gson uses in
 * resolveErrorMessage.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel

import com.google.gson.reflect.TypeToken

import de.talrato.c24.investmentoffering.pages.investmentamount.data.PatchOfferErrorResponse

internal class PatchOfferErrorTypeToken : TypeToken<PatchOfferErrorResponse>()
