/*
 * Wraps a fixed fragment as a no-argument function that returns that same fragment.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragmentLocal: Fragment) : () -> Fragment {

    override fun invoke() = fragmentLocal
}
