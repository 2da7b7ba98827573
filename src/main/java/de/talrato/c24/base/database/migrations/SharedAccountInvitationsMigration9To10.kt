/*
 * Adds the shared_account_invitations table, keyed by a text uuid, plus an index on account_number
 * when upgrading from 9 to 10. Nothing is dropped first, so if a table of that name already
 * exists, IF NOT EXISTS leaves it and its columns untouched.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class SharedAccountInvitationsMigration9To10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `shared_account_invitations` (`uuid` TEXT NOT NULL, `account_number` TEXT NOT NULL, `me_inviter` INTEGER NOT NULL, `status` TEXT, `inviter` TEXT NOT NULL, `invitee` TEXT NOT NULL, `owner` TEXT NOT NULL, `account` TEXT NOT NULL, `link` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `shared_account_invitations` (`uuid` TEXT NOT NULL, `account_number` TEXT NOT NULL, `me_inviter` INTEGER NOT NULL, `status` TEXT, `inviter` TEXT NOT NULL, `invitee` TEXT NOT NULL, `owner` TEXT NOT NULL, `account` TEXT NOT NULL, `link` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        }
        // account_number is a plain column with no foreign key to banking_accounts; the index lets
        // the invitations for one account be found without scanning every row.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_shared_account_invitations_account_number` ON `shared_account_invitations` (`account_number`)")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_shared_account_invitations_account_number` ON `shared_account_invitations` (`account_number`)")
        }
    }
}
