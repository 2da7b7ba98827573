package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

/**
 * Long press on the header row, which shows the insurance number.
 */
interface AragHeaderListener {
    fun onHeaderLongClick()
}
