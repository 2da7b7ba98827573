package de.talrato.c24.kws.data.database

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatusDetail
import java.util.Date

/**
 * Parsed form of the process DTO. The expiry and closing dates are null when the server sent none.
 * The counts come as selected/total pairs.
 */
data class AccountChangeC24KWSProcessEntity(
	val processId: String,
	val statusDetail: AccountChangeC24KWSProcessStatusDetail?,
	val status: AccountChangeC24KWSProcessStatus?,
	val creationDate: Date?,
	val expiryDate: Date?,
	val amountNotificationsSelected: Int,
	val amountNotificationsTotal: Int,
	val amountStandingOrdersSelected: Int,
	val amountStandingOrdersTotal: Int,
	val amountAccountClosingsSelected: Int,
	val amountAccountClosingsTotal: Int,
	val accountSwitchingDate: Date?,
	val accountClosingDate: Date?,
	val oldBankName: String,
	val oldBankBic: String,
	val oldBankLogo: GraphicUrl?,
)
