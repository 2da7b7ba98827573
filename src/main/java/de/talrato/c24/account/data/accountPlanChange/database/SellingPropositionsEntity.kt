/*
 * Room row describing how one account plan is advertised, keyed by plan type so each type has at
 * most one row; Parcelable so it can be put into Android bundles and intents.
 */
package de.talrato.c24.account.data.accountPlanChange.database

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionBackground
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionColor
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionSection
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class SellingPropositionsEntity(
    @PrimaryKey
    @JvmField
    val type: AccountPlanEnum,
    @JvmField
    val slogan: String,
    @JvmField
    val monthlyFee: String,
    @JvmField
    val headerBackground: SellingPropositionBackground,
    @JvmField
    val highlightColor: SellingPropositionColor,
    @JvmField
    val iconColor: SellingPropositionColor,
    @JvmField
    val sections: List<SellingPropositionSection>,
) : Parcelable
