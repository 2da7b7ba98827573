/*
 * Captures a List of SingleTransactionItem for Gson, which takes the wildcard's upper bound as the
 * element type of the list.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class SingleTransactionItemListTypeToken extends TypeToken<List<? extends SingleTransactionItem>> {

    public SingleTransactionItemListTypeToken() {
    }
}
