/*
 * Writes an AnalysisPartnerEntity as one analysis_partner row through Room's
 * EntityInsertionAdapter, which compiles createQuery and calls bind per entity. The partner list
 * is stored as JSON text, and the two id lists as strings from DatabaseConverters.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisPartnerInsertAdapter extends EntityInsertionAdapter<AnalysisPartnerEntity> {
  public final PartnerDao partnerDao;

  public AnalysisPartnerInsertAdapter(final PartnerDao dao, final RoomDatabase database) {
    super(database);
    this.partnerDao = dao;
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final AnalysisPartnerEntity entity) {
    // A null partner list is stored as an empty string, not SQL NULL; NULL is bound only if
    // JsonUtils.toJson itself returns null.
    final String _tmp = entity.partners == null ? "" : JsonUtils.toJson(entity.partners);
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp);
    }
    statement.bindString(2, PartnerDao.__timeSpanType_EnumToString(entity.timeSpanType));
    final String _tmp_1 = DatabaseConverters.fromStringList(entity.internalIds);
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp_1);
    }
    final String _tmp_2 = DatabaseConverters.fromStringList(entity.externalIds);
    if (_tmp_2 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp_2);
    }
  }

  @Override
  public final String createQuery() {
    // OR IGNORE makes SQLite skip a row that breaks a table constraint instead of failing the
    // insert.
    return "INSERT OR IGNORE INTO `analysis_partner` (`partners`,`time_span_type`,`internal_ids`,`external_ids`) VALUES (?,?,?,?)";
  }
}
