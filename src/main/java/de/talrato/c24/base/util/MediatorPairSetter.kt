/*
 * Setter for the first half of a pair: it stores every value, null included, and publishes a pair
 * only when both refs hold non-null values.
 */
package de.talrato.c24.base.util

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class MediatorPairSetter<T : Any, U : Any>(
    private val first: Ref.ObjectRef<T?>,
    private val liveData: MediatorLiveData<Pair<T, U>>,
    private val second: Ref.ObjectRef<U?>,
) : (T?) -> Unit {

    override fun invoke(value: T?) = with(LiveDataCombiner) {
        first.element = value
        value ?: return@with
        second.element ?: return@with
        liveData.value = (value to second.element!!)
    }
}
