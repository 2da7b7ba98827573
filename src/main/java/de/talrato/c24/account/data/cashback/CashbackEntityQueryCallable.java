/*
 * Reads cashback partner rows from a prepared query into CashbackPartnerEntity objects, decoding
 * the JSON columns with the DAO's converters. Columns are read by fixed position 0 to 13, so the
 * query's select list must keep that order. The graphic URL list, the category and the rule must
 * decode to non-null values; the first row that fails aborts the whole read with
 * IllegalStateException. The callable keeps its query until it is finalized, so call can run more
 * than once.
 */
package de.talrato.c24.account.data.cashback;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerCategory;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerParent;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerRule;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CashbackEntityQueryCallable implements Callable {
    public final CashbackPartnerDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public CashbackEntityQueryCallable(CashbackPartnerDaoImpl cashbackPartnerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cashbackPartnerDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        String graphicUrlsJson;
        String categoryJson;
        boolean isSubPartner;
        String parentJson;
        CashbackPartnerDaoImpl cashbackPartnerDaoImpl = this.dao;
        RoomDatabase roomDatabase = cashbackPartnerDaoImpl.__db;
        DatabaseConverters databaseConverters = cashbackPartnerDaoImpl.converters;
        // The cursor is closed in the finally block whether reading succeeds or throws.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, this.statement, false);
        try {
            // The list is presized to the row count so it does not grow while it is filled.
            List<CashbackPartnerEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                String key = cursor.getString(2);
                String graphicUrlJson = null;
                // A NULL in column 3 is passed to the converter as null; a null result list is
                // rejected further down.
                if (cursor.isNull(3)) {
                    graphicUrlsJson = null;
                } else {
                    graphicUrlsJson = cursor.getString(3);
                }
                databaseConverters.getClass();
                List<GraphicUrl> parseValueList = (List) DatabaseConverters.toGraphicUrlList(graphicUrlsJson);
                if (parseValueList != null) {
                    // Column 4 is optional: a NULL leaves graphicUrlJson null, and the single
                    // GraphicUrl may come out null without an error.
                    if (!cursor.isNull(4)) {
                        graphicUrlJson = cursor.getString(4);
                    }
                    cashbackPartnerDaoImpl.urlConverter.getClass();
                    GraphicUrl jsonToGraphicUrl = ConverterUtils.jsonToGraphicUrl(graphicUrlJson);
                    String text = cursor.getString(5);
                    String link = cursor.getString(6);
                    int subPartnerFlag = cursor.getInt(7);
                    // Column 7 stores the sub-partner flag as an integer: 0 maps to false, and any
                    // other value, such as 1 or 2, maps to true.
                    if (subPartnerFlag != 0) {
                        isSubPartner = true;
                    } else {
                        isSubPartner = false;
                    }
                    if (cursor.isNull(8)) {
                        parentJson = null;
                    } else {
                        parentJson = cursor.getString(8);
                    }
                    // The parent may decode to null; unlike the category and the rule, it is not
                    // checked.
                    CashbackPartnerParent parseCashbackPartnerParent = DatabaseConverters.INSTANCE.toCashbackPartnerParent(parentJson);
                    if (cursor.isNull(9)) {
                        categoryJson = null;
                    } else {
                        categoryJson = cursor.getString(9);
                    }
                    CashbackPartnerCategory parseCashbackPartnerCategory = DatabaseConverters.INSTANCE.toCashbackPartnerCategory(categoryJson);
                    if (parseCashbackPartnerCategory != null) {
                        // The rule comes from column 10, with NULL passed on as null; a null
                        // decoded rule throws.
                        CashbackPartnerRule parseCashbackPartnerRule = DatabaseConverters.INSTANCE.toCashbackPartnerRule(cursor.isNull(10) ? null : cursor.getString(10));
                        if (parseCashbackPartnerRule == null) {
                            throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.cashback.partner.CashbackPartnerRule', but it was NULL.");
                        }
                        // Columns 11 to 13 are read as plain ints without null checks.
                        int accumulatedPoints = cursor.getInt(11);
                        int transactionsUsed = cursor.getInt(12);
                        int sortId = cursor.getInt(13);
                        arrayList.add(new CashbackPartnerEntity(id, name, key, parseValueList, jsonToGraphicUrl, text, link, isSubPartner, parseCashbackPartnerParent, parseCashbackPartnerCategory, parseCashbackPartnerRule, accumulatedPoints, transactionsUsed, sortId));
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.cashback.partner.CashbackPartnerCategory', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.GraphicUrl>', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query goes back to Room's shared pool only when the callable is garbage-collected,
        // so it stays bound for every call made before then.
        this.statement.release();
    }
}
