/*
 * Binds a CategoryCashFlowEntity to an INSERT OR IGNORE statement for the category_cash_flow
 * table; Room's EntityInsertionAdapter caches and executes the statement. The cash flow is
 * serialized to JSON with Gson, the time span goes through CategoryCashFlowDao's enum-to-string
 * helper, and both id lists go through DatabaseConverters.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.analysis.data.CashFlow;

public final class CashFlowInsertAdapter extends EntityInsertionAdapter<CategoryCashFlowEntity> {
    public final CategoryCashFlowDao dao;

    public CashFlowInsertAdapter(CategoryCashFlowDao _this, RoomDatabase __db) {
        super(__db);
        this.dao = _this;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CategoryCashFlowEntity categoryCashFlowEntity) {
        CategoryCashFlowEntity value = categoryCashFlowEntity;
        statement.bindLong(1, value.categoryId);
        CategoryCashFlowDao categoryCashFlowDao = this.dao;
        // This only dereferences the converter field, so a null field fails with
        // NullPointerException; the JSON itself is produced inline with a fresh Gson.
        categoryCashFlowDao.listConverter.getClass();
        CashFlow cashFlow = value.cashFlow;
        String _tmp;
        if (cashFlow == null) {
            // A missing cash flow is stored as an empty string, not as SQL NULL.
            _tmp = "";
        } else {
            _tmp = GsonInstrumentation.toJson(new Gson(), cashFlow);
        }
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        statement.bindString(3, CategoryCashFlowDao.__timeSpanType_EnumToString(value.timeSpanType));
        categoryCashFlowDao.__converters.getClass();
        // A null result from the converter is bound as SQL NULL rather than skipped, which keeps
        // parameters 4 and 5 in their positions.
        String _tmp2 = DatabaseConverters.fromStringList(value.internalIds);
        if (_tmp2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _tmp2);
        }
        String _tmp3 = DatabaseConverters.fromStringList(value.externalIds);
        if (_tmp3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _tmp3);
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that conflicts with an existing key without raising an error. For
        // such a row, insertAndReturnId reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `category_cash_flow` (`category_id`,`cash_flow`,`time_span_type`,`internal_ids`,`external_ids`) VALUES (?,?,?,?,?)";
    }
}
