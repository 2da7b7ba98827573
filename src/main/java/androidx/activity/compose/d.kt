/*
 * Registers an activity result contract with the registry b under key c when a disposable effect
 * starts, and stores the returned launcher in a's field a. The callback is a tag-0 b around the
 * State e, so each result reaches whatever function e holds at arrival. invoke returns a c built
 * from a.
 */
package androidx.activity.compose

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Lambda

class d<I : Any?, O : Any?>(
    @JvmField val a: a_2<I, O>,
    @JvmField val b: ActivityResultRegistry,
    @JvmField val c: String,
    @JvmField val d: ActivityResultContract<I, O>,
    @JvmField val e: State<(O) -> Unit>
) : Lambda<c>(1), Function1<DisposableEffectScope, c> {
    override fun invoke(disposable: DisposableEffectScope): c {
        @Suppress("UNCHECKED_CAST")
        a.a = b.register(
            c,
            d,
            androidx.activity.compose.b(e, 0) as ActivityResultCallback<O>
        )

        return androidx.activity.compose.c(a)
    }
}
