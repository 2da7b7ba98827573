package de.talrato.c24.base.delegates

import de.talrato.c24.base.adapter.DiffItem

/**
 * A section placeholder shown by [SectionDelegate]; it carries no data, so any two sections count
 * as the same item.
 */
class SectionDelegateData : DiffItem {

    override fun isItemTheSame(other: Any?): Boolean = other is SectionDelegateData

    override fun equals(other: Any?): Boolean = other is SectionDelegateData

    override fun hashCode(): Int = SectionDelegateData::class.hashCode()
}
