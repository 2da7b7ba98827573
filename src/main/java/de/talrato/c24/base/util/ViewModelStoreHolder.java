package de.talrato.c24.base.util;

import androidx.lifecycle.o0;

/**
 * getLiveData always returns the o0 instance created at construction.
 */
public final class ViewModelStoreHolder implements EmptyContract, LiveDataProvider {
    public final o0 liveData = new o0();

    @Override
    public final o0 getLiveData() {
        return liveData;
    }
}
