package de.talrato.c24

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.o

class MainActivityBindingRootSupplier(
    val activity: MainActivity,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * This matches MainActivityBindingRootProvider. The binding is read on every invoke.
     */
    override fun invoke(): Any? = o.r(activity.binding)
}
