/*
 * Stores each received value in firstRef, then emits once all three refs are non-null, with the
 * stored value moved last: Triple(second, third, first).
 */
package de.talrato.c24.base.util

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombinedTripleObserverSwapped<T>(
    private val firstRef: Ref.ObjectRef<T?>,
    private val result: MediatorLiveData<Triple<T, T, T>>,
    private val secondRef: Ref.ObjectRef<T?>,
    private val thirdRef:  Ref.ObjectRef<T?>

) : Function1<T, Unit> {
    override fun invoke(t: T) {
        firstRef.element = t
        LiveDataCombiner.emitWhenAllSet(secondRef, result, thirdRef, firstRef)
    }
}
