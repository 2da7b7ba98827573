/*
 * Exposes a boolean toggle as LiveData that emits ConsumableValue wrappers. Only changes are
 * emitted, and reset makes the next setEnabled emit even if the value is the same.
 */
package de.talrato.c24.base.util

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue

class BooleanLiveState : ToggleController, LiveDataOwner {
    private val liveData = MutableLiveData<ConsumableValue<*>>()
    /**
     * Null means nothing has been emitted since creation or the last reset.
     */
    private var value: Boolean? = null

    override fun setEnabled(enabled: Boolean) {
        if (value == enabled) {
            return
        }

        // postValue delivers on the main thread later, so several quick changes can merge into the
        // last one.
        liveData.postValue(ConsumableValue(enabled))
        value = enabled
    }

    override fun getLiveData() = liveData

    override fun reset() {
        value = null
    }
}
