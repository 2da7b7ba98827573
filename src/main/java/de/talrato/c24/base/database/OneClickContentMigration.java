/*
 * Moves a Room database from schema 51 to 52 by creating the one_click_content table, keyed by an
 * integer id and holding text columns. It only creates the table, so the table starts empty, and
 * later steps such as the 56 to 57 migration add columns to it.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class OneClickContentMigration extends androidx.room.migration.Migration {
    public OneClickContentMigration() {
        super(51, 52);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Five text columns are NOT NULL and three are nullable. Any row inserted later must
        // therefore supply interest_center_message, interest_center_link_text,
        // account_detail_bullet_title, account_detail_bullet_message and
        // account_detail_transaction_list_text.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `one_click_content` (`id` INTEGER NOT NULL, `interest_center_message` TEXT NOT NULL, `interest_center_link_text` TEXT NOT NULL, `account_detail_bullet_title` TEXT NOT NULL, `account_detail_bullet_message` TEXT NOT NULL, `account_detail_bullet_message_helpcenter_article_id` TEXT, `account_detail_transaction_list_text` TEXT NOT NULL, `account_detail_transaction_list_alert_title` TEXT, `account_detail_transaction_list_alert_message` TEXT, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `one_click_content` (`id` INTEGER NOT NULL, `interest_center_message` TEXT NOT NULL, `interest_center_link_text` TEXT NOT NULL, `account_detail_bullet_title` TEXT NOT NULL, `account_detail_bullet_message` TEXT NOT NULL, `account_detail_bullet_message_helpcenter_article_id` TEXT, `account_detail_transaction_list_text` TEXT NOT NULL, `account_detail_transaction_list_alert_title` TEXT, `account_detail_transaction_list_alert_message` TEXT, PRIMARY KEY(`id`))");
        }
    }
}
