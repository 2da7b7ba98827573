/*
 * Store for SSO user bank accounts on the insert-retry base, adding bulk deletes (of every row, or
 * of all but given ibans) plus a live read and a blocking read.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

public abstract class SsoUserBankAccountDao extends InsertRetryStore {
    public abstract void deleteAllExcept(java.util.List<String> ibans);

    public abstract void deleteAll();

    public abstract LiveData observeAll();

    public abstract ArrayList getAll();
}
