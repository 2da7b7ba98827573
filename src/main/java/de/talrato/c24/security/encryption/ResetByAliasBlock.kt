/*
 * Reacts to an invalidated key according to its alias: "database" resets the app's five Room
 * databases, "pairing" passes false to the handler's enable with the context, and any other alias
 * is only logged as an error. Dependencies are resolved through the handler's Koin container, so
 * they must be registered there.
 */
package de.talrato.c24.security.encryption

import android.content.Context
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.security.database.VideoIdentDatabaseAccess
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.qualifier.StringQualifier

class ResetByAliasBlock(private val alias: String, private val handler: KeyInvalidatedHandler, private val context: Context) {
    suspend operator fun invoke() {
        // Matching is exact and case-sensitive, so "Database" falls to the error branch and clears
        // nothing.
        when (alias) {
            "database" -> clearDatabase()
            "pairing" -> handler.enable(context, false)
            else -> CrashLogHelper.logWithDefaults(
                crashReporter = handler.crashUtils,
                message = "KeyInvalidatedHandler unknown alias: $alias",
                level = CrashReportLevel.ERROR
            )
        }
    }

    private suspend fun clearDatabase() {
        // The database work runs on the default dispatcher rather than on the caller's thread.
        withContext(handler.schedulerProvider.getDefaultDispatcher()) {
            CrashLogHelper.logWithDefaults(crashReporter = handler.crashUtils, message = "KeyInvalidatedHandler - DB invalid")
            val databaseAccess: VideoIdentDatabaseAccess = handler.get()
            // Each call pairs a Room database, fetched by a string qualifier, with the same name
            // as databaseName. The five calls run in a fixed order; if one throws, the rest and
            // the closing log are skipped.
            databaseAccess.openDatabase(
                context = context,
                roomDatabase = handler.get(qualifier = StringQualifier("app_database")),
                databaseName = "app_database"
            )
            databaseAccess.openDatabase(
                context = context,
                roomDatabase = handler.get(qualifier = StringQualifier("migration_database")),
                databaseName = "migration_database"
            )
            databaseAccess.openDatabase(
                context = context,
                roomDatabase = handler.get(qualifier = StringQualifier("platform_database")),
                databaseName = "platform_database"
            )
            databaseAccess.openDatabase(
                context = context,
                roomDatabase = handler.get(qualifier = StringQualifier("investment_offering_database")),
                databaseName = "investment_offering_database"
            )
            databaseAccess.openDatabase(
                context = context,
                roomDatabase = handler.get(qualifier = StringQualifier("document_center_database")),
                databaseName = "document_center_database"
            )
            CrashLogHelper.logWithDefaults(crashReporter = handler.crashUtils, message = "KeyInvalidatedHandler - DB erased")
        }
    }
}
