/*
 * Observer that stores each received value in firstRef, then lets LiveDataCombiner post
 * Triple(first, second, third) once all three refs hold non-null values.
 */
package de.talrato.c24.base.util

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombinedTripleObserver<T>(
    private val firstRef: Ref.ObjectRef<T?>,
    private val result: MediatorLiveData<Triple<T, T, T>>,
    private val secondRef: Ref.ObjectRef<T?>,
    private val thirdRef:  Ref.ObjectRef<T?>

) : Function1<T, Unit> {
    override fun invoke(t: T) {
        firstRef.element = t
        LiveDataCombiner.emitWhenAllSet(firstRef, result, secondRef, thirdRef)
    }
}
