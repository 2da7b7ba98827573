package de.talrato.c24.base.util;

import androidx.lifecycle.o0;

public final class LoadingStateHolder implements LoadingStateOwner {

    /**
     * Final, so getLoadingLiveData always returns this one instance and observers attached before
     * the first setLoading stay on it.
     */
    public final o0 loadingLiveData = new o0();

    @Override // de.talrato.c24.base.util.LoadingStateOwner
    public o0 getLoadingLiveData() {
        return this.loadingLiveData;
    }

    @Override // de.talrato.c24.base.util.LoadingStateOwner
    public void setLoading(boolean loading) {
        this.loadingLiveData.l(Boolean.valueOf(loading));
    }
}
