/*
 * Gson TypeToken subclass capturing the MoneyRequestErrorResponse type for Gson parsing.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.payment.contact.data.MoneyRequestErrorResponse

class MoneyRequestErrorTypeToken : TypeToken<MoneyRequestErrorResponse>()
