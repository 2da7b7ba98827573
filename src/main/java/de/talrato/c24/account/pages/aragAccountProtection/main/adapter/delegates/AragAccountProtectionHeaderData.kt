/*
 * Carries the header's insurance number and start text, and isItemTheSame treats every header as
 * the same item whatever its values.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class AragAccountProtectionHeaderData(
    val insuranceNumber: String,
    val insuranceBegin: String
) : DiffItem {
    override fun isItemTheSame(other: Any?): Boolean {
        other as AragAccountProtectionHeaderData
        return true
    }
}
