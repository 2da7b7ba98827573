package de.talrato.c24.account.pages.savingsRules.surplus.generic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be put in a Bundle; every field may be null.
 */
@Parcelize
data class SurplusData(
  val targetAccountId: String? = null,
  val sourceAccountId: String? = null,
  val amount: String? = null,
  val date: String? = null
) : Parcelable {
  /** The names the save request uses: the balance kept on the account and the day of the month. */
  val accountBalance: String? get() = amount
  val monthDay: String? get() = date
}
