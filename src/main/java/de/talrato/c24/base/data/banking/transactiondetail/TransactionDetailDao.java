/*
 * Declares the operations on stored transaction details, most taking a Continuation, and
 * implements upsertDetails on top of removeStaleIds and the inherited insertAll. Implementations
 * supply the rest.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class TransactionDetailDao extends InsertRetryStore{
    public Object upsertDetails(Date date, List<TransactionDetailEntity> details, Continuation<? super Unit> $completion) {
        // Presizes to the number of details; the default of 10 applies only to iterables whose
        // size is unknown.
        ArrayList<String> ids = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (TransactionDetailEntity detailEntity : details) {
            ids.add(detailEntity.getInstructedId());
        }
        // Runs synchronously with the date and every incoming instructed id before insertAll
        // starts, so its effect is in place before the new rows are written.
        removeStaleIds(date, ids);
        Object result = insertAll(details, $completion);
        // When insertAll suspends, the marker is passed up so the caller suspends too; otherwise
        // the insert has finished and Unit is returned.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()){
            return result;
        }
        return Unit.INSTANCE;
    }

    public abstract Object clearAll(Continuation<? super Unit> $completion);

    /**
     * This, getDetail and updateInitiatorIds take no Continuation and return their result
     * directly.
     */
    public abstract void removeStaleIds(Date date, ArrayList<String> instructedId);

    public abstract Object getDetailData(String id, Continuation<? super TransactionDetailData> $completion);

    public abstract Object deleteDetails(List<TransactionDetailEntity> details, Continuation<? super Unit> $completion);

    public abstract Object insertDetails(List<TransactionDetailEntity> details, Continuation<? super List<Long>> $completion);

    public abstract Flow observeDetail(String id);

    public abstract TransactionDetailEntity getDetail(String id);

    public abstract Object deleteByKey(String key, Continuation<? super Unit> $completion);

    public abstract Object updateCounterpart(String counterpart, String originalNormalizedCounterpart, Continuation<? super Unit> $completion);

    public abstract Object updateAccountName(String id, String accountName, Continuation<? super Unit> $completion);

    public abstract void updateInitiatorIds(String id, List<String> initiatorIds);

    public abstract Object updateCashflowExcluded(String id, boolean excluded, Continuation<? super Unit> $completion);
}
