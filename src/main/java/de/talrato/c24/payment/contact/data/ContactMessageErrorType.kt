/*
 * Captures ContactMessageErrorResponse as a Gson TypeToken so its generic type survives for
 * deserialization.
 */
package de.talrato.c24.payment.contact.data

import com.google.gson.reflect.TypeToken
import de.talrato.c24.payment.contact.message.data.ContactMessageErrorResponse

class ContactMessageErrorType : TypeToken<ContactMessageErrorResponse>()
