/*
 * Declares the pocket data contract: suspend-style calls that fetch, page, search, create, rename,
 * close, delete and sync pockets and move their transactions, plus Flow and LiveData sources that
 * callers observe for pocket lists, balances, joint pockets, transactions, the selected pocket and
 * errors. Methods returning Object follow the Kotlin suspend convention, where the result is
 * either the value or a suspension marker and the continuation passed last receives the outcome.
 */
package de.talrato.c24.base.data.pockets;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.LoadPocketContinuation;
import de.talrato.c24.base.data.transaction.PocketDetailTransactionEntity;
import de.talrato.c24.base.pockets.data.PocketIconData;
import de.talrato.c24.base.pockets.data.PocketSavingsTargetUpdate;
import de.talrato.c24.base.usecases.pocket.PocketUpdateRequest;
import de.talrato.c24.base.usecases.transaction.TransactionUpdateContinuation;
import de.talrato.c24.payment.contact.verification.usecase.UseCaseContinuation;
import de.talrato.c24.payment.search.usecase.FetchPocketsContinuation;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface PocketRepository {
    /**
     * The four list-based writes (save, insert, update, delete) take a PocketUpdateRequest last,
     * where the other Object-returning methods take a Continuation or a typed continuation.
     */
    Object savePockets(List pockets, PocketUpdateRequest request);

    Object fetchPocket(String pocketId, Continuation $completion);

    Object refreshPockets(Continuation $completion);

    Object deletePocket(String pocketId, Continuation $completion);

    Object loadPocketPage(int page, Continuation $completion);

    Object updateTransactionPocket(String transactionId, String pocketId, TransactionUpdateContinuation continuation);

    Flow pocketsFlow();

    Object insertPockets(List pockets, PocketUpdateRequest request);

    Object updatePockets(List pockets, PocketUpdateRequest request);

    Flow pocketBalancesFlow();

    Object clearPockets(Continuation $completion);

    Object loadPocketSettings(String pocketId, LoadPocketContinuation continuation);

    Object syncPockets(Continuation $completion);

    Object updateSavingsTarget(String pocketId, PocketSavingsTargetUpdate update, Continuation $completion);

    Object searchPockets(String query, FetchPocketsContinuation continuation);

    Object closePocket(String pocketId, Continuation $completion);

    Object fetchPocketDetails(String pocketId, Continuation $completion);

    Object moveTransaction(PocketDetailTransactionEntity transaction, UseCaseContinuation continuation);

    Object fetchPocketLimits(Continuation $completion);

    /**
     * iconId is a nullable Integer, so a pocket can be requested without an icon, while joint is a
     * plain boolean that must always be given.
     */
    Object createPocket(Integer iconId, String name, boolean joint, Continuation $completion);

    Object deleteAllPockets(Continuation $completion);

    /**
     * Returned as MutableLiveData, so holders of this reference can post values as well as
     * observe, unlike selectedPocketLiveData, which is read-only.
     */
    MutableLiveData pocketsLiveData();

    Object deletePockets(List pockets, PocketUpdateRequest request);

    Object updatePocket(String pocketId, String name, PocketIconData icon, Continuation $completion);

    LiveData selectedPocketLiveData();

    Flow jointPocketsFlow();

    Flow pocketTransactionsFlow();

    Object fetchPocketTransactions(String pocketId, Continuation $completion);

    /**
     * Errors arrive through this separate holder rather than through the continuation results, and
     * it is mutable in the same way as pocketsLiveData.
     */
    MutableLiveData pocketErrorLiveData();
}
