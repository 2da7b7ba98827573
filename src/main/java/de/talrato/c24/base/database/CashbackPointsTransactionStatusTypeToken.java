/*
 * Gson type token exposing CashbackPointsTransactionStatus as a runtime Type through its
 * superclass argument for Gson.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.cashback.CashbackPointsTransactionStatus;

@kotlin.Metadata
public final class CashbackPointsTransactionStatusTypeToken extends TypeToken<CashbackPointsTransactionStatus> {
}
