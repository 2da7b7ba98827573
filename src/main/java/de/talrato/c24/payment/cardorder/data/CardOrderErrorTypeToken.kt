/*
 * Gson type token that lets the error body be parsed as CardOrderErrorResponse.
 */
package de.talrato.c24.payment.cardorder.data

import com.google.gson.reflect.TypeToken

import de.talrato.c24.payment.exceptions.CardOrderErrorResponse

internal class CardOrderErrorTypeToken : TypeToken<CardOrderErrorResponse>()
