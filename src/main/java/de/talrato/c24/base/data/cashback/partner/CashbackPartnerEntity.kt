/*
 * Holds one cashback partner as a Room entity that is also Parcelable, together with its category,
 * rule and optional parent, and derives its display texts from that data. Whether a transaction
 * limit exists, as reported by hasTransactionLimit, decides which one of validityText and
 * transactionsUsageText returns text. The subtitle is chosen from the sub-partner flag, the parent
 * name and the rule's end date. Strings are resolved through the PluralStringResources passed in.
 */
package de.talrato.c24.base.data.cashback.partner

import android.os.Parcelable
import androidx.room.Entity
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class CashbackPartnerEntity constructor(
    @JvmField
    val id: Int,
    @JvmField
    val name: String,
    @JvmField
    val key: String,
    @JvmField
    val images: List<GraphicUrl>,
    @JvmField
    val icon: GraphicUrl?,
    @JvmField
    val text: String,
    @JvmField
    val link: String,
    @JvmField
    val isSubPartner: Boolean,
    @JvmField
    val parent: CashbackPartnerParent?,
    @JvmField
    val category: CashbackPartnerCategory,
    @JvmField
    val rule: CashbackPartnerRule,
    @JvmField
    val accumulatedPoints: Int,
    @JvmField
    val transactionsUsed: Int,
    @JvmField
    val sortId: Int,
) : Parcelable {
  /**
   * Returns null when a limit exists, because usage is then shown through transactionsUsageText
   * instead.
   */
  fun validityText(textProvider: PluralStringResources): String? = when {
      hasTransactionLimit() -> null
      // category 6 is the donation category
      category.id == 6 -> textProvider.getString(
        R.string.cashback_partner_always_valid_donation
      )
      else -> textProvider.getString(R.string.cashback_partner_always_valid)
    }

  /**
   * With 3 transactions used and a maximum of 5 this gives "3 / 5"; without a maximum it gives
   * null.
   */
  val transactionsUsageText: String?
    get() = when {
      hasTransactionLimit() && rule.maxTransactionsAllowed != null -> {
        "$transactionsUsed / ${rule.maxTransactionsAllowed}"
      }
      else -> null
    }

  /**
   * The parent name goes through a plain let, so it may be null; the branches below check it.
   */
  fun subtitle(textProvider: PluralStringResources): String? =
    parent?.name.let { parentName ->
      when {
        // Branch order matters: a sub-partner with a parent name gets the parent subtitle first,
        // and only the third branch shows an end date alone.
        isSubPartner && parentName != null && rule.endDate != null -> {
          val formattedEndDate = parseDateLenient(rule.endDate)
            ?.let { formatGermanDate("dd. MMMM yyyy", it) }

          textProvider.getFormattedString(
            R.string.cashback_partner_is_subpartner_with_date_subtitle,
            parentName,
            formattedEndDate.toString()
          )
        }
        isSubPartner && parentName != null && rule.endDate == null -> {
          textProvider.getFormattedString(
            R.string.cashback_partner_is_subpartner_subtitle,
            parentName
          )
        }
        // Reached by ordinary partners, and by sub-partners whose parent has no name.
        rule.endDate != null -> {
          val formattedEndDate = parseDateLenient(rule.endDate)
            ?.let { formatGermanDate("dd. MMMM yyyy", it) }

          textProvider.getFormattedString(
            R.string.cashback_partner_end_date_subtitle,
            formattedEndDate.toString()
          )
        }
        else -> null
      }
    }

  /**
   * Sub-partners never count as exhausted; for any other partner, 5 used against a maximum of 5
   * gives true.
   */
  fun isLimitReached(): Boolean = rule.maxTransactionsAllowed != null &&
      transactionsUsed >= rule.maxTransactionsAllowed && !isSubPartner

  /**
   * Both operands of the or require a non-null maximum and differ only in the end date, so the
   * result equals maxTransactionsAllowed != null.
   */
  fun hasTransactionLimit(): Boolean {
    return (
        rule.maxTransactionsAllowed != null && rule.endDate != null ||
          rule.maxTransactionsAllowed != null && rule.endDate == null)
  }
}
