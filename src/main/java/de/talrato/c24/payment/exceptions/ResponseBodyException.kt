/*
 * Response-body exception that passes only the optional body on to BaseResponseException.
 */
package de.talrato.c24.payment.exceptions

import de.talrato.c24.base.exceptions.BaseResponseException
import okhttp3.ResponseBody

class ResponseBodyException(
    body: ResponseBody? = null,
    @Suppress("UnusedPrivateMember") someString: String? = ""
) : BaseResponseException(body)
