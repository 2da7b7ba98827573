package de.talrato.c24.base.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.NewRelic
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.newrelic.NewRelicEventType
import javax.inject.Inject

/**
 * Implementation of [ActionHandler] and [HasLiveData]<[ErrorData]> which publishes errors
 * and records a NewRelic event for {@code 418} errors.
 */
class ErrorHandler @Inject constructor() : ActionHandler, HasLiveData {
    override val liveData: MutableLiveData<ConsumableValue<ErrorData>> = MutableLiveData()

    /**
     * Only code 418 records an event. Every error, 418 included, is then published.
     */
    override fun handleAction(data: ErrorData) {
        // record a NewRelic event for 418 errors
        if (data.errorCode == 418) {
            NewRelic.recordCustomEvent(
                NewRelicEventType.ERROR_SHOWN.name,
                mapOf("SOURCE" to "ErrorHandlerImpl")
            )
        }

        // LiveData.setValue must run on the main thread; the network interceptors publish from theirs.
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = ConsumableValue(data) else liveData.postValue(ConsumableValue(data))
    }
}
