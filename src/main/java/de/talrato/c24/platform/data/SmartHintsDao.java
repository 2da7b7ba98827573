/*
 * Abstract Room DAO contract for smart hints, built on InsertRetryStore. Methods that take a
 * Continuation are suspend functions for pruning by an id list, marking hints seen, setting one
 * hint's seen flag and upserting. getHintById returns its entity directly, while observeHints and
 * the three LiveData methods return observable types.
 */
package de.talrato.c24.platform.data;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import de.talrato.c24.base.data.hints.SmartHintsEntity;
import de.talrato.c24.base.database.InsertRetryStore;

public abstract class SmartHintsDao extends InsertRetryStore {

    public abstract Object deleteHintsNotIn(List list, Continuation continuation);

    public abstract Object markHintsSeen(List list, Continuation continuation);

    public abstract SmartHintsEntity getHintById(long hintId);

    public abstract Flow<Integer> observeHints();

    public abstract Object updateHintSeen(long hintId, boolean seen, Continuation continuation);

    public abstract Object upsertHints(List<SmartHintsEntity> arrayList, Continuation continuation);

    public abstract LiveData<Integer> createClearStatement();

    public abstract LiveData<List<SmartHintsEntity>> createDeleteAllStatement();

    public abstract LiveData<List<SmartHintsEntity>> createMarkSeenStatement();
}
