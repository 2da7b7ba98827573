/*
 * Captures IbanError as a runtime Type so Gson can parse IBAN error bodies.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.payment.moneytransfer.data.IbanError

class IbanErrorTypeToken : TypeToken<IbanError>()
