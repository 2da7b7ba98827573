/*
 * Creates the KeyInvalidatedHandler from nine dependencies looked up in the Koin scope:
 * dispatchers, crash reporting, preferences, token holder, shortcuts, network client,
 * VersionInfo2, and the PDF and profile picture data sources. The module registers it as one
 * shared instance that is also reachable as KeyStorageProvider.
 */
package de.talrato.c24.security.di

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.base.network.NetworkClient
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.shortcuts.ShortcutProvider
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.encryption.KeyInvalidatedHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition that builds the [KeyInvalidatedHandler].
 */
object KeyInvalidatedHandlerDefinition : (Scope, ParametersHolder) -> KeyInvalidatedHandler {
  /**
   * Arguments resolve left to right and parameters are ignored. The first missing binding throws.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): KeyInvalidatedHandler = KeyInvalidatedHandler(scope.get<CoroutineDispatchers>(), scope.get<CrashReporter>(),
    scope.get<PreferenceStore>(), scope.get<TokenHolder>(), scope.get<ShortcutProvider>(),
    scope.get<NetworkClient>(), scope.get<VersionInfo2>(), scope.get<PdfDataSource>(),
    scope.get<ProfilePictureDataSource>())
}
