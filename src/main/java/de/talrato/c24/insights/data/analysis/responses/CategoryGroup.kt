/*
 * Holds one category group that Gson reads from the id, name and order keys, and that Parcelize
 * lets travel in a Bundle or Intent.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryGroup(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("order") val order: Int
) : Parcelable, SafeLoggable {

    /**
     * All three fields are logged, with id and name quoted.
     */
    override fun getSafeLog(): String {
        return "CategoryGroup(" +
            "id='$id', " +
            "name='$name', " +
            "order=$order" +
            ")"
    }
}
