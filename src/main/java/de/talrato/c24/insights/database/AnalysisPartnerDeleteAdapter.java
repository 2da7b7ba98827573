/*
 * Binds an AnalysisPartnerEntity's key into a parameterised DELETE on analysis_partner. Room's
 * EntityDeletionOrUpdateAdapter compiles createQuery once and calls bind for each entity it
 * handles, so a row is removed only when all three stored key values equal the entity's.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisPartnerDeleteAdapter extends EntityDeletionOrUpdateAdapter<AnalysisPartnerEntity> {
  public final PartnerDao partnerDao;

  public AnalysisPartnerDeleteAdapter(final PartnerDao dao, final RoomDatabase database) {
    super(database);
    this.partnerDao = dao;
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final AnalysisPartnerEntity entity) {
    // Placeholder order must match createQuery: 1 is the time span text from the DAO's enum
    // helper, 2 the internal ids, 3 the external ids.
    statement.bindString(1, PartnerDao.__timeSpanType_EnumToString(entity.timeSpanType));
    final String _tmp = DatabaseConverters.fromStringList(entity.internalIds);
    // A null conversion result binds SQL NULL instead of text.
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    final String _tmp_1 = DatabaseConverters.fromStringList(entity.externalIds);
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp_1);
    }
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `analysis_partner` WHERE `time_span_type` = ? AND `internal_ids` = ? AND `external_ids` = ?";
  }
}
