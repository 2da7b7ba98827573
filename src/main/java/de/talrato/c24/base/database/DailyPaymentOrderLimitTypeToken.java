/*
 * Gson type token for DailyPaymentOrderLimit, used when Gson converts that class to or from JSON.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit;

public final class DailyPaymentOrderLimitTypeToken extends TypeToken<DailyPaymentOrderLimit> {
}
