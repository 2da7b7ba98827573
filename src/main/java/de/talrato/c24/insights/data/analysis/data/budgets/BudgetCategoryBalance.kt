/*
 * Budget category balance parsed by Gson from the JSON keys id and balance, made parcelable via
 * Parcelize, with a log text showing both fields.
 */
package de.talrato.c24.insights.data.analysis.data.budgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
class BudgetCategoryBalance(
    @SerializedName("id")
    val id: String,
    @SerializedName("balance")
    val balance: String
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "BudgetCategoryBalance(" +
            "id=$id, " +
            "balance=$balance)"
}
