/*
 * Declares a suspending load of an account's latest statement and a LiveData stream of its
 * statements.
 */
package de.talrato.c24.base.pockets.data;

import androidx.lifecycle.LiveData;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface StatementDataSource {
   Object loadLatestStatement(String accountNumber, Continuation continuation);

   LiveData observeStatements(String accountNumber);
}
