/*
 * Carries the generic type Gson needs to parse CashVoucherErrorResponse.
 */
package de.talrato.c24.account.pages.cash.data

import com.google.gson.reflect.TypeToken

class ErrorResponseTypeToken : TypeToken<CashVoucherErrorResponse>()
