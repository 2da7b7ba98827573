package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Whether the plan includes the ARAG account protection: every plan above the basic one (as the
 * account overview decides for its ARAG entry).
 */
fun AccountPlanEnum.supportsArag(): Boolean = this != AccountPlanEnum.C24Basis
