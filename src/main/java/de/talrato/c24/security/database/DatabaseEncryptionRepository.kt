package de.talrato.c24.security.database

import android.content.Context
import androidx.room.RoomDatabase
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.security.encryption.EncryptionKeyProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.runOnDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Repository to cover encryption, tables and preference related tasks of the database
 */
class DatabaseEncryptionRepository(
	private val randomString: EncryptionKeyProvider,
	private val prefsUtil: PreferenceStore,
	private val schedulerProvider: CoroutineDispatchers
) : VideoIdentDatabaseAccess, KoinComponent {
	private val crashReporter: CrashReporter by inject()

	companion object {
		// Preference key holding the database key; changing it makes the stored key unreachable,
		// so a new one is generated.
		private const val DATABASE_KEY = "cb9f8e0485db5f3621bd2d945c867249bcf6925e"
	}

	/**
	 * Returns the stored database key, generating and storing a new one if none is stored yet.
	 * @return the database key as UTF-8 bytes
	 */
	override suspend fun clearAll(): ByteArray = runOnDispatcher(schedulerProvider.getDefaultDispatcher()) {
		val bestKeyForUserMan = prefsUtil.getString(DATABASE_KEY, "").let { preferenceString ->
			if (!preferenceString.isNullOrBlank()) {
				preferenceString.toByteArray()
			} else { // if missing or blank, generate and store a new key
				val byteArray = randomString.getKey()
				prefsUtil.putStringWithExpiry(DATABASE_KEY, byteArray, 0, null)
				// Both branches use Kotlin's default UTF-8 conversion, so repeated calls yield
				// identical bytes.
				byteArray.toByteArray()
			}
		}
		return@runOnDispatcher bestKeyForUserMan
	}

	/**
	 * clear room, delete database file and reset the stored database key
	 */
	override suspend fun openDatabase(context: Context, database: RoomDatabase, databaseName: String) {
		runOnDispatcher(schedulerProvider.getDefaultDispatcher()) {
			database.clearAllTables()
			// The delete result is only logged, so a failed delete still leads to the key reset
			// below.
			val dbFileDeleted = context.deleteDatabase(databaseName)
			crashReporter.logWithDefaults(
				"[DatabaseEncryptionRepository]'$databaseName' was deleted successfully: $dbFileDeleted"
			)
			crashReporter.logWithDefaults("[DatabaseEncryptionRepository] '$databaseName' isOpen: ${database.isOpen}") // See if db is still open
			prefsUtil.putStringWithExpiry(DATABASE_KEY, "", 0, null)
		}
	}
}
