/*
 * Room deletion adapter that removes a pocket interest bar row by id, binding getId() as the
 * statement's single parameter.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity;

public final class PocketInterestDeleteAdapter extends EntityDeletionOrUpdateAdapter<PocketInterestAdditionalBarEntity> {
    public PocketInterestDeleteAdapter(PocketInterestAdditionalBarInfoDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _value = "DELETE FROM `pocket_interest_additional_bar_info` WHERE `id` = ?";
        return _value;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PocketInterestAdditionalBarEntity value) {
        // The id is bound as a 64-bit integer; no JSON conversion is needed because only the key
        // takes part in the DELETE.
        stmt.bindLong(1, value.getId());
    }
}
