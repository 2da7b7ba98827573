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
    
    public abstract MutableLiveData<Boolean> getHintStateLiveData();
    
    /**
     * Hints are addressed by a long id. Showing and dismissing are separate marks on the same
     * hint.
     */
    public abstract void setHintDismissed(long hintId);
    
    public abstract LiveData<java.util.List<SmartHintsEntity>> getHintVisibilityLiveData();
    
    public abstract void setHintShown(long hintId);
    
    public abstract void clearHints();
    
    /**
     * The number of archived hints.
     */
    public abstract LiveData<Integer> getHintsLiveData();
    
    /**
     * The number of unseen hints.
     */
    public abstract Flow<Integer> getHintsFlow();
    
    public abstract LiveData<java.util.List<SmartHintsEntity>> getHintCountLiveData();
    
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
