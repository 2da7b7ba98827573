package de.talrato.c24.insights.pages.contracts.edit.adapter.data

import de.talrato.c24.base.delegates.tileInfo.TileInfoItem

/**
 * The info tiles of the contract edit screen: the hint under the sub category picker and the
 * estimated yearly consumption above the usage input.
 */
enum class ContractEditInfoType : TileInfoItem {
    SubCategory,
    EsimatedKwh,
}
