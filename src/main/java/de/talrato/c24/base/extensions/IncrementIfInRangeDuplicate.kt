/*
 * Counts values within the inclusive range by incrementing the shared IntRef; values outside are
 * ignored.
 */
package de.talrato.c24.base.extensions

import kotlin.jvm.internal.Ref

internal class IncrementIfInRangeDuplicate(private val range: IntRange, private val counter: Ref.IntRef) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        if (it in range) {
            counter.element++
        }
    }
}
