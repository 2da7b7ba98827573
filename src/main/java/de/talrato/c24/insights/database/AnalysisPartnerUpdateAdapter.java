/*
 * Rewrites an analysis_partner row from an AnalysisPartnerEntity through Room's
 * EntityDeletionOrUpdateAdapter. The SET list takes all four columns and the WHERE clause the
 * three key columns, all bound from the same entity.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisPartnerUpdateAdapter extends EntityDeletionOrUpdateAdapter<AnalysisPartnerEntity> {
  public final PartnerDao partnerDao;

  public AnalysisPartnerUpdateAdapter(final PartnerDao dao, final RoomDatabase database) {
    super(database);
    this.partnerDao = dao;
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final AnalysisPartnerEntity entity) {
    // As on insert, a null partner list becomes an empty string rather than NULL.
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
    // Parameters 5 to 7 repeat the key already bound at 2 to 4, so only a row whose stored key
    // equals the entity's is matched, and in effect only partners changes. Example: an entity with
    // time span X and ids [a] and [b] updates just the row stored under X, [a], [b].
    statement.bindString(5, PartnerDao.__timeSpanType_EnumToString(entity.timeSpanType));
    final String _tmp_3 = DatabaseConverters.fromStringList(entity.internalIds);
    if (_tmp_3 == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, _tmp_3);
    }
    final String _tmp_4 = DatabaseConverters.fromStringList(entity.externalIds);
    if (_tmp_4 == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _tmp_4);
    }
  }

  @Override
  public final String createQuery() {
    // OR ABORT stops and undoes this one statement on a constraint violation.
    return "UPDATE OR ABORT `analysis_partner` SET `partners` = ?,`time_span_type` = ?,`internal_ids` = ?,`external_ids` = ? WHERE `time_span_type` = ? AND `internal_ids` = ? AND `external_ids` = ?";
  }
}
