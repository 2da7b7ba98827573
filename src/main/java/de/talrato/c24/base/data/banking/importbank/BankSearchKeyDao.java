/*
 * Bank-search-key store built on the insert-retry base, adding a live read and a blocking read of
 * every row.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

public abstract class BankSearchKeyDao extends InsertRetryStore {
    public abstract LiveData observeAll();

    public abstract ArrayList getAll();
}
