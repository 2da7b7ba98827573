/*
 * Holds one account switching process in parsed form, built by
 * AccountChangeC24KWSProcessDto.toEntity from the server's string dates. Notifications, standing
 * orders and account closings each carry a selected count and a total count. Apart from those
 * counts, only processId, oldBankName and oldBankBic are non-null.
 */
package de.talrato.c24.kws.data.database

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatusDetail
import java.util.Date

data class AccountChangeC24KWSProcessEntity(
	@JvmField
	val processId: String,
	@JvmField
	val statusDetail: AccountChangeC24KWSProcessStatusDetail?,
	@JvmField
	val status: AccountChangeC24KWSProcessStatus?,
	@JvmField
	val creationDate: Date?,
	@JvmField
	val expiryDate: Date?,
	@JvmField
	val amountNotificationsSelected: Int,
	@JvmField
	val amountNotificationsTotal: Int,
	@JvmField
	val amountStandingOrdersSelected: Int,
	@JvmField
	val amountStandingOrdersTotal: Int,
	@JvmField
	val amountAccountClosingsSelected: Int,
	@JvmField
	val amountAccountClosingsTotal: Int,
	@JvmField
	val accountSwitchingDate: Date?,
	@JvmField
	val accountClosingDate: Date?,
	@JvmField
	val oldBankName: String,
	@JvmField
	val oldBankBic: String,
	@JvmField
	val oldBankLogo: GraphicUrl?,
)
