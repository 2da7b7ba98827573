/*
 * Row data for one month of cashback points, identified by its entity id so list diffing can match
 * the same month across updates.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity
import de.talrato.c24.commonui.extensions.CornerType

data class CashbackMonthlyPointData(
    val cashbackMonthlyPointsEntity: CashbackMonthlyPointsEntity,
    val isCurrentMonth: Boolean = false,
    val isBlurEnabled: Boolean = false,
    override var cornerType: CornerType = CornerType.None,
    override val identifier: String = cashbackMonthlyPointsEntity.id.toString(),
) : IdentifiedCornerItem(identifier, cornerType)
