package de.talrato.c24.payment.contact.data

import de.talrato.c24.base.exceptions.BaseResponseException
import okhttp3.ResponseBody

/**
 * A contact book call the server refused; carries the raw error body, which may be null.
 */
class ContactBookApiException(body: ResponseBody? = null) : BaseResponseException(body)
