/*
 * Binds one AccountPlanEntity onto an UPDATE of current_account_plan, so Room can write a changed
 * plan back by its id. bind fills placeholders 1 to 20 with the new column values, in the exact
 * column order of createQuery, and placeholder 21 with the id for the WHERE clause. Nested objects
 * become JSON text, booleans become 1 or 0, and any nullable value that is null becomes SQL NULL.
 */
package de.talrato.c24.base.data.account;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.accountPlan.AccountPlanAvailableInterests;
import de.talrato.c24.base.data.accountPlan.AccountPlanCashbackInformation;
import de.talrato.c24.base.data.accountPlan.AccountPlanPocketInfo;
import de.talrato.c24.base.data.accountPlan.AccountPlanShareabilityInfo;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

public final class AccountPlanUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final AccountPlanDaoImpl dao;

    public AccountPlanUpdateAdapter(AccountPlanDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        AccountPlanEntity entity = (AccountPlanEntity) object;
        // Index 1 sets id to the entity's own id, the same value that is later bound for WHERE, so
        // the row keeps its id.
        statement.bindLong(1, entity.getId());

        // The converter may yield null for the key, which is then stored as NULL.
        String _tmpName = DatabaseConverters.INSTANCE.fromAccountPlanEnum(entity.getKey());
        if (_tmpName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmpName);
        }

        // Version, base fee and name (index 8) are bound without null checks; the framework's
        // bindString rejects null with IllegalArgumentException, so the entity must supply these
        // values.
        statement.bindString(3, entity.getVersion());
        statement.bindString(4, entity.getMonthlyBaseFee());
        statement.bindLong(5, entity.getFreeWithdrawalsMonthly());
        // Boolean flags are stored as integers: true becomes 1 and false becomes 0.
        statement.bindLong(6, (long)(entity.getFreeWithdrawalsMonthlyEwr() ? 1 : 0));
        statement.bindLong(7, (long)(entity.getFreeWithdrawalsMonthlyNonEwr() ? 1 : 0));
        statement.bindString(8, entity.getName());

        // A null list is stored as NULL; otherwise the helper turns it into a JSON string.
        List cardDesign = entity.getCardDesign();
        String _tmp_1;
        if (cardDesign == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = MobileNumberVerificationHelpers.toJsonString(cardDesign);
        }
        if (_tmp_1 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, _tmp_1);
        }

        // Selling propositions follow the same rule as card designs: NULL when the list is null,
        // JSON otherwise.
        List sellingPropositions = entity.getSellingPropositions();
        String _tmp_2;
        if (sellingPropositions != null) {
            _tmp_2 = MobileNumberVerificationHelpers.toJsonString(sellingPropositions);
        } else {
            _tmp_2 = null;
        }
        if (_tmp_2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _tmp_2);
        }

        // Each call builds a fresh Gson through GsonInstrumentation to serialize the cashback
        // object.
        AccountPlanCashbackInformation cashback = entity.getCashback();
        String _tmp_3;
        if (cashback == null) {
            _tmp_3 = null;
        } else {
            _tmp_3 = GsonInstrumentation.toJson(new Gson(), cashback);
        }
        if (_tmp_3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, _tmp_3);
        }

        // The nullable Boolean keeps three states: null becomes NULL, true becomes 1 and false
        // becomes 0.
        Boolean overdraftRequestable = entity.isOverdraftRequestable();
        Integer _tmp_4;
        if (overdraftRequestable == null) {
            _tmp_4 = null;
        } else {
            _tmp_4 = overdraftRequestable.booleanValue() ? 1 : 0;
        }
        if (_tmp_4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, _tmp_4.intValue());
        }

        // Stored as text exactly as held, or NULL when absent.
        if (entity.getMaxOverdraftRequestable() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getMaxOverdraftRequestable());
        }

        // Pocket info and shareability info are serialized the same way as cashback.
        AccountPlanPocketInfo pocketInfo = entity.getPocketInfo();
        String _tmp_5;
        if (pocketInfo != null) {
            _tmp_5 = GsonInstrumentation.toJson(new Gson(), pocketInfo);
        } else {
            _tmp_5 = null;
        }
        if (_tmp_5 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, _tmp_5);
        }

        AccountPlanShareabilityInfo shareabilityInfo = entity.getShareabilityInfo();
        String _tmp_6;
        if (shareabilityInfo != null) {
            _tmp_6 = GsonInstrumentation.toJson(new Gson(), shareabilityInfo);
        } else {
            _tmp_6 = null;
        }
        if (_tmp_6 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, _tmp_6);
        }

        // The three cash options are bound as 1 or 0, with no NULL case.
        statement.bindLong(16, (long)(entity.getCashVoucherPayIn() ? 1 : 0));
        statement.bindLong(17, (long)(entity.getCashVoucherPayOut() ? 1 : 0));
        statement.bindLong(18, (long)(entity.getCashPayInReisebank() ? 1 : 0));

        String _tmp_7 = null;
        AccountPlanAvailableInterests interests = entity.getInterests();
        if (interests != null) {
            _tmp_7 = GsonInstrumentation.toJson(new Gson(), interests);
        }
        if (_tmp_7 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, _tmp_7);
        }

        // The campaign converter may return null, which is stored as NULL.
        String _tmp_8 = DatabaseConverters.INSTANCE.fromInterestBenefitCampaign(entity.getInterestBenefitCampaign());
        if (_tmp_8 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, _tmp_8);
        }

        // Placeholder 21 is the WHERE id, so an entity whose id matches no row changes nothing.
        statement.bindLong(21, entity.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement, undo its partial changes and
        // raise an exception to the caller.
        return "UPDATE OR ABORT `current_account_plan` SET `id` = ?,`key` = ?,`version` = ?,`monthly_base_fee` = ?,`free_withdrawals_monthly` = ?,`free_withdrawals_monthly_ewr` = ?,`free_withdrawals_monthly_non_ewr` = ?,`name` = ?,`card_designs` = ?,`selling_propositions` = ?,`cashback` = ?,`is_overdraft_requestable` = ?,`max_overdraft_requestable` = ?,`pocket_info` = ?,`shareability_info` = ?,`cash_voucher_pay_in` = ?,`cash_voucher_pay_out` = ?,`cash_pay_in_reisebank` = ?,`interests` = ?,`interest_benefit_campaign` = ? WHERE `id` = ?";
    }
}
