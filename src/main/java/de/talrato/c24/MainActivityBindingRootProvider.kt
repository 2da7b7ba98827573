/*
 * Each invoke wraps the activity's current binding into Koin parameters, read at call time.
 */
package de.talrato.c24

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

class MainActivityBindingRootProvider(
    val activity: MainActivity,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = parametersOf(activity.binding)
}
