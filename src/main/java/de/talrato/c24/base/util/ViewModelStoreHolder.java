package de.talrato.c24.base.util;

import androidx.lifecycle.MutableLiveData;

/**
 * getLiveData always returns the MutableLiveData instance created at construction.
 */
public final class ViewModelStoreHolder implements EmptyContract, LiveDataProvider {
    public final MutableLiveData liveData = new MutableLiveData();

    @Override
    public final MutableLiveData getLiveData() {
        return liveData;
    }
}
