/*
 * Maps the server's JSON for one account switching process and converts it through toEntity into
 * the stored entity. Dates arrive as strings and are parsed with parseDateLenient. The creation
 * and switching dates are always parsed, while the optional expiry and closing dates are parsed
 * only when present. Counts, status values and bank details are copied over unchanged, and
 * getSafeLog exposes only the two status values.
 */
package de.talrato.c24.kws.data.network

import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.kws.data.database.AccountChangeC24KWSProcessEntity

data class AccountChangeC24KWSProcessDto(
	@SerializedName("process_id")
	val processId: String,
	@SerializedName("status_detail")
	val statusDetail: AccountChangeC24KWSProcessStatusDetail?,
	@SerializedName("status")
	val status: AccountChangeC24KWSProcessStatus?,
	@SerializedName("creation_date")
	val creationDate: String,
	@SerializedName("expiry_date")
	val expiryDate: String?,
	@SerializedName("amount_notifications_selected")
	val amountNotificationsSelected: Int,
	@SerializedName("amount_notifications_total")
	val amountNotificationsTotal: Int,
	@SerializedName("amount_standing_orders_selected")
	val amountStandingOrdersSelected: Int,
	@SerializedName("amount_standing_orders_total")
	val amountStandingOrdersTotal: Int,
	@SerializedName("amount_account_closings_selected")
	val amountAccountClosingsSelected: Int,
	@SerializedName("amount_account_closings_total")
	val amountAccountClosingsTotal: Int,
	@SerializedName("account_switching_date")
	val accountSwitchingDate: String,
	@SerializedName("account_closing_date")
	val accountClosingDate: String?,
	@SerializedName("old_bank_name")
	val oldBankName: String,
	@SerializedName("old_bank_bic")
	val oldBankBic: String,
	@SerializedName("old_bank_logo")
	val oldBankLogo: GraphicUrl?,
) : SafeLoggable {

	/**
	 * The nullable date strings go through ?.let, so an absent expiry_date or account_closing_date
	 * stays null and never reaches the parser. For example, a missing expiry_date gives expiryDate
	 * = null, while a present one is parsed like creation_date.
	 */
	fun toEntity(): AccountChangeC24KWSProcessEntity =
		AccountChangeC24KWSProcessEntity(
			processId = processId,
			statusDetail = statusDetail,
			status = status,
			creationDate = parseDateLenient(creationDate),
			expiryDate = expiryDate?.let { parseDateLenient(it) },
			amountNotificationsSelected = amountNotificationsSelected,
			amountNotificationsTotal = amountNotificationsTotal,
			amountStandingOrdersSelected = amountStandingOrdersSelected,
			amountStandingOrdersTotal = amountStandingOrdersTotal,
			amountAccountClosingsSelected = amountAccountClosingsSelected,
			amountAccountClosingsTotal = amountAccountClosingsTotal,
			accountSwitchingDate = parseDateLenient(accountSwitchingDate),
			accountClosingDate = accountClosingDate?.let { parseDateLenient(it) },
			oldBankName = oldBankName,
			oldBankBic = oldBankBic,
			oldBankLogo = oldBankLogo,
		)

	/**
	 * Includes only the two status values, e.g. AccountChangeC24KWSProcessDto(statusDetail='X',
	 * status='Y'), so ids, dates, counts and bank data stay out of logs.
	 */
	override fun getSafeLog(): String =
		AccountChangeC24KWSProcessDto::class.java.simpleName + "(" +
			"statusDetail='" + statusDetail + "', " +
			"status='" + status + "'" +
			")"
}
