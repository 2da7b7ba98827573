/*
 * Resolves a CrashReporter from the Koin scope tied to the given ComponentCallbacks each time it
 * is invoked, passing along the optional qualifier and parameters provider. The result is typed
 * Any?, so the caller has to cast it.
 */
package de.talrato.c24

import org.koin.core.parameter.ParametersHolder
import android.content.ComponentCallbacks
import de.talrato.c24.base.crashreporting.CrashReporter
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

public class CrashReporterKoinProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parametersProvider: (() -> ParametersHolder)?
) : Function0<Any?> {
  // Resolves the instance from the Koin scope of the component callbacks
  public override fun invoke(): Any? = callbacks.getKoinScope().get(
      CrashReporter::class, qualifier, parametersProvider)
}
