package de.talrato.c24.base.util;

import androidx.lifecycle.MutableLiveData;

public final class LoadingStateHolder implements LoadingStateOwner {

    /**
     * Final, so getLoadingLiveData always returns this one instance and observers attached before
     * the first setLoading stay on it.
     */
    public final MutableLiveData loadingLiveData = new MutableLiveData();

    @Override // de.talrato.c24.base.util.LoadingStateOwner
    public MutableLiveData getLoadingLiveData() {
        return this.loadingLiveData;
    }

    @Override // de.talrato.c24.base.util.LoadingStateOwner
    public void setLoading(boolean loading) {
        this.loadingLiveData.setValue(Boolean.valueOf(loading));
    }

    /** The graph is set once the navigation event handler marks it so: the same value that getLoadingLiveData publishes. */
    @Override // de.talrato.c24.base.util.LoadingStateOwner
    public boolean isInitialized() {
        return Boolean.TRUE.equals(this.loadingLiveData.getValue());
    }

    @Override // de.talrato.c24.base.util.LoadingStateOwner
    public void setInitialized(boolean initialized) {
        setLoading(initialized);
    }
}
