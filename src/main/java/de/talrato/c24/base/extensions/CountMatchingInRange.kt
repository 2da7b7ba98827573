package de.talrato.c24.base.extensions

import kotlin.jvm.internal.Ref

/**
 * Helper class to count elements within a range or contained in a set
 */
internal class CountMatchingInRange(private val range: IntRange, private val set: Set<Int>, private val counter: Ref.IntRef) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // A value in both the range and the set is counted only once.
        if (it in range || set.contains(it)) {
            counter.element++
        }
    }
}
