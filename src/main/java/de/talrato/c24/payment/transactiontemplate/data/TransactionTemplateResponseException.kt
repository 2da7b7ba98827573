/*
 * Thrown for a 400 reply when creating a template; it carries the error body.
 */
package de.talrato.c24.payment.transactiontemplate.data

import de.talrato.c24.base.exceptions.BaseResponseException
import okhttp3.ResponseBody

class TransactionTemplateResponseException(
    cause: ResponseBody? = null
) : BaseResponseException(cause)
