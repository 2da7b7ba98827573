/*
 * Builds a single Room database, named "sofortident_db", the first time getInstance is called in
 * the process and hands out its four DAOs through plain getters. Callers never construct the
 * manager themselves, so every DAO they get comes from that shared database. getInstance needs a
 * Context only on the first call, when the database is built.
 */
package de.talrato.android.sofortident.core.shared.utils.db

import android.content.Context
import androidx.room.Room
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao

class DatabaseManager private constructor(
    private val db: SofortIdentDatabase
) {

    fun getBreadcrumbDao(): BreadcrumbDao = db.breadcrumbDao()
    fun getCrashReportDao(): CrashReportDao = db.crashReportDao()
    fun getGraylogMessageDao(): GraylogMessageDao = db.graylogMessageDao()
    fun getSessionDao(): SessionDao = db.sessionDao()

    companion object {
        @Volatile private var instance: DatabaseManager? = null

        @JvmStatic
        fun getInstance(context: Context): DatabaseManager {
            // Double-checked locking: the volatile field makes a finished instance visible to
            // other threads without locking, and the second check inside synchronized stops two
            // threads that both saw null from building two databases.
            return instance ?: synchronized(this) {
                instance ?: run {
                    // fallbackToDestructiveMigration means a schema version change without a
                    // matching migration drops and recreates the tables, so stored breadcrumbs,
                    // crash reports, messages and sessions are lost instead of the app crashing.
                    val db = Room.databaseBuilder(
                        context, SofortIdentDatabase::class.java, "sofortident_db"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                    DatabaseManager(db).also { instance = it }
                }
            }
        }
    }
}
