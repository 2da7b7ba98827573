/*
 * Publishes delayed-action requests as LiveData events instead of running them. Each postDelayed
 * call wraps the delay in seconds, the dialog data and the action into a TempBlockInformation,
 * then into a ConsumableValue, and posts that. Observers of getLiveData decide when and how the
 * action runs.
 */
package de.talrato.c24.base.util;

import androidx.lifecycle.MutableLiveData;

import de.talrato.c24.base.data.DialogData;
import de.talrato.c24.base.lifecycle.ConsumableValue;

public final class DelayedActionQueue implements LiveDataSource, DelayedActionScheduler {

    public final MutableLiveData liveData = new MutableLiveData();

    @Override // de.talrato.c24.base.util.DelayedActionScheduler
    public void postDelayed(long delayMillis, DialogData dialogData, kotlin.jvm.functions.Function0 action) {
        // Integer division drops the remainder: 2500 ms becomes 2 seconds and 999 ms becomes 0.
        // postValue may be called from any thread; several posts before the main thread runs
        // deliver only the last one.
        this.liveData.postValue(new ConsumableValue(new TempBlockInformation((int) (delayMillis / 1000), dialogData, action)));
    }

    @Override // de.talrato.c24.base.util.LiveDataSource
    public MutableLiveData getLiveData() {
        return this.liveData;
    }
}
