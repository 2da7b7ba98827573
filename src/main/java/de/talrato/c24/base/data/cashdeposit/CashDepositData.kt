/*
 * Holds an account holder, IBAN and optional account plan, parcelable for passing between Android
 * components.
 */
package de.talrato.c24.base.data.cashdeposit

import android.os.Parcelable
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashDepositData(
    val accountHolder: String,
    val iban: String,
    val accountPlan: AccountPlanEnum?
) : Parcelable
