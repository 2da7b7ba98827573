/*
 * Wipes locally held security state in a fixed order. enable clears the token holder and runs
 * reset blocks for the "database" alias, biometric data and the pairing key on the default
 * dispatcher. It then clears the picture, shortcut and network caches, calls the PDF source's
 * submitEncryptedPayload, and resets preferences last. store runs only the alias reset block, for
 * an alias the caller passes in.
 */
package de.talrato.c24.security.encryption

import android.content.Context
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.runInNonCancellableScope
import de.talrato.c24.base.network.NetworkClient
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.shortcuts.ShortcutProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.exceptions.SharedPreferencesResetException
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class KeyInvalidatedHandler(
    val schedulerProvider: CoroutineDispatchers,
    val crashUtils: CrashReporter,
    val prefsUtil: PreferenceStore,
    val tokenHolder: TokenHolder,
    val shortcutHandler: ShortcutProvider,
    val cacheControlAccess: NetworkClient,
    val buildConfigProvider: VersionInfo2,
    val pdfRepository: PdfDataSource,
    val profilePictureRepository: ProfilePictureDataSource
) : KeyStorageProvider, KoinComponent {

    /**
     * Steps run one after another in the order written. An exception from any step before the
     * preferences reset is not caught here, so it propagates and leaves every later step undone.
     */
    override suspend fun enable(context: Context, rethrowOnFailure: Boolean) {
        tokenHolder.clear()
        withContext(schedulerProvider.getDefaultDispatcher()) {
            ResetByAliasBlock("database", this@KeyInvalidatedHandler, context)()
        }
        profilePictureRepository.clearPictureCache()
        withContext(schedulerProvider.getDefaultDispatcher()) {
            ClearBiometricDataBlock(this@KeyInvalidatedHandler)()
        }
        withContext(schedulerProvider.getDefaultDispatcher()) {
            ResetPairingKeyBlock(this@KeyInvalidatedHandler)()
        }
        pdfRepository.submitEncryptedPayload()
        shortcutHandler.removeAllShortcut()
        cacheControlAccess.clearCache()
        // A SharedPreferencesResetException from the final step is logged and rethrown only when
        // rethrowOnFailure is true. With false, the caller sees success even if preferences were
        // not reset.
        try {
            runInNonCancellableScope { ResetPrefsBlock(this@KeyInvalidatedHandler)() }
        } catch (exception: SharedPreferencesResetException) {
            AccountScreenUtils.logInfo(this, "[KeyInvalidatedHandler] SharedPreferencesResetException")
            if (rethrowOnFailure) {
                throw exception
            }
        }
    }

    /**
     * Uses value as the alias, so store(context, "database") repeats the first reset step of
     * enable and nothing else.
     */
    override suspend fun store(context: Context, value: String) {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            ResetByAliasBlock(value, this@KeyInvalidatedHandler, context)()
        }
    }

}
