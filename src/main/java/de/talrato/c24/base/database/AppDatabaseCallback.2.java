package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.compose.ui.unit.A;
import androidx.room.h1;
import androidx.room.w1;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import java.util.List;

/**
 * Schema lifecycle hooks for AppDatabase_Impl: dropping every table, creation, opening and the
 * step before migration.
 */
public final class AppDatabaseCallback extends w1 {
    /**
     * The owning database. Its callback lists are read here, and onOpen stores the open connection
     * on it.
     */
    @NonNull
    public final AppDatabase_Impl database;

    /**
     * Drops the tables one block at a time and only then hands the handle to the registered
     * callbacks. A table of the schema that has no drop block here survives the reset with its old
     * columns and rows.
     */
    @Override
    public final void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Every statement in this class is issued the same way. When the handle is a framework
        // SQLiteDatabase, the call goes through New Relic's SQLiteInstrumentation wrapper.
        // Otherwise it goes straight to SupportSQLiteDatabase.execSQL. Both branches carry the
        // same SQL text, so a changed table name has to be changed in both strings of its block.
        if ((Object) _db instanceof SQLiteDatabase) {
            // IF EXISTS lets the drop pass on a database where this table was never created.
            // Without it, the first missing table would throw, end the method there and leave
            // every later table and the callbacks untouched.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `auto_suggest`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `auto_suggest`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `user_tax_information`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `user_tax_information`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `seen_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `seen_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `scheduled_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `scheduled_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transaction_details`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transaction_details`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `account_detail_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `account_detail_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `account_statement_of_charges`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `account_statement_of_charges`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `account_statements`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `account_statements`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `pocket_account_statements`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `pocket_account_statements`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `logical_card_data`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `logical_card_data`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `searches`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `searches`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `bank_search_keys`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `bank_search_keys`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `user_cash_flow`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `user_cash_flow`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `category_cash_flow`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `category_cash_flow`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `category_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `category_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `analysis_partner`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `analysis_partner`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `ticket_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `ticket_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `message_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `message_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `planned_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `planned_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `direct_debit_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `direct_debit_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `overview_notifications`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `overview_notifications`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `support_information`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `support_information`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `strong_customer_authentication`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `strong_customer_authentication`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transaction_category`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transaction_category`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transaction_template`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transaction_template`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `verticals_overview`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `verticals_overview`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `sso_user_bank_accounts`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `sso_user_bank_accounts`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `cashback_points_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `cashback_points_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `new_cashback_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `new_cashback_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `analysis_partner_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `analysis_partner_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `pocket_detail_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `pocket_detail_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `pocket_icon_category`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `pocket_icon_category`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `push_notifications_settings`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `push_notifications_settings`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `help_center_state`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `help_center_state`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `help_center_sections`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `help_center_sections`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `help_center_articles`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `help_center_articles`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `available_account_plans`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `available_account_plans`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `physical_card_data`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `physical_card_data`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `message_rating_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `message_rating_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `exemption_order`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `exemption_order`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `cash_condition`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `cash_condition`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `bank_connection_detail`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `bank_connection_detail`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `shared_account_invitations`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `shared_account_invitations`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `excluded_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `excluded_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `analysis_recurring_tx`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `analysis_recurring_tx`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `message_pending_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `message_pending_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `user_profile`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `user_profile`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `on_boarding_carrousel_page`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `on_boarding_carrousel_page`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `contract_entities`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `contract_entities`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `interest_center_account_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `interest_center_account_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `contract_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `contract_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `contact_transaction`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `contact_transaction`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `selling_propositions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `selling_propositions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `budget_overview`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `budget_overview`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `budget_v2`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `budget_v2`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `pocket_interest_additional_bar_info`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `pocket_interest_additional_bar_info`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `cache_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `cache_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transaction_with_category`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transaction_with_category`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `mandatory_tin_countries`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `mandatory_tin_countries`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `salary`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `salary`");
        }
        // The list is read only after the last drop has run, so the loop runs against a database
        // with none of the tables above. A null list means nothing further is done.
        final List _callbacks = AppDatabase_Impl.getCallbacks(database);
        if (_callbacks != null) {
            for (final h1 _callback : (List<h1>) _callbacks) {
                h1.b(_db);
            }
        }
    }

    @Override
    public final void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // Creation uses its own callback list, separate from the ones read in dropAllTables and
        // onOpen. A null list means nothing runs here.
        final List _callbacks = AppDatabase_Impl.getCallbacksSecond(database);
        if (_callbacks != null) {
            for (final h1 _callback : (List<h1>) _callbacks) {
                h1.a(_db);
            }
        }
    }

    @Override
    public final void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        AppDatabase_Impl.setDatabase(database, _db);
        if ((Object) _db instanceof SQLiteDatabase) {
            // SQLite leaves foreign key enforcement off on every new connection, so it has to be
            // switched on at each open rather than once at creation. Without it, references
            // between tables are not checked and ON DELETE or ON UPDATE actions do not fire on
            // this connection.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "PRAGMA foreign_keys = ON");
        } else {
            _db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Called after foreign keys are switched on and before the third callback list runs, so
        // those callbacks come after this initialisation on the same connection.
        database.internalInitInvalidationTracker(_db);
        // A null list skips this step. Otherwise each entry receives the connection that was
        // stored and configured above.
        final List _callbacks = AppDatabase_Impl.getCallbacksThird(database);
        if (_callbacks != null) {
            for (final h1 _callback : (List<h1>) _callbacks) {
                _callback.c(_db);
            }
        }
    }

    @Override
    public final void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        A.r(_db);
    }
}
