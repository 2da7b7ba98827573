/*
 * Supplies a FileCache by constructing an ApiClient2Impl from five scoped dependencies: the crash
 * reporter, context, action handler, token holder and OkHttp client.
 */
package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.network.ApiClient2Impl
import de.talrato.c24.base.network.FileCache
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.TokenHolder
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkServiceFactory : (
  Scope,
  ParametersHolder
) -> FileCache {
  /**
   * Callers that ask for FileCache receive this ApiClient2Impl. The arguments are positional and
   * must follow its constructor order.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): FileCache =
    ApiClient2Impl(
      scope.get<CrashReporter>(),
      scope.get<Context>(),
      scope.get<ActionHandler>(),
      scope.get<TokenHolder>(),
      scope.get<OkHttpClient>()
    )
}
