package de.talrato.c24.base.util;

import androidx.lifecycle.o0;

/**
 * LoadingStateHolder implements this with a single final LiveData field.
 */
@kotlin.B
public interface LoadingStateOwner {
    o0 getLoadingLiveData();

    void setLoading(boolean loading);
}
