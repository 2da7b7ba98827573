/*
 * Room insert adapter for selling_propositions. createQuery gives an INSERT OR IGNORE over seven
 * columns, and bind fills its placeholders from a SellingPropositionsEntity. The insert callables
 * reach it through insertAndReturnId and insertAndReturnIdsList, which bind and execute the
 * statement once per entity.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SellingPropositionInsertAdapter extends EntityInsertionAdapter {
  public final SellingPropositionsDaoImpl dao;

  public SellingPropositionInsertAdapter(SellingPropositionsDaoImpl sellingPropositionsDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = sellingPropositionsDaoImpl;
  }

  @Override
  public final String createQuery() {
    // On a key or unique conflict the existing row is kept instead of raising an error. The
    // placeholder order follows the column list, from type at 1 to sections at 7.
    return "INSERT OR IGNORE INTO `selling_propositions` (`type`,`slogan`,`monthly_fee`,`header_background`,`highlight_color`,`icon_color`,`sections`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object obj) {
    SellingPropositionsEntity sellingPropositionsEntity = (SellingPropositionsEntity) obj;
    // The enum is stored under the name DatabaseConverters gives it, and a null name becomes SQL
    // NULL.
    String accountPlanEnumToName = DatabaseConverters.INSTANCE.fromAccountPlanEnum(sellingPropositionsEntity.type);
    if (accountPlanEnumToName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, accountPlanEnumToName);
    }
    // Slogan and monthly fee have no null branch, so both must be non-null, since bindString
    // rejects null.
    statement.bindString(2, sellingPropositionsEntity.slogan);
    statement.bindString(3, sellingPropositionsEntity.monthlyFee);
    // The four styling and section fields are stored as JSON text from JsonUtils. A null result is
    // kept as SQL NULL rather than bound as a string.
    String headerBackground = JsonUtils.toJson(sellingPropositionsEntity.headerBackground);
    if (headerBackground == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, headerBackground);
    }
    String highlightColor = JsonUtils.toJson(sellingPropositionsEntity.highlightColor);
    if (highlightColor == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, highlightColor);
    }
    String iconColor = JsonUtils.toJson(sellingPropositionsEntity.iconColor);
    if (iconColor == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, iconColor);
    }
    String sections = JsonUtils.toJson(sellingPropositionsEntity.sections);
    if (sections == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, sections);
    }
  }
}
