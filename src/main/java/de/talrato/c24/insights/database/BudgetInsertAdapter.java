/*
 * Binds one BudgetEntity to a Room insert into budget_v2, the table that BudgetQueryCallable reads
 * back. Room takes the SQL from createQuery and calls bind for each entity. bind fills 14
 * placeholders in column order: absent nullable strings become NULL, category lists are written as
 * JSON by ContractJsonConverter and account id lists as text by DatabaseConverters. The converter
 * instances come from the owning BudgetDatabaseDao.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.budgets.BudgetEntity;

import java.util.List;

public final class BudgetInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Owning DAO, read in bind only for its budgetConverter and stringListConverter instances.
     */
    public final BudgetDatabaseDao dao;

    public BudgetInsertAdapter(BudgetDatabaseDao budgetDatabaseDao, androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = budgetDatabaseDao;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        BudgetEntity entity = (BudgetEntity) item;
        // Placeholders are filled by 1-based position, in the order of the column list in
        // createQuery, and rootRuleId is bound from getId. Moving a column there means renumbering
        // every bind call below.
        statement.bindLong(1, entity.getId());
        // historyId, name and limit get no null branch, unlike the nullable columns further down.
        statement.bindString(2, entity.getHistoryId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getLimit());
        // Nullable columns get an explicit bindNull branch, so a null value is stored as SQL NULL
        // instead of being passed to bindString.
        if (entity.getIconCode() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getIconCode());
        }
        // The getClass() call only touches the converter instance. The conversion itself is the
        // static toJsonString, which turns the category list into JSON text.
        ContractJsonConverter contractJsonConverter = this.dao.budgetConverter;
        List mainCategories = entity.getMainCategories();
        contractJsonConverter.getClass();
        String mainCategoriesJson = ContractJsonConverter.toJsonString(mainCategories);
        // A null JSON result is written as NULL in column 6, and subCategories below follows the
        // same rule for column 7.
        if (mainCategoriesJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, mainCategoriesJson);
        }
        List subCategories = entity.getSubCategories();
        this.dao.budgetConverter.getClass();
        String subCategoriesJson = ContractJsonConverter.toJsonString(subCategories);
        if (subCategoriesJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, subCategoriesJson);
        }
        // amountRemaining, like historyId, is bound without a null branch.
        statement.bindString(8, entity.getAmountRemaining());
        if (entity.getStartDate() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getEndDate());
        }
        if (entity.getInterval() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getInterval());
        }
        if (entity.getCreationDate() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getCreationDate());
        }
        // Both account id lists are turned into text by DatabaseConverters.fromStringList for
        // columns 13 and 14, and a null result becomes NULL.
        List internalAccountIds = entity.getInternalAccountIds();
        this.dao.stringListConverter.getClass();
        String internalAccountIdsJson = DatabaseConverters.fromStringList(internalAccountIds);
        if (internalAccountIdsJson == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, internalAccountIdsJson);
        }
        String externalAccountIdsJson = DatabaseConverters.fromStringList(entity.getExternalAccountIds());
        if (externalAccountIdsJson == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, externalAccountIdsJson);
        }
    }

    @Override
    public final String createQuery() {
        // With INSERT OR IGNORE, SQLite silently skips a row that would break a table constraint,
        // such as a duplicate key, and keeps the existing row. This adapter therefore never
        // overwrites a stored budget.
        return "INSERT OR IGNORE INTO `budget_v2` (`rootRuleId`,`historyId`,`name`,`limit`,`iconCode`,`mainCategories`,`subCategories`,`amountRemaining`,`startDate`,`endDate`,`interval`,`creationDate`,`internalAccountIds`,`externalAccountIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
