package de.talrato.c24.base.util;

import androidx.lifecycle.MutableLiveData;

/**
 * LoadingStateHolder implements this with a single final LiveData field.
 */
@kotlin.Metadata
public interface LoadingStateOwner {
    MutableLiveData<Boolean> getLoadingLiveData();

    void setLoading(boolean loading);

    /** Whether the navigation graph has been set; the navigation event handler sets it once. */
    boolean isInitialized();

    void setInitialized(boolean initialized);
}
