/*
 * Writes a BudgetEntity back to the budget_v2 table: createQuery supplies an UPDATE with fifteen
 * placeholders, and bind fills them from the entity. Category lists become JSON through
 * ContractJsonConverter and account id lists become single strings through DatabaseConverters.
 * Room's adapter base class compiles the query and calls bind for each entity it handles.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.budgets.BudgetEntity;

public final class BudgetUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final BudgetDatabaseDao dao;

    public BudgetUpdateAdapter(BudgetDatabaseDao budgetDatabaseDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = budgetDatabaseDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast assumes only BudgetEntity objects reach this adapter; any other type fails with
        // ClassCastException.
        BudgetEntity budgetEntity = (BudgetEntity) obj;
        statement.bindLong(1, budgetEntity.getId());
        // historyId, name and limit are bound without a null check, so they must be non-null,
        // while the optional fields below write SQL NULL instead.
        statement.bindString(2, budgetEntity.getHistoryId());
        statement.bindString(3, budgetEntity.getName());
        statement.bindString(4, budgetEntity.getLimit());
        if (budgetEntity.getIconCode() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, budgetEntity.getIconCode());
        }
        // getClass only dereferences the converter field, failing with NullPointerException if it
        // is null; the conversion itself is the static toJsonString, and a null result is stored
        // as SQL NULL.
        this.dao.budgetConverter.getClass();
        String jsonString = ContractJsonConverter.toJsonString(budgetEntity.getMainCategories());
        if (jsonString == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, jsonString);
        }
        this.dao.budgetConverter.getClass();
        String jsonString2 = ContractJsonConverter.toJsonString(budgetEntity.getSubCategories());
        if (jsonString2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, jsonString2);
        }
        // Index 8 matches amountRemaining in the SET list; positions 1 to 14 must stay in the same
        // order as the columns in createQuery.
        statement.bindString(8, budgetEntity.getAmountRemaining());
        if (budgetEntity.getStartDate() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, budgetEntity.getStartDate());
        }
        if (budgetEntity.getEndDate() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, budgetEntity.getEndDate());
        }
        if (budgetEntity.getInterval() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, budgetEntity.getInterval());
        }
        if (budgetEntity.getCreationDate() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, budgetEntity.getCreationDate());
        }
        this.dao.stringListConverter.getClass();
        // Each account id list is joined into one string by fromStringList, and a null result
        // leaves the column NULL.
        String joinNullableList = DatabaseConverters.fromStringList(budgetEntity.getInternalAccountIds());
        if (joinNullableList == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, joinNullableList);
        }
        String joinNullableList2 = DatabaseConverters.fromStringList(budgetEntity.getExternalAccountIds());
        if (joinNullableList2 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, joinNullableList2);
        }
        // WHERE clause key
        statement.bindLong(15, budgetEntity.getId());
    }

    @Override
    public final String createQuery() {
        // The id is bound twice, at 1 for the SET of rootRuleId and at 15 for the WHERE, so the
        // key is rewritten with its own value and only rows with that rootRuleId change; OR ABORT
        // makes a constraint violation abort this statement.
        return "UPDATE OR ABORT `budget_v2` SET `rootRuleId` = ?,`historyId` = ?,`name` = ?,`limit` = ?,`iconCode` = ?,`mainCategories` = ?,`subCategories` = ?,`amountRemaining` = ?,`startDate` = ?,`endDate` = ?,`interval` = ?,`creationDate` = ?,`internalAccountIds` = ?,`externalAccountIds` = ? WHERE `rootRuleId` = ?";
    }
}
