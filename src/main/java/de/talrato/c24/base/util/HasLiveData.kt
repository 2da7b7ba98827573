package de.talrato.c24.base.util

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Holds the errors to show, each delivered once.
 */
interface HasLiveData {
    val liveData: MutableLiveData<ConsumableValue<ErrorData>>
}
