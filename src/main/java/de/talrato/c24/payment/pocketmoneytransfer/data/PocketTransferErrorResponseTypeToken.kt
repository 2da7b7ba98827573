/*
 * Subclassing TypeToken lets Gson read the PocketTransferErrorResponse type at runtime.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import com.google.gson.reflect.TypeToken

class PocketTransferErrorResponseTypeToken : TypeToken<PocketTransferErrorResponse>()
