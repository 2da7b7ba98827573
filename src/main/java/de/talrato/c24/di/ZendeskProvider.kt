/*
 * Creates a ZendeskHelpCenter from the scoped Application and CrashReporter, passed in that order.
 * Each call yields a new instance, and the parameters holder is ignored.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.zendesk.ZendeskHelpCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ZendeskProvider : (Scope, ParametersHolder) -> ZendeskHelpCenter {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ZendeskHelpCenter =
    ZendeskHelpCenter(
      scope.get<Application>(),
      scope.get<CrashReporter>()
    )
}
