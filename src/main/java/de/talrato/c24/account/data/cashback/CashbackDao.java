/*
 * Abstract cashback store built on InsertRetryStore, adding a bulk transaction insert, a
 * suspending partner search by text, and partner observation both as a Flow and as LiveData.
 */
package de.talrato.c24.account.data.cashback;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public abstract class CashbackDao extends InsertRetryStore {
    public abstract void insertTransactions(ArrayList arrayList);

    public abstract Flow observePartners();

    public abstract Object searchPartners(String str, Continuation continuation);

    public abstract LiveData observePartnersLiveData();
}
