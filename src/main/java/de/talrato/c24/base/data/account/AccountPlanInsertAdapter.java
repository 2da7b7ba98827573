/*
 * Writes one AccountPlanEntity as a row of current_account_plan. createQuery supplies an INSERT OR
 * IGNORE with twenty placeholders, and bind fills placeholders 1 to 20 in that same column order.
 * Nested objects are stored as JSON text, and lists go through
 * MobileNumberVerificationHelpers.toJsonString. The plan key and the interest benefit campaign go
 * through DatabaseConverters, and booleans are stored as 1 or 0. The lookup callables in this
 * package read columns 0 to 19 in this same order, so a change to a column here must be made in
 * the query and in them too.
 */
package de.talrato.c24.base.data.account;

import androidx.room.EntityInsertionAdapter;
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

public final class AccountPlanInsertAdapter extends EntityInsertionAdapter {
    /**
     * Kept from construction; bind does not read it.
     */
    public final AccountPlanDaoImpl dao;

    public AccountPlanInsertAdapter(AccountPlanDaoImpl dao, RoomDatabase database) {
        // The Room base class keeps the database and asks createQuery for the SQL when it prepares
        // the statement.
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Room hands each entity to insert here as Object; anything other than an
        // AccountPlanEntity fails this cast with ClassCastException.
        AccountPlanEntity accountPlanEntity = (AccountPlanEntity) value;
        statement.bindLong(1, accountPlanEntity.getId());
        // The converter turns the plan enum into text; a null result is stored as SQL NULL.
        String planKey = DatabaseConverters.INSTANCE.fromAccountPlanEnum(accountPlanEntity.getKey());
        if (planKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, planKey);
        }
        // Version, monthly base fee and name are bound with bindString and have no null branch,
        // unlike the optional columns further down.
        statement.bindString(3, accountPlanEntity.getVersion());
        statement.bindString(4, accountPlanEntity.getMonthlyBaseFee());
        statement.bindLong(5, accountPlanEntity.getFreeWithdrawalsMonthly());
        // Booleans are stored as integers; for example, free withdrawals EWR set to true binds 1
        // at placeholder 6, and false binds 0.
        statement.bindLong(6, (long) (accountPlanEntity.getFreeWithdrawalsMonthlyEwr() ? 1 : 0));
        statement.bindLong(7, (long) (accountPlanEntity.getFreeWithdrawalsMonthlyNonEwr() ? 1 : 0));
        statement.bindString(8, accountPlanEntity.getName());
        // Each optional JSON column takes the same two steps: a value is converted only when it is
        // non-null, and NULL is bound when either the value or its conversion is null.
        List cardDesigns = accountPlanEntity.getCardDesign();
        String cardDesignsJson;
        if (cardDesigns == null) {
            cardDesignsJson = null;
        } else {
            cardDesignsJson = MobileNumberVerificationHelpers.toJsonString(cardDesigns);
        }
        if (cardDesignsJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, cardDesignsJson);
        }
        List sellingPropositions = accountPlanEntity.getSellingPropositions();
        String sellingPropositionsJson;
        if (sellingPropositions != null) {
            sellingPropositionsJson = MobileNumberVerificationHelpers.toJsonString(sellingPropositions);
        } else {
            sellingPropositionsJson = null;
        }
        if (sellingPropositionsJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, sellingPropositionsJson);
        }
        AccountPlanCashbackInformation cashback = accountPlanEntity.getCashback();
        String cashbackJson;
        if (cashback == null) {
            cashbackJson = null;
        } else {
            // A new Gson instance is created for each field, and GsonInstrumentation.toJson
            // produces the JSON text from it.
            cashbackJson = GsonInstrumentation.toJson(new Gson(), cashback);
        }
        if (cashbackJson == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, cashbackJson);
        }
        // Three states are kept: null binds NULL, TRUE binds 1 and FALSE binds 0, so a lookup can
        // restore null instead of false.
        Boolean isOverdraftRequestable = accountPlanEntity.isOverdraftRequestable();
        Integer overdraftRequestableValue;
        if (isOverdraftRequestable == null) {
            overdraftRequestableValue = null;
        } else {
            overdraftRequestableValue = isOverdraftRequestable.booleanValue() ? 1 : 0;
        }
        if (overdraftRequestableValue == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, overdraftRequestableValue.intValue());
        }
        String maxOverdraftRequestable = accountPlanEntity.getMaxOverdraftRequestable();
        if (maxOverdraftRequestable == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, maxOverdraftRequestable);
        }
        // A missing pocket info is stored as NULL, yet the lookups throw IllegalStateException
        // when this column converts to null.
        AccountPlanPocketInfo pocketInfo = accountPlanEntity.getPocketInfo();
        String pocketInfoJson;
        if (pocketInfo != null) {
            pocketInfoJson = GsonInstrumentation.toJson(new Gson(), pocketInfo);
        } else {
            pocketInfoJson = null;
        }
        if (pocketInfoJson == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, pocketInfoJson);
        }
        AccountPlanShareabilityInfo shareabilityInfo = accountPlanEntity.getShareabilityInfo();
        String shareabilityInfoJson;
        if (shareabilityInfo != null) {
            shareabilityInfoJson = GsonInstrumentation.toJson(new Gson(), shareabilityInfo);
        } else {
            shareabilityInfoJson = null;
        }
        if (shareabilityInfoJson == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, shareabilityInfoJson);
        }
        // The three cash flags are plain booleans with no null case, bound as 1 or 0 at
        // placeholders 16 to 18.
        statement.bindLong(16, (long) (accountPlanEntity.getCashVoucherPayIn() ? 1 : 0));
        statement.bindLong(17, (long) (accountPlanEntity.getCashVoucherPayOut() ? 1 : 0));
        statement.bindLong(18, (long) (accountPlanEntity.getCashPayInReisebank() ? 1 : 0));
        AccountPlanAvailableInterests interests = accountPlanEntity.getInterests();
        String interestsJson = null;
        if (interests != null) {
            interestsJson = GsonInstrumentation.toJson(new Gson(), interests);
        }
        if (interestsJson == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, interestsJson);
        }
        // The campaign is passed to the converter without a null check here; a null result from
        // the converter binds NULL.
        String interestBenefitCampaignJson = DatabaseConverters.INSTANCE.fromInterestBenefitCampaign(accountPlanEntity.getInterestBenefitCampaign());
        if (interestBenefitCampaignJson == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, interestBenefitCampaignJson);
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that conflicts with a constraint, such as an existing
        // unique key, instead of failing, and the stored row stays unchanged. The column list sets
        // the meaning of each bind index, from id at 1 to interest_benefit_campaign at 20.
        return "INSERT OR IGNORE INTO `current_account_plan` (`id`,`key`,`version`,`monthly_base_fee`,`free_withdrawals_monthly`,`free_withdrawals_monthly_ewr`,`free_withdrawals_monthly_non_ewr`,`name`,`card_designs`,`selling_propositions`,`cashback`,`is_overdraft_requestable`,`max_overdraft_requestable`,`pocket_info`,`shareability_info`,`cash_voucher_pay_in`,`cash_voucher_pay_out`,`cash_pay_in_reisebank`,`interests`,`interest_benefit_campaign`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
