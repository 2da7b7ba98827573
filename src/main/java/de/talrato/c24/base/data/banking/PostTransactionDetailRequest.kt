/*
 * Request body holding a transaction id, which Gson writes under the JSON key "key". Its safe log
 * shows only the class name and never the id.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostTransactionDetailRequest(
    @SerializedName("key")
    private val transactionId: String,
) : Parcelable, SafeLoggable {

  override fun getSafeLog(): String =
     "PostTransactionDetailRequest"
}
