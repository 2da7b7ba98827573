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

    boolean isSubmitting();

    boolean isDirty();

    void setDirty(boolean dirty);

    int getCount();

    boolean isRefreshing();

    void setRefreshing(boolean refreshing);

    androidx.lifecycle.MutableLiveData getMessageData();

    void dismiss();

    void setState(DarkModeSetting state);

    /**
     * True until refresh() records that the first launch was handled.
     */
    boolean isFirstLaunch();

    /**
     * The transaction filter that leaves out transfers between the user's own accounts.
     */
    boolean hasPendingUpdate();

    void setAvailable(boolean available);

    /**
     * The user's settings of this session, updated by the screens that change them.
     */
    androidx.lifecycle.MutableLiveData<UserSettings> getUserSettingsData();

    /**
     * The current user settings (the defaults until a screen stored any).
     */
    UserSettings getUserSettings();

    /**
     * Discreet mode is the flag updateStatus stores.
     */
    default void setDiscreetModeEnabled(boolean enabled) {
        updateStatus(enabled);
    }

    // The names the callers read discreet mode, design mode and the filters under.

    default boolean discreetModeEnabled() {
        return isLoading();
    }

    default boolean getDiscreetMode() {
        return isLoading();
    }

    default boolean getShowDiscreetMode() {
        return isLoading();
    }

    default boolean isOverlayEnabled() {
        return isLoading();
    }

    default kotlinx.coroutines.flow.Flow discreetModeFlow() {
        return getStateFlow();
    }

    /**
     * The discreet mode flag as it changes (the flow of the flag updateStatus stores).
     */
    @SuppressWarnings("unchecked")
    default kotlinx.coroutines.flow.Flow<Boolean> observeDiscreetMode() {
        return (kotlinx.coroutines.flow.Flow<Boolean>) discreetModeFlow();
    }

    default kotlinx.coroutines.flow.Flow<Boolean> observeDiscreetModeEnabled() {
        return observeDiscreetMode();
    }

    default kotlinx.coroutines.flow.Flow settingsFlow() {
        return getStateFlow();
    }

    default androidx.lifecycle.MutableLiveData getStatusLiveData() {
        return getStateData();
    }

    default void setFirstLaunchHandled() {
        refresh();
    }

    default boolean getAvailability() {
        return hasPendingUpdate();
    }

    default void setAvailability(boolean availability) {
        setAvailable(availability);
    }
}
