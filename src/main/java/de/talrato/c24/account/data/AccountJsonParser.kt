/*
 * Turns JSON strings into account, savings-rule, cash-voucher and overdraft model objects. Each
 * function passes the string and the type from a matching type-token class to a parser, and
 * returns what that parser builds. No state is kept between calls, so the functions can be called
 * in any order. Most functions go through JsonUtils.fromJson. The cash-voucher and
 * overdraft-product functions instead check for null themselves and call Gson directly.
 */
package de.talrato.c24.account.data

import com.google.gson.Gson

import de.talrato.c24.account.pages.cash.data.CashVoucherAccount
import de.talrato.c24.base.data.JsonUtils
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.data.account.consent.AccountConsent
import de.talrato.c24.base.data.account.contract.AccountContract
import de.talrato.c24.base.data.savingsrule.overview.RoundingUpRuleV2
import de.talrato.c24.base.data.savingsrule.overview.SalarySplitRuleV2
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSetting
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2
import de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType
import de.talrato.c24.base.data.savingsrule.overview.StandingOrderRuleV2
import de.talrato.c24.base.data.savingsrule.overview.SurplusRuleV2
import de.talrato.c24.base.database.overdraftSettings.OverdraftProduct

object AccountJsonParser {

    @JvmStatic
    fun parseAccountConsent(json: String?): AccountConsent? = JsonUtils.fromJson(
        json,
        AccountConsentTypeToken().type
    )

    @JvmStatic
    fun parseAccountContract(json: String?): AccountContract? = JsonUtils.fromJson(
        json,
        AccountContractTypeToken().type
    )

    @JvmStatic
    fun parseBalanceAlarm(json: String?): BalanceAlarm? = JsonUtils.fromJson(
        json,
        BalanceAlarmTypeToken().type
    )

    @JvmStatic
    fun parseRoundingUpRule(json: String?): RoundingUpRuleV2? = JsonUtils.fromJson(
        json,
        RoundingUpRuleV2TypeToken().type
    )

    @JvmStatic
    fun parseSalarySplitRule(json: String?): SalarySplitRuleV2? = JsonUtils.fromJson(
        json,
        SalarySplitRuleV2TypeToken().type
    )

    /**
     * Unlike the nullable parsers around it, this function and the next two declare non-null
     * return types, so Kotlin callers treat the result as always present.
     */
    @JvmStatic
    fun parseSavingsRuleSetting(json: String?): SavingsRuleSetting = JsonUtils.fromJson(
        json,
        SavingsRuleSettingTypeToken().type
    )

    @JvmStatic
    fun parseSavingsRuleType(json: String?): SavingsRuleTypeV2 = JsonUtils.fromJson(
        json,
        SavingsRuleTypeV2TypeToken().type
    )

    @JvmStatic
    fun parseSavingsSourceType(json: String?): SavingsSourceType = JsonUtils.fromJson(
        json,
        SavingsSourceTypeTypeToken().type
    )

    @JvmStatic
    fun parseStandingOrderRule(json: String?): StandingOrderRuleV2? = JsonUtils.fromJson(
        json,
        StandingOrderRuleV2TypeToken().type
    )

    @JvmStatic
    fun parseCashVoucherAccount(json: String?): CashVoucherAccount? = json?.let {
        Gson().fromJson(
            json,
            CashVoucherAccountTypeToken().type
        )
    }

    @JvmStatic
    fun parseOverdraftProduct(json: String?): OverdraftProduct? = json?.let {
        Gson().fromJson(
            json,
            OverdraftProductTypeToken().type
        )
    }

    @JvmStatic
    fun parseSurplusRule(json: String?): SurplusRuleV2? = JsonUtils.fromJson(
        json,
        SurplusRuleV2TypeToken().type
    )
}
