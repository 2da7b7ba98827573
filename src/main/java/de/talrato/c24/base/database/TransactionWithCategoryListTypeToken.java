/*
 * Captures a List of TransactionWithCategory for Gson, which builds elements of the wildcard's
 * upper-bound type.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class TransactionWithCategoryListTypeToken extends TypeToken<List<? extends TransactionWithCategory>> {

    public TransactionWithCategoryListTypeToken() {
    }
}
