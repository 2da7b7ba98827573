package de.talrato.c24.base.data.hints;

import androidx.lifecycle.h0;
import androidx.lifecycle.o0;

import kotlin.Metadata;

import kotlinx.coroutines.flow.l;

/**
 * Interface for hint data access
 */
@Metadata
public interface HintsStore {
    
    public abstract o0 getHintStateLiveData();
    
    /**
     * Hints are addressed by a long id. Showing and dismissing are separate marks on the same
     * hint.
     */
    public abstract void setHintDismissed(long hintId);
    
    public abstract h0 getHintVisibilityLiveData();
    
    public abstract void setHintShown(long hintId);
    
    public abstract void clearHints();
    
    public abstract h0 getHintsLiveData();
    
    public abstract l getHintsFlow();
    
    public abstract h0 getHintCountLiveData();
    
    public abstract void resetHints();
}
