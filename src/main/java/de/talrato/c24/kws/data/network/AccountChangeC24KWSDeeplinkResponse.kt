/*
 * Response carrying a nonce, a deeplink and the process id, read from JSON under those keys and
 * parcelable so it can be passed on.
 */
package de.talrato.c24.kws.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountChangeC24KWSDeeplinkResponse(
	@SerializedName("nonce") private val nonce: String,
	@SerializedName("deeplink") val deeplink: String,
	@SerializedName("process_id") val processId: String,
) : Parcelable, SafeLoggable {

	/**
	 * Logs the class name with empty brackets, leaving out the nonce, deeplink and id.
	 */
	override fun getSafeLog(): String {
		return AccountChangeC24KWSDeeplinkResponse::class.java.simpleName + "()"
	}
}
