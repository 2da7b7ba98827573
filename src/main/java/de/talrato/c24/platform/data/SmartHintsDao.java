package de.talrato.c24.platform.data;

import androidx.room.F1;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.X0;

import de.talrato.c24.base.data.hints.SmartHintsEntity;
import de.talrato.c24.base.database.InsertRetryStore;

/**
 * Room DAO for smart hints. Methods taking a Continuation are suspend calls; getHintById and the
 * statement factories are synchronous.
 */
public abstract class SmartHintsDao extends InsertRetryStore {

    /**
     * Keeps only rows whose ids appear in the list.
     */
    public abstract Object deleteHintsNotIn(List list, Continuation continuation);

    public abstract SmartHintsEntity getHintById(long hintId);

    public abstract X0 observeHints();

    public abstract Object updateHintSeen(long hintId, boolean seen, Continuation continuation);

    public abstract Object upsertHints(ArrayList arrayList, Continuation continuation);

    public abstract F1 createClearStatement();

    public abstract F1 createDeleteAllStatement();

    public abstract F1 createMarkSeenStatement();
}
