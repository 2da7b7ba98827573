/*
 * Supplies the full generic type of CashVoucherBarCodeErrorResponse for Gson deserialization.
 */
package de.talrato.c24.account.pages.cash.data

import com.google.gson.reflect.TypeToken

class CashVoucherBarCodeErrorType() : TypeToken<CashVoucherBarCodeErrorResponse>()
