/*
 * Binds a PocketInterestAdditionalBarEntity to INSERT OR IGNORE: the id as an integer, info
 * serialized to JSON text by JsonUtils, and the tagline as text.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity;

public final class PocketInterestInsertAdapter extends EntityInsertionAdapter<PocketInterestAdditionalBarEntity> {
    public final PocketInterestAdditionalBarInfoDao dao;

    public PocketInterestInsertAdapter(PocketInterestAdditionalBarInfoDao dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        final String _value = "INSERT OR IGNORE INTO `pocket_interest_additional_bar_info` (`id`,`info`,`tagline`) VALUES (?,?,?)";
        return _value;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PocketInterestAdditionalBarEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = JsonUtils.toJson(value.info);
        // A null JSON result is stored as SQL NULL rather than as text.
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp);
        }
        // tagline is bound directly, with no NULL branch like the one info has.
        stmt.bindString(3, value.tagline);
    }
}
