/*
 * Merges LiveData sources into a MediatorLiveData that emits only after every part has a non-null
 * value. Each source callback stores its latest value in a shared Ref and rebuilds the pair or
 * triple from the current refs. A later update from any source therefore re-emits with the other
 * sources' last values.
 */
package de.talrato.c24.base.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

object LiveDataCombiner {

    fun <T1, T2> combinePair(a: LiveData<T1>, b: LiveData<T2>): LiveData<Pair<T1, T2>> {
        val result = MediatorLiveData<Pair<T1, T2>>()
        val firstRef = Ref.ObjectRef<T1?>()
        val secondRef = Ref.ObjectRef<T2?>()

        result.addSource(a) {
            firstRef.element = it
            val secondVal = secondRef.element
            // A null from either source is still stored, so neither callback emits again until
            // both refs are non-null.
            if (it != null && secondVal != null) {
                result.value = Pair(firstRef.element!!, secondVal)
            }
        }
        result.addSource(b) {
            secondRef.element = it
            val firstVal = firstRef.element
            if (firstVal != null && it != null) {
                result.value = Pair(firstVal, secondRef.element!!)
            }
        }
        return result
    }

    /**
     * Emits a [Triple] once the values of all three refs are set
     */
    fun <T> emitWhenAllSet(
        firstRef: Ref.ObjectRef<T?>,
        result: MediatorLiveData<Triple<T, T, T>>,
        secondRef: Ref.ObjectRef<T?>,
        thirdRef: Ref.ObjectRef<T?>,
    ) {
        val firstVal = firstRef.element
        val secondVal = secondRef.element
        val thirdVal = thirdRef.element
        if (firstVal != null && secondVal != null && thirdVal != null) {
            result.value = Triple(firstVal, secondVal, thirdVal)
        }
    }
}
