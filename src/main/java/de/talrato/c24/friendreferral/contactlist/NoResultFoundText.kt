/*
 * Appends the localized no-result-found message, read through the factory's text provider, to a
 * SpannableStringBuilder wherever a builder action is expected.
 */
package de.talrato.c24.friendreferral.contactlist

import android.text.SpannableStringBuilder
import de.c24.bankapp.R

internal class NoResultFoundText(
    val fragment: ContactListItemFactory
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(stringBuilder: SpannableStringBuilder) {
        stringBuilder.append(
            fragment.textProvider.getString(R.string.contact_list_no_result_found)
        )
    }
}
