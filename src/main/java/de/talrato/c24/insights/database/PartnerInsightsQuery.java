/*
 * Runs a prepared Room query and maps its first row to an AnalysisPartnerTransactionsEntity, or
 * returns null when there is no row. Each column that is not plain text uses its own decoder: Gson
 * with a partner type token for the partner, Gson with a transaction list token for the
 * transactions, and DatabaseConverters.toStringList for the two id columns. Only the partner may
 * be null. The transactions list and both id lists are required and raise IllegalStateException
 * when missing. The cursor closes after every call, and the query is released only from finalize,
 * so call can be repeated.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.TransactionListTypeToken;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.AnalysisPartnerType;
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

public final class PartnerInsightsQuery implements Callable {
    public final AnalysisPartnerTransactionDao dao;
    public final RoomSQLiteQuery query;

    public PartnerInsightsQuery(AnalysisPartnerTransactionDao analysisPartnerTransactionDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = analysisPartnerTransactionDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        AnalysisPartnerTransactionsEntity analysisPartnerTransactionsEntity;
        AnalysisPartner analysisPartner;
        AnalysisPartnerTransactionDao analysisPartnerTransactionDao = this.dao;
        RoomDatabase roomDatabase = analysisPartnerTransactionDao.database;
        // This converter decodes the transactions list; the partner column goes through the DAO's
        // insightsConverter instead.
        DatabaseConverters listConverter = analysisPartnerTransactionDao.listConverter;
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, this.query, false);
        try {
            // All six columns are looked up by name before any row is read; a missing column
            // throws IllegalArgumentException.
            int partnerIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "partner_id");
            int partnerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "partner");
            int timeSpanTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_span_type");
            int transactionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transactions");
            int internalIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_ids");
            int externalIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "external_ids");
            // Only the first row is read, and an empty result returns null.
            if (cursor.moveToFirst()) {
                String partnerId = cursor.getString(partnerIdIndex);
                String partnerJson = cursor.isNull(partnerIndex) ? null : cursor.getString(partnerIndex);
                analysisPartnerTransactionDao.insightsConverter.getClass();
                // Unlike the other structured columns, a NULL partner is allowed, and the entity
                // is then built with a null partner.
                if (partnerJson == null) {
                    analysisPartner = null;
                } else {
                    analysisPartner = (AnalysisPartner) GsonInstrumentation.fromJson(new Gson(), partnerJson, new AnalysisPartnerType().getType());
                }
                // The DAO's static helper parses the stored time-span text; unlike the category
                // DAO's helper, it takes no DAO instance.
                TimeSpanType timeSpanType = AnalysisPartnerTransactionDao.stringToTimeSpanType(cursor.getString(timeSpanTypeIndex));
                String transactionsJson = cursor.isNull(transactionsIndex) ? null : cursor.getString(transactionsIndex);
                listConverter.getClass();
                List list = null;
                if (transactionsJson != null) {
                    list = (List) GsonInstrumentation.fromJson(new Gson(), transactionsJson, new TransactionListTypeToken().getType());
                }
                // A NULL transactions column, or JSON that parses to null, fails the read.
                if (list == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.transaction.TransactionEntity>', but it was NULL.");
                }
                String internalIdsText = cursor.isNull(internalIdsIndex) ? null : cursor.getString(internalIdsIndex);
                // The column value, possibly null, goes to the converter, and the null check below
                // tests the converter's result, not the raw column.
                List internalIds = DatabaseConverters.toStringList(internalIdsText);
                if (internalIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                String externalIdsText = cursor.isNull(externalIdsIndex) ? null : cursor.getString(externalIdsIndex);
                // Decoded and checked the same way as the internal ids.
                List externalIds = DatabaseConverters.toStringList(externalIdsText);
                if (externalIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                // The argument order must match the entity constructor: id, partner, time span,
                // transactions, internal ids, external ids.
                analysisPartnerTransactionsEntity = new AnalysisPartnerTransactionsEntity(partnerId, analysisPartner, timeSpanType, list, internalIds, externalIds);
            } else {
                analysisPartnerTransactionsEntity = null;
            }
            return analysisPartnerTransactionsEntity;
        } finally {
            // The query is not released here, so the same Callable can run again.
            cursor.close();
        }
    }

    /**
     * The query is released only when the JVM finalizes this object, and the timing is up to the
     * garbage collector.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
