/*
 * Supplies Room's reusable statement that deletes every analysis_partner_transactions row whose
 * partner_id equals the single bound parameter, whatever its time span type or id lists.
 */
package de.talrato.c24.insights.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AnalysisPartnerDeleteByIdQuery extends SharedSQLiteStatement {
  public AnalysisPartnerDeleteByIdQuery(AnalysisPartnerTransactionDao dao,
      RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM analysis_partner_transactions WHERE partner_id = ?";
    return _query;
  }
}
