/*
 * Pairs an AccountPlanEnum key with the cashback partner icons for it.
 */
package de.talrato.c24.base.data.cashback

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

data class CashbackPartnerIconEntity(
    val key: AccountPlanEnum,
    @JvmField
    val partners: List<CashbackPartnerIcon>
)
