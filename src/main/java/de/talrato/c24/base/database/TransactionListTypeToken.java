package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.transaction.TransactionEntity;

import java.util.List;

import kotlin.Metadata;

/**
 * Lets Gson deserialize a List of TransactionEntity with its element type intact.
 */
@Metadata
public final class TransactionListTypeToken extends TypeToken<List<? extends TransactionEntity>> {

    public TransactionListTypeToken() {
    }
}
