/*
 * Request body naming the process, sent under the key process_id; getSafeLog returns only the
 * class name, which leaves the id out.
 */
package de.talrato.c24.kws.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountChangeC24KWSDeeplinkRequest(@SerializedName("process_id") private val processId: String?) :
	Parcelable, SafeLoggable {

	override fun getSafeLog(): String {
		return AccountChangeC24KWSDeeplinkRequest::class.java.simpleName
	}
}
