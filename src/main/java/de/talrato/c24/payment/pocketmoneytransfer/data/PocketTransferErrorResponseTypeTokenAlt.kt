/*
 * A second TypeToken subclass that gives Gson the same PocketTransferErrorResponse type.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import com.google.gson.reflect.TypeToken

class PocketTransferErrorResponseTypeTokenAlt : TypeToken<PocketTransferErrorResponse>()
