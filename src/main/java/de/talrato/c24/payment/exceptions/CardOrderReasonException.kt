/*
 * Response-body exception that also carries an optional card order reason, both defaulting to
 * null.
 */
package de.talrato.c24.payment.exceptions

import de.talrato.c24.base.exceptions.BaseResponseException
import okhttp3.ResponseBody

class CardOrderReasonException(
    body: ResponseBody? = null,
    val reason: CardOrderReason? = null,
) : BaseResponseException(body)
