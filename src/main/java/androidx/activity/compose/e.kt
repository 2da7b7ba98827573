/*
 * Supplies a new random UUID string on each call, and the shared instance a lets callers reuse one
 * function object.
 */
package androidx.activity.compose

import java.util.UUID
import kotlin.jvm.internal.Lambda

class e : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = UUID.randomUUID().toString()

    companion object {
        @JvmField
        val a = e()
    }
}
