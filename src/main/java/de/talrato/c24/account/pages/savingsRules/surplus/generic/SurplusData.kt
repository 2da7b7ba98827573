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
) : Parcelable
