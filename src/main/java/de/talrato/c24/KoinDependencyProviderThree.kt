/*
 * A zero-argument function that fetches KoinComponentHolder from the Koin scope belonging to the
 * held component callbacks. It hands over the qualifier and parameter block exactly as they were
 * given, nulls included.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.payment.cardsettings.useCases.KoinComponentHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinDependencyProviderThree(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val block: (() -> ParametersHolder)?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        callbacks.getKoinScope().get(KoinComponentHolder::class, qualifier, block)
}
