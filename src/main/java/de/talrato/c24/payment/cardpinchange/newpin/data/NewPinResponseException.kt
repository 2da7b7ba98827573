/*
 * Exception raised when setting a new card PIN cannot proceed.
 */
package de.talrato.c24.payment.cardpinchange.newpin.data

import de.talrato.c24.base.exceptions.BaseResponseException
import okhttp3.ResponseBody

class NewPinResponseException(
    response: ResponseBody? = null
) : BaseResponseException(response)
