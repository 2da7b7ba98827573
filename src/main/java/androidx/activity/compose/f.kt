/*
 * Defers the call a.f(b) until invoked, with the Boolean b captured at construction.
 */
package androidx.activity.compose

import kotlin.jvm.internal.Lambda

class f(
    @JvmField val a: j,
    @JvmField val b: Boolean
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        a.f(b)
    }
}
