package de.talrato.c24.account.pages.accountStatements.data;

import androidx.lifecycle.h0;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.l;

@Metadata
public interface AccountStatementsRepository {
    /**
     * Every method except the two getters suspends via the trailing Continuation.
     */
    Object clearStatements(Continuation continuation);

    l getStatementsFlow();

    h0 getStatementsLiveData(String iban);

    Object refreshStatements(String iban, Continuation continuation);
}
