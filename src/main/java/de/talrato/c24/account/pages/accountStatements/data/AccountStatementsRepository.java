/*
 * Statement data contract: suspend methods clear and refresh statements, while a Flow and a
 * per-IBAN LiveData expose them to observers.
 */
package de.talrato.c24.account.pages.accountStatements.data;

import androidx.lifecycle.LiveData;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface AccountStatementsRepository {
    Object clearStatements(Continuation continuation);

    Flow getStatementsFlow();

    LiveData getStatementsLiveData(String iban);

    Object refreshStatements(String iban, Continuation continuation);
}
