/*
 * Builds one CashTypeSelectionFragment2 per CashTypeInformation entry, putting the entry in the
 * fragment's arguments under "cash_information" and using its name as the page title; only the
 * visible page is resumed.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeInformation
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeSelectionFragment2

class CashTypePagerAdapter(
    cashInformation: List<CashTypeInformation>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val informations = cashInformation

    override fun getCount(): Int {
        return informations.size
    }

    /**
     * A new fragment is built on every call, and position must lie in 0 until getCount().
     */
    override fun getItem(position: Int) =
        CashTypeSelectionFragment2().apply {
            arguments = bundleOf("cash_information" to informations[position])
        }

    override fun getPageTitle(position: Int) = informations[position].name
}
