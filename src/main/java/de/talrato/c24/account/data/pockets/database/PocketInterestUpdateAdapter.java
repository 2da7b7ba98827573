/*
 * Binds a PocketInterestAdditionalBarEntity to UPDATE OR ABORT, rewriting the id, JSON info and
 * tagline of the row whose id matches.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity;

public final class PocketInterestUpdateAdapter extends EntityDeletionOrUpdateAdapter<PocketInterestAdditionalBarEntity> {
    public final PocketInterestAdditionalBarInfoDao dao;

    public PocketInterestUpdateAdapter(PocketInterestAdditionalBarInfoDao dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        final String _value = "UPDATE OR ABORT `pocket_interest_additional_bar_info` SET `id` = ?,`info` = ?,`tagline` = ? WHERE `id` = ?";
        return _value;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PocketInterestAdditionalBarEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = JsonUtils.toJson(value.info);
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp);
        }
        stmt.bindString(3, value.tagline);
        // The same id fills the WHERE slot, so e.g. an entity with id 7 rewrites row 7 and leaves
        // its id as 7; an id that is not stored updates zero rows.
        stmt.bindLong(4, value.getId());
    }
}
