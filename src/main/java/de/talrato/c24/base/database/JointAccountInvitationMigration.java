/*
 * Moves the schema from version 62 to 63 by creating `joint_account_invitation`. It is keyed by
 * the text `invitation_uuid`, with required text columns `counterpart` and `type`.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Add joint_account_invitation table.
 */
public final class JointAccountInvitationMigration extends Migration {
  public JointAccountInvitationMigration() {
    super(62, 63);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    if (!((Object) sqLiteDatabase instanceof SQLiteDatabase)) {
      // All three columns are NOT NULL, so each stored invitation needs a value for every one. A
      // second row with the same `invitation_uuid` breaks the primary key.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `joint_account_invitation` (`invitation_uuid` TEXT NOT NULL, `counterpart` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`invitation_uuid`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `joint_account_invitation` (`invitation_uuid` TEXT NOT NULL, `counterpart` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`invitation_uuid`))");
    }
  }
}
