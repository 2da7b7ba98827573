/*
 * Carries the parsed pocket-transfer errors alongside the raw error body kept by the base
 * exception.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import de.talrato.c24.base.data.plannedtransaction.MoneyTransferErrorsResponse
import de.talrato.c24.base.exceptions.BaseResponseException
import okhttp3.ResponseBody

public class PocketTransferException(
    body: ResponseBody? = null,
    public val error: MoneyTransferErrorsResponse,
) : BaseResponseException(body)
