/*
 * A (List<String>) -> Unit function that hands each list to the fragment's
 * areaIndicatorAdapter.addAll; nothing happens while the adapter is null.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel

internal class SuggestionsObserver(private val fragment: PhoneNumberInputFragment<PhoneNumberInputViewModel>) :
    (List<String>) -> Unit {

    override fun invoke(list: List<String>) {
        fragment.areaIndicatorAdapter?.addAll(list)
    }

}
