/*
 * Response holding the mobile URL sent as url_mobile and exposed through getUrlMobile; getSafeLog
 * prints the class name with empty brackets, leaving the URL out.
 */
package de.talrato.c24.kws.data.network

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class AccountChangeServiceResponse(
	@SerializedName("url_mobile") internal val urlMobile: String,
) : SafeLoggable {

	fun getUrlMobile(): String {
		return urlMobile
	}

	override fun getSafeLog(): String {
		return AccountChangeServiceResponse::class.java.simpleName + "()"
	}
}
