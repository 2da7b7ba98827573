/*
 * Carries the full IbanError type for Gson, so parsing can target it.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.payment.moneytransfer.data.IbanError

internal class IbanErrorTypeToken : TypeToken<IbanError>()
