/*
 * Room data access for the push_notifications_settings table, built on one RoomDatabase and the
 * adapters the constructor creates over it. Each write wraps one adapter call in a Callable that
 * begins a transaction, marks it successful and ends it. That Callable is run through
 * CoroutinesRoom.execute, so the caller suspends and the write either fully commits or rolls back.
 * The try methods write through the insert adapter and the fallback methods through the update
 * adapter. Both read paths select only the row with id 1, either as LiveData that refreshes on
 * table changes or as a one-shot suspending query.
 */
package de.talrato.c24.base.notifications.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationSettingsDaoImpl extends NotificationDatabase {
    /**
     * All adapters, transactions and queries in this dao go through this single database,
     * including its invalidation tracker.
     */
    public final RoomDatabase database;
    public final PushSettingsInsertAdapter insertAdapter;
    /**
     * HandleMultipleTask also reads this field directly, so batch updates share the adapter used
     * by fallbackInsertOne.
     */
    public final PushSettingsUpdateAdapter updateAdapter;

    public NotificationSettingsDaoImpl(@androidx.annotation.NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PushSettingsInsertAdapter(this, roomDatabase);
        new PushSettingsDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new PushSettingsUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object o, Continuation continuation) {
        // The cast throws ClassCastException for any other type before any database work starts.
        final PushNotificationsSettingsEntity pushNotificationsSettingsEntity = (PushNotificationsSettingsEntity) o;
        // The true flag asks Room to run the Callable on its transaction executor, not on the
        // calling thread.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                RoomDatabase roomDatabase = NotificationSettingsDaoImpl.this.database;
                // setTransactionSuccessful is reached only if the insert does not throw, and
                // endTransaction in finally then commits or rolls back accordingly.
                roomDatabase.beginTransaction();
                try {
                    // The row id, or -1 when the row could not be inserted (InsertRetryStore then
                    // takes its fallback).
                    long rowId = NotificationSettingsDaoImpl.this.insertAdapter.insertAndReturnId(pushNotificationsSettingsEntity);
                    roomDatabase.setTransactionSuccessful();
                    return rowId;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object tryInsertAll(final List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RoomDatabase roomDatabase = NotificationSettingsDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    NotificationSettingsDaoImpl.this.insertAdapter.insert((Iterable) list);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object o, Continuation continuation) {
        final PushNotificationsSettingsEntity pushNotificationsSettingsEntity = (PushNotificationsSettingsEntity) o;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RoomDatabase roomDatabase = NotificationSettingsDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    NotificationSettingsDaoImpl.this.updateAdapter.handle(pushNotificationsSettingsEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HandleMultipleTask(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object o, Continuation continuation) {
        PushNotificationsSettingsEntity pushNotificationsSettingsEntity = (PushNotificationsSettingsEntity) o;
        // withTransaction runs the invoker as a suspending block inside one transaction, so every
        // call it makes on this database commits or rolls back together. Unlike the methods above,
        // this one opens no explicit begin and end itself.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, pushNotificationsSettingsEntity, 5), continuation);
    }

    @Override
    public final LiveData createObservable() {
        // The acquired query has zero bind arguments and filters on id 1, so at most one settings
        // row is ever emitted.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"push_notifications_settings"}, new PushSettingsCursorCallable(this, RoomSQLiteQuery.acquire("SELECT `push_notifications_settings`.`id` AS `id`, `push_notifications_settings`.`enabled` AS `enabled`, `push_notifications_settings`.`shared_enabled` AS `shared_enabled`, `push_notifications_settings`.`joint_enabled` AS `joint_enabled`, `push_notifications_settings`.`hide_payment_amount` AS `hide_payment_amount`, `push_notifications_settings`.`upcoming_transaction_balance_check` AS `upcoming_transaction_balance_check`, `push_notifications_settings`.`future_direct_debits` AS `future_direct_debits`, `push_notifications_settings`.`card_transaction_min_amount` AS `card_transaction_min_amount`, `push_notifications_settings`.`card_transaction_enable_withdrawal` AS `card_transaction_enable_withdrawal`, `push_notifications_settings`.`card_transaction_enable_pos_payment` AS `card_transaction_enable_pos_payment`, `push_notifications_settings`.`card_transaction_enable_online_payment` AS `card_transaction_enable_online_payment`, `push_notifications_settings`.`transfer_transaction_min_amount` AS `transfer_transaction_min_amount`, `push_notifications_settings`.`transfer_transaction_enable_incoming` AS `transfer_transaction_enable_incoming`, `push_notifications_settings`.`transfer_transaction_enable_outgoing` AS `transfer_transaction_enable_outgoing`, `push_notifications_settings`.`overdraft_usage_enable` AS `overdraft_usage_enable`, `push_notifications_settings`.`girocard_owner_pos_approved` AS `girocard_owner_pos_approved`, `push_notifications_settings`.`girocard_owner_atm_approved` AS `girocard_owner_atm_approved`, `push_notifications_settings`.`girocard_owner_pos_with_cashback_approved` AS `girocard_owner_pos_with_cashback_approved`, `push_notifications_settings`.`card_owner_online_payment` AS `card_owner_online_payment`, `push_notifications_settings`.`card_owner_pos_payment` AS `card_owner_pos_payment`, `push_notifications_settings`.`card_owner_cash_withdrawal` AS `card_owner_cash_withdrawal`, `push_notifications_settings`.`card_owner_unauthed_pos_payment` AS `card_owner_unauthed_pos_payment`, `push_notifications_settings`.`card_owner_unauthed_cash_withdrawal` AS `card_owner_unauthed_cash_withdrawal`, `push_notifications_settings`.`card_owner_unauthed_online_payment` AS `card_owner_unauthed_online_payment`, `push_notifications_settings`.`card_owner_cash_withdrawal_last_free` AS `card_owner_cash_withdrawal_last_free`, `push_notifications_settings`.`card_owner_cash_withdrawal_with_fee` AS `card_owner_cash_withdrawal_with_fee`, `push_notifications_settings`.`owner_outgoing_transaction` AS `owner_outgoing_transaction`, `push_notifications_settings`.`owner_inpa_transaction_success` AS `owner_inpa_transaction_success` FROM push_notifications_settings WHERE id = 1", 0)));
    }

    @Override
    public final Object purgeAll(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `push_notifications_settings`.`id` AS `id`, `push_notifications_settings`.`enabled` AS `enabled`, `push_notifications_settings`.`shared_enabled` AS `shared_enabled`, `push_notifications_settings`.`joint_enabled` AS `joint_enabled`, `push_notifications_settings`.`hide_payment_amount` AS `hide_payment_amount`, `push_notifications_settings`.`upcoming_transaction_balance_check` AS `upcoming_transaction_balance_check`, `push_notifications_settings`.`future_direct_debits` AS `future_direct_debits`, `push_notifications_settings`.`card_transaction_min_amount` AS `card_transaction_min_amount`, `push_notifications_settings`.`card_transaction_enable_withdrawal` AS `card_transaction_enable_withdrawal`, `push_notifications_settings`.`card_transaction_enable_pos_payment` AS `card_transaction_enable_pos_payment`, `push_notifications_settings`.`card_transaction_enable_online_payment` AS `card_transaction_enable_online_payment`, `push_notifications_settings`.`transfer_transaction_min_amount` AS `transfer_transaction_min_amount`, `push_notifications_settings`.`transfer_transaction_enable_incoming` AS `transfer_transaction_enable_incoming`, `push_notifications_settings`.`transfer_transaction_enable_outgoing` AS `transfer_transaction_enable_outgoing`, `push_notifications_settings`.`overdraft_usage_enable` AS `overdraft_usage_enable`, `push_notifications_settings`.`girocard_owner_pos_approved` AS `girocard_owner_pos_approved`, `push_notifications_settings`.`girocard_owner_atm_approved` AS `girocard_owner_atm_approved`, `push_notifications_settings`.`girocard_owner_pos_with_cashback_approved` AS `girocard_owner_pos_with_cashback_approved`, `push_notifications_settings`.`card_owner_online_payment` AS `card_owner_online_payment`, `push_notifications_settings`.`card_owner_pos_payment` AS `card_owner_pos_payment`, `push_notifications_settings`.`card_owner_cash_withdrawal` AS `card_owner_cash_withdrawal`, `push_notifications_settings`.`card_owner_unauthed_pos_payment` AS `card_owner_unauthed_pos_payment`, `push_notifications_settings`.`card_owner_unauthed_cash_withdrawal` AS `card_owner_unauthed_cash_withdrawal`, `push_notifications_settings`.`card_owner_unauthed_online_payment` AS `card_owner_unauthed_online_payment`, `push_notifications_settings`.`card_owner_cash_withdrawal_last_free` AS `card_owner_cash_withdrawal_last_free`, `push_notifications_settings`.`card_owner_cash_withdrawal_with_fee` AS `card_owner_cash_withdrawal_with_fee`, `push_notifications_settings`.`owner_outgoing_transaction` AS `owner_outgoing_transaction`, `push_notifications_settings`.`owner_inpa_transaction_success` AS `owner_inpa_transaction_success` FROM push_notifications_settings WHERE id = 1", 0);
        // The signal lets Room abort the running query when the calling coroutine is cancelled.
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        QueryPushSettingsCallable queryCallable = new QueryPushSettingsCallable(this, query);
        // The false flag keeps this read outside a transaction. QueryPushSettingsCallable turns
        // the cursor into the method's result.
        return CoroutinesRoom.execute(this.database, false, signal, queryCallable, continuation);
    }
}
