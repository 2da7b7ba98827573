package de.talrato.c24.pages.banking.startpage.enums

import de.talrato.c24.base.delegates.tileInfo.TileInfoItem

/**
 * The info tiles of the start page: the account lock note and the pending legitimation note. The
 * tile's link reports its type.
 */
enum class TileInfoType : TileInfoItem {
    AccountLockInfoType,
    LegitimationStatusPendingType,
}
