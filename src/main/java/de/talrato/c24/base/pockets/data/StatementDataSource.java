package de.talrato.c24.base.pockets.data;

import androidx.lifecycle.h0;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

/**
 * Lookups are keyed by account number. The Continuation parameter makes loadLatestStatement a
 * Kotlin suspend function.
 */
@Metadata
public interface StatementDataSource {
   Object loadLatestStatement(String accountNumber, Continuation continuation);

   h0 observeStatements(String accountNumber);
}
