package de.talrato.c24.payment.moneytransfer.enums

import de.talrato.c24.base.delegates.tileInfo.TileInfoItem

/**
 * The limit an info tile of the transfer overview links to.
 */
enum class MoneyTransferLimitType : TileInfoItem {
    DailyLimit,
}
