/*
 * Captures IbanError as a Gson TypeToken so its type survives erasure.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.payment.moneytransfer.data.IbanError

class IbanErrorTypeToken : TypeToken<IbanError>()
