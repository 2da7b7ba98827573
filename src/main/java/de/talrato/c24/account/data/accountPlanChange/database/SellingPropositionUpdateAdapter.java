/*
 * Room update adapter that rewrites every column of the selling_propositions row whose type
 * matches the entity's type. The upsert callables drive it through handle and handleMultiple.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SellingPropositionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final SellingPropositionsDaoImpl dao;

  public SellingPropositionUpdateAdapter(SellingPropositionsDaoImpl sellingPropositionsDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = sellingPropositionsDaoImpl;
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object obj) {
    // Placeholders 1 to 7 are the SET values, in the same order and encoding as in the insert
    // adapter: the enum name, slogan and fee, then JSON text for the other four fields.
    SellingPropositionsEntity sellingPropositionsEntity = (SellingPropositionsEntity) obj;
    String accountPlanEnumToName = DatabaseConverters.INSTANCE.fromAccountPlanEnum(sellingPropositionsEntity.type);
    if (accountPlanEnumToName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, accountPlanEnumToName);
    }
    statement.bindString(2, sellingPropositionsEntity.slogan);
    statement.bindString(3, sellingPropositionsEntity.monthlyFee);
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
    // Placeholder 8 is the WHERE key, the same converted type again. An entity of type X updates
    // the row stored under X, and when no such row exists nothing changes. A null type binds NULL
    // here and matches no row.
    String accountPlanEnumToName2 = DatabaseConverters.INSTANCE.fromAccountPlanEnum(sellingPropositionsEntity.type);
    if (accountPlanEnumToName2 == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, accountPlanEnumToName2);
    }
  }

  @Override
  public final String createQuery() {
    // OR ABORT undoes only this statement on a constraint conflict and throws. The exception skips
    // setTransactionSuccessful in the calling callable, so that whole transaction rolls back.
    return "UPDATE OR ABORT `selling_propositions` SET `type` = ?,`slogan` = ?,`monthly_fee` = ?,`header_background` = ?,`highlight_color` = ?,`icon_color` = ?,`sections` = ? WHERE `type` = ?";
  }
}
