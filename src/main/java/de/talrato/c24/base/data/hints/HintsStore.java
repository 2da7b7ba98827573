package de.talrato.c24.base.data.hints;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

/**
 * Interface for hint data access
 */
@Metadata
public interface HintsStore {
    
    public abstract MutableLiveData getHintStateLiveData();
    
    /**
     * Hints are addressed by a long id. Showing and dismissing are separate marks on the same
     * hint.
     */
    public abstract void setHintDismissed(long hintId);
    
    public abstract LiveData getHintVisibilityLiveData();
    
    public abstract void setHintShown(long hintId);
    
    public abstract void clearHints();
    
    public abstract LiveData getHintsLiveData();
    
    public abstract Flow getHintsFlow();
    
    public abstract LiveData getHintCountLiveData();
    
    public abstract void resetHints();

    public default void dismissHint(long hintId) {
        setHintDismissed(hintId);
    }

    /**
     * The number of stored hints not seen yet.
     */
    public default Flow<Integer> unseenHintsCountFlow() {
        return HintsCounts.unseenHintsCountFlow(this);
    }
}
