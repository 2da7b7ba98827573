/*
 * Supplies Koin parameters containing the activity's binding, read afresh at each invoke.
 */
package de.talrato.c24

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

class MainActivityBindingRootSupplier(
    val activity: MainActivity,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = parametersOf(activity.binding)
}
