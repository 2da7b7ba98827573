/*
 * Captures the full generic IbanError type so Gson can deserialize HTTP error bodies into it.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.payment.moneytransfer.data.IbanError

internal class IbanErrorTypeToken : TypeToken<IbanError>()
