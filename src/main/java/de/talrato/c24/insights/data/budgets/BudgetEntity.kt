/*
 * Models a budget as it arrives in serialized form and as it is stored as a Room entity, keyed by
 * the integer rule id. Gson maps JSON names through @SerializedName, and Room uses the id as the
 * primary key. toBudgetData turns it into the editable BudgetData form, getSafeLog builds a log
 * line from its fields, and copyWithLimit rebuilds it with a new limit while every other value
 * stays the same.
 */
package de.talrato.c24.insights.data.budgets

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetCategoryBalance
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
public data class BudgetEntity(
    @SerializedName("rootRuleId")
    @ColumnInfo
    @PrimaryKey
    val id: Int,
    @SerializedName("historyId")
    @ColumnInfo
    val historyId: String,
    @SerializedName("name")
    @ColumnInfo
    val name: String,
    @SerializedName("limit")
    @ColumnInfo
    val limit: String,
    @SerializedName("iconCode")
    @ColumnInfo
    val iconCode: String?,
    @SerializedName("mainCategories")
    @ColumnInfo
    val mainCategories: List<BudgetCategoryBalance>?,
    @SerializedName("subCategories")
    @ColumnInfo
    val subCategories: List<BudgetCategoryBalance>?,
    @SerializedName("amountRemaining")
    @ColumnInfo
    val amountRemaining: String,
    @SerializedName("startDate")
    @ColumnInfo
    val startDate: String?,
    @SerializedName("endDate")
    @ColumnInfo
    val endDate: String?,
    @SerializedName("interval")
    @ColumnInfo
    val interval: String?,
    @SerializedName("creationDate")
    @ColumnInfo
    val creationDate: String?,
    @SerializedName("internalAccountIds")
    val internalAccountIds: List<String>? = null,
    @SerializedName("externalAccountIds")
    val externalAccountIds: List<String>? = null,
) : Parcelable, SafeLoggable {

    /**
     * Builds the editable form: the integer id becomes a string (42 gives "42"), a null icon code
     * falls back to the utensils icon, category balances are reduced to their ids, and null lists
     * become empty lists. historyId, amountRemaining, the dates and interval are not carried over,
     * so this form alone cannot rebuild the entity.
     */
    fun toBudgetData(): BudgetData =
        BudgetData(
            id = this.id.toString(),
            name = this.name,
            iconCode = this.iconCode ?: FontAwesomeIcon.UTENSILS.code,
            mainCategoryIds = this.mainCategories?.map { it.id } ?: emptyList(),
            subCategoryIds = this.subCategories?.map { it.id } ?: emptyList(),
            limit = this.limit,
            externalAccountIds = this.externalAccountIds ?: emptyList(),
            internalAccountIds = this.internalAccountIds ?: emptyList()
        )

    /**
     * Category lists are printed through each BudgetCategoryBalance's toString, joined with ", ".
     * A null list prints as "null".
     */
    override fun getSafeLog(): String {
        return "BudgetV2Entity(id=$id, historyId=$historyId, name=$name, limit=$limit, iconCode=$iconCode, " +
            "startDate=$startDate, endDate=$endDate, interval=$interval, creationDate=$creationDate, " +
            "amountRemaining=$amountRemaining,mainCategories=${this.mainCategories?.joinToString()}, " +
            "subCategories=${this.subCategories?.joinToString()}, " +
            "internalAccountIds=${this.internalAccountIds?.joinToString()}," +
            "externalAccountIds=${this.externalAccountIds?.joinToString()} "
    }

    companion object {
        // Returns a copy of the given budget with only the limit replaced.
        @JvmStatic
        fun copyWithLimit(budget: BudgetEntity, limit: String): BudgetEntity {
            // Arguments are positional, so their order must follow the constructor.
            // internalAccountIds comes before externalAccountIds here, as in the declaration, and
            // any new constructor field must be added here too.
            return BudgetEntity(
                budget.id,
                budget.historyId,
                budget.name,
                limit,
                budget.iconCode,
                budget.mainCategories,
                budget.subCategories,
                budget.amountRemaining,
                budget.startDate,
                budget.endDate,
                budget.interval,
                budget.creationDate,
                budget.internalAccountIds,
                budget.externalAccountIds
            )
        }
    }
}
