/*
 * Binds a CashbackPartnerEntity to an UPDATE OR ABORT that rewrites every column of the row
 * matching its id. Fields are converted exactly as in the insertion adapter: JSON for nested
 * objects, 0 or 1 for the boolean and NULL where a converter yields null. The two adapters must
 * therefore be changed together. The fifteenth placeholder carries the id again for the WHERE
 * clause.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerCategory;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerParent;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerRule;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

public final class CashbackPartnerUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final CashbackPartnerDaoImpl dao;

    public CashbackPartnerUpdateAdapter(CashbackPartnerDaoImpl cashbackPartnerDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = cashbackPartnerDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CashbackPartnerEntity cashbackPartnerEntity = (CashbackPartnerEntity) obj;
        String imagesJson;
        String parentJson;
        String categoryJson;
        String ruleJson;
        // Placeholders 1 to 14 set the columns in createQuery's SET order; the id written here is
        // the same one matched in the WHERE clause, so the row keeps its id.
        statement.bindLong(1, cashbackPartnerEntity.id);
        statement.bindString(2, cashbackPartnerEntity.name);
        statement.bindString(3, cashbackPartnerEntity.key);
        this.dao.converters.getClass();
        // Null images, category or rule bind NULL here, but both loaders throw when these convert
        // back to null.
        List<GraphicUrl> list = cashbackPartnerEntity.images;
        if (list != null) {
            imagesJson = MobileNumberVerificationHelpers.toJsonString(list);
        } else {
            imagesJson = null;
        }
        if (imagesJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, imagesJson);
        }
        ConverterUtils converterUtils = this.dao.urlConverter;
        GraphicUrl graphicUrl = cashbackPartnerEntity.icon;
        converterUtils.getClass();
        // graphicUrlToJson decides the icon text; its null result clears the column.
        String iconJson = ConverterUtils.graphicUrlToJson(graphicUrl);
        if (iconJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, iconJson);
        }
        statement.bindString(6, cashbackPartnerEntity.text);
        statement.bindString(7, cashbackPartnerEntity.link);
        // Stored as 1 or 0 to match what the insertion adapter writes.
        statement.bindLong(8, cashbackPartnerEntity.isSubPartner ? 1L : 0L);
        this.dao.converters.getClass();
        CashbackPartnerParent cashbackPartnerParent = cashbackPartnerEntity.parent;
        if (cashbackPartnerParent != null) {
            // A fresh Gson instance serialises each nested object.
            parentJson = GsonInstrumentation.toJson(new Gson(), cashbackPartnerParent);
        } else {
            parentJson = null;
        }
        if (parentJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, parentJson);
        }
        CashbackPartnerCategory cashbackPartnerCategory = cashbackPartnerEntity.category;
        if (cashbackPartnerCategory != null) {
            categoryJson = GsonInstrumentation.toJson(new Gson(), cashbackPartnerCategory);
        } else {
            categoryJson = null;
        }
        if (categoryJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, categoryJson);
        }
        CashbackPartnerRule cashbackPartnerRule = cashbackPartnerEntity.rule;
        if (cashbackPartnerRule != null) {
            ruleJson = GsonInstrumentation.toJson(new Gson(), cashbackPartnerRule);
        } else {
            ruleJson = null;
        }
        if (ruleJson == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, ruleJson);
        }
        // Counts and sort order replace the stored values outright; nothing is added to the old
        // numbers.
        statement.bindLong(12, cashbackPartnerEntity.accumulatedPoints);
        statement.bindLong(13, cashbackPartnerEntity.transactionsUsed);
        statement.bindLong(14, cashbackPartnerEntity.sortId);
        // Bound to the WHERE clause; if no row has this id, the update changes nothing and throws
        // no error.
        statement.bindLong(15, cashbackPartnerEntity.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT undoes this statement on a constraint violation and throws; the calling
        // callables then end their transaction unsuccessfully.
        return "UPDATE OR ABORT `cashback_partners` SET `id` = ?,`name` = ?,`key` = ?,`images` = ?,`icon` = ?,`text` = ?,`link` = ?,`is_sub_partner` = ?,`parent` = ?,`category` = ?,`rule` = ?,`accumulated_points` = ?,`transactions_used` = ?,`sort_id` = ? WHERE `id` = ?";
    }
}
