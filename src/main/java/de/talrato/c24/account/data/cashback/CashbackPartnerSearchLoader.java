/*
 * Runs the bound search query once and converts each matching cursor row into a
 * CashbackPartnerEntity. Because that query selects with *, column positions are looked up by name
 * first. Every row is then decoded with the same JSON converters and null checks as the full list
 * loader. The query is released when the call ends, so each loader instance serves a single run.
 */
package de.talrato.c24.account.data.cashback;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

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

public final class CashbackPartnerSearchLoader implements Callable {
    public final CashbackPartnerDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CashbackPartnerSearchLoader(CashbackPartnerDaoImpl cashbackPartnerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cashbackPartnerDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        String iconJson;
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.query, false);
        try {
            // Name lookups make the mapping independent of the table's column order; a missing
            // column throws before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int imagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "images");
            int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int linkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int isSubPartnerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_sub_partner");
            int parentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent");
            int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int ruleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rule");
            int accumulatedPointsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "accumulated_points");
            int transactionsUsedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transactions_used");
            int sortIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
            // Preallocated to the match count; no matches gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String name = cursor.getString(nameIndex);
                String key = cursor.getString(keyIndex);
                // A NULL column is passed to the converter as null rather than read as a string.
                String imagesJson = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                CashbackPartnerDaoImpl cashbackPartnerDaoImpl = this.dao;
                cashbackPartnerDaoImpl.converters.getClass();
                List images = DatabaseConverters.toGraphicUrlList(imagesJson);
                // A null images list fails the search with IllegalStateException; the cursor is
                // still closed and the query released in finally.
                if (images != null) {
                    if (cursor.isNull(iconIndex)) {
                        iconJson = null;
                    } else {
                        iconJson = cursor.getString(iconIndex);
                    }
                    ConverterUtils converterUtils = this.dao.urlConverter;
                    converterUtils.getClass();
                    // The icon result is used as is, so a partner may come back without an icon.
                    GraphicUrl icon = ConverterUtils.jsonToGraphicUrl(iconJson);
                    String text = cursor.getString(textIndex);
                    String link = cursor.getString(linkIndex);
                    // Non-zero means true, the inverse of the 1 or 0 written by the adapters.
                    boolean isSubPartner = cursor.getInt(isSubPartnerIndex) != 0;
                    // Parent is optional; category and rule are checked below, and a null value in
                    // either ends the search with an exception.
                    CashbackPartnerParent parent = DatabaseConverters.toCashbackPartnerParent(cursor.isNull(parentIndex) ? null : cursor.getString(parentIndex));
                    CashbackPartnerCategory category = DatabaseConverters.toCashbackPartnerCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                    if (category != null) {
                        CashbackPartnerRule rule = DatabaseConverters.toCashbackPartnerRule(cursor.isNull(ruleIndex) ? null : cursor.getString(ruleIndex));
                        if (rule != null) {
                            // Points, transactions and sort order are read as ints; rows keep the
                            // sort_id order from the query.
                            arrayList.add(new CashbackPartnerEntity(id, name, key, images, icon, text, link, isSubPartner, parent, category, rule, cursor.getInt(accumulatedPointsIndex), cursor.getInt(transactionsUsedIndex), cursor.getInt(sortIdIndex)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.cashback.partner.CashbackPartnerRule', but it was NULL.");
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.cashback.partner.CashbackPartnerCategory', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.GraphicUrl>', but it was NULL.");
                }
            }
            // searchPartners returns this list as its coroutine result.
            return arrayList;
        } finally {
            cursor.close();
            // Released after the single run, unlike the list loader, because searchPartners builds
            // a new query and loader for each search.
            this.query.release();
        }
    }
}
