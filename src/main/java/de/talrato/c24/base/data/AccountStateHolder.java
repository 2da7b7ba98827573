package de.talrato.c24.base.data;

import kotlin.Unit;

/**
 * Every getter and setter here is abstract, so the meaning of each flag and of the count rests
 * entirely with implementations.
 */
public interface AccountStateHolder {
    /**
     * Declared to return kotlin.Unit, so implementations must return Unit.INSTANCE rather than
     * nothing.
     */
    Unit updateStatus(boolean estimatedCount);

    void reset();

    boolean isLoading();

    boolean isReady();

    androidx.lifecycle.MutableLiveData getStateData();

    kotlinx.coroutines.flow.Flow getStateFlow();

    void refresh();

    boolean isAvailable();

    boolean isSubmitted();

    boolean isDirty();

    void setDirty(boolean dirty);

    int getCount();

    void setSubmitted(boolean submitted);

    boolean hasMessage();

    boolean isRefreshing();

    void setRefreshing(boolean refreshing);

    androidx.lifecycle.MutableLiveData getMessageData();

    void clearMessage();

    void setState(StateChange state);
}
