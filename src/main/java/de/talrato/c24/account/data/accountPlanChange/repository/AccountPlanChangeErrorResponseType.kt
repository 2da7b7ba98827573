/*
 * Supplies the Gson type token used to parse plan-change error bodies.
 */
package de.talrato.c24.account.data.accountPlanChange.repository

import com.google.gson.reflect.TypeToken
import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanChangeErrorResponse

class AccountPlanChangeErrorResponseType : TypeToken<AccountPlanChangeErrorResponse>()
