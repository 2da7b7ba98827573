/*
 * Gson type token exposing TransactionWithCategory as a runtime Type through its superclass
 * argument.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

@kotlin.Metadata
public final class TransactionWithCategoryTypeToken extends TypeToken<TransactionWithCategory> {
}
