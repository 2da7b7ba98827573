package de.talrato.c24.base.data.banking.importbank;

import androidx.room.F1;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

/**
 * Data access for the bank_search_keys table, built on InsertRetryStore.
 */
public abstract class BankSearchKeyDao extends InsertRetryStore {
    public abstract F1 observeAll();

    public abstract ArrayList getAll();
}
