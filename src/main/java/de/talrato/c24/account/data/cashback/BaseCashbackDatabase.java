/*
 * Abstract InsertRetryStore subtype that adds no members; its behaviour comes from
 * InsertRetryStore and its subclasses.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class BaseCashbackDatabase extends InsertRetryStore {
}
