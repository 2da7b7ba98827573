/*
 * Runs the full partner query and maps each cursor row into a CashbackPartnerEntity, converting
 * JSON columns back into objects. Columns are read by position, matching the SELECT built in
 * CashbackPartnerDaoImpl, and Room calls this loader again after each table change.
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

/** Reads all cashback partners by fixed column position; the query is released when this loader is collected. */
public final class CashbackPartnerListLoader implements Callable {
    public final CashbackPartnerDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CashbackPartnerListLoader(CashbackPartnerDaoImpl cashbackPartnerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cashbackPartnerDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        String imagesJson;
        String iconJson;
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.query, false);
        try {
            // Sized from the row count; an empty table gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Positions 0 to 13 are id, name, key, images, icon, text, link, is_sub_partner,
                // parent, category, rule, accumulated_points, transactions_used and sort_id, the
                // order of the aliases in the query.
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                String key = cursor.getString(2);
                if (cursor.isNull(3)) {
                    imagesJson = null;
                } else {
                    imagesJson = cursor.getString(3);
                }
                CashbackPartnerDaoImpl cashbackPartnerDaoImpl = this.dao;
                cashbackPartnerDaoImpl.converters.getClass();
                // A null images list aborts the whole read at the matching else branch below; no
                // partial list is returned.
                List images = DatabaseConverters.toGraphicUrlList(imagesJson);
                if (images != null) {
                    if (cursor.isNull(4)) {
                        iconJson = null;
                    } else {
                        iconJson = cursor.getString(4);
                    }
                    ConverterUtils converterUtils = this.dao.urlConverter;
                    converterUtils.getClass();
                    // The icon, and the parent below, may stay null, while category and rule are
                    // required.
                    GraphicUrl icon = ConverterUtils.jsonToGraphicUrl(iconJson);
                    String text = cursor.getString(5);
                    String link = cursor.getString(6);
                    // Any non-zero integer counts as true, matching the 1 or 0 that the adapters
                    // write.
                    boolean isSubPartner = cursor.getInt(7) != 0;
                    CashbackPartnerParent parent = DatabaseConverters.toCashbackPartnerParent(cursor.isNull(8) ? null : cursor.getString(8));
                    CashbackPartnerCategory category = DatabaseConverters.toCashbackPartnerCategory(cursor.isNull(9) ? null : cursor.getString(9));
                    if (category != null) {
                        CashbackPartnerRule rule = DatabaseConverters.toCashbackPartnerRule(cursor.isNull(10) ? null : cursor.getString(10));
                        if (rule != null) {
                            // Rows are appended in cursor order, so the list keeps the query's
                            // sort_id order.
                            arrayList.add(new CashbackPartnerEntity(id, name, key, images, icon, text, link, isSubPartner, parent, category, rule, cursor.getInt(11), cursor.getInt(12), cursor.getInt(13)));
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
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a row throws; the query itself stays
            // bound for the next rerun.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is not released after call because Room runs this same loader again on every
        // invalidation, and each run needs the query intact.
        this.query.release();
    }
}
