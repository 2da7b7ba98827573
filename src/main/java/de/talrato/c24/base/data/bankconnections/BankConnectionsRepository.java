/*
 * Keeps a user's bank connections: it fetches them from the network, stores their details for
 * reading as a one-off list, a Flow or a LiveData, and tracks which connection ids are being
 * refreshed. Methods taking a Continuation are Kotlin suspend functions and must be called from a
 * coroutine. The others are plain calls that return directly.
 */
package de.talrato.c24.base.data.bankconnections;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;

import de.talrato.c24.base.data.banking.AccountSummary;
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity;
import de.talrato.c24.base.util.timespan.TimeSpan;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface BankConnectionsRepository {
   @VisibleForTesting
   @Nullable
   Object cancelRunningProcess(@NotNull Continuation<? super Unit> continuation);
   
   @Nullable
   Object fetchBankingConnections(@NotNull Continuation<? super Boolean> continuation);
   
   @Nullable
   Object getAllBankConnectionDetailsAsList(@NotNull Continuation<? super List<BankConnectionDetailEntity>> continuation);
   
   @NotNull
   Flow<List<BankConnectionDetailEntity>> getBankConnectionDetailsFlow();
   
   /**
    * Returns a raw LiveData, so the element type is not checked at compile time and callers must
    * cast.
    */
   @NotNull
   LiveData getBankConnectionDetailsLiveData();
   
   @NotNull
   Flow<TimeSpan> getCurrentlyUpdatingBankConnectionTimeSpanFlow();
   
   @NotNull
   Flow<List<String>> getCurrentlyUpdatingBankConnectionsFlow();
   
   /**
    * Gives the same updating-connection state as getCurrentlyUpdatingBankConnectionsFlow, but as a
    * raw LiveData.
    */
   @NotNull
   LiveData getCurrentlyUpdatingBankConnectionsLiveData();
   
   boolean isAnyBankAccountCurrentlyUpdating();
   
   boolean isBankConnectionCurrentlyUpdating(@Nullable String bankConnectionId);
   
   void removeAllUpdatingBankConnectionIds();
   
   void removeUpdatingBankConnectionId(@NotNull String bankConnectionId);
   
   void setProcessId(@Nullable String processId);
   
   void startConnectionUpdateTimer();
   
   @Nullable
   Object updateBankConnectionAccounts(@NotNull String bankConnectionId, @NotNull List<AccountSummary> accounts, @NotNull Continuation<? super Unit> continuation);
   
   /**
    * Adding an updating id suspends, while removing one through removeUpdatingBankConnectionId or
    * removeAllUpdatingBankConnectionIds does not.
    */
   @Nullable
   Object addUpdatingBankConnectionId(@NotNull String bankConnectionId, @NotNull Continuation<? super Unit> continuation);
   
   /**
    * Takes only an id and returns nothing, while deleteBankingConnection takes the whole entity
    * and reports its outcome as a Boolean.
    */
   @Nullable
   Object deleteBankConnection(@NotNull String bankConnectionId, @NotNull Continuation<? super Unit> continuation);
   
   @Nullable
   Object deleteBankingConnection(@NotNull BankConnectionDetailEntity connection, @NotNull Continuation<? super Boolean> continuation);
}
