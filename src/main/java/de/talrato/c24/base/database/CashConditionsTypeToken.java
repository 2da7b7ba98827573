/*
 * Gson type token exposing CashConditions as a runtime Type through its superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.pages.cash.data.database.CashConditions;

@kotlin.Metadata
public final class CashConditionsTypeToken extends TypeToken<CashConditions> {
}
