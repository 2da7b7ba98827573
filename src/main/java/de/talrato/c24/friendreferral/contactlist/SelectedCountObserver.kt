/*
 * Suspending observer for the selected contacts that enables the next button, sets its label from
 * the count, and then refreshes the selected-contacts adapter.
 */
package de.talrato.c24.friendreferral.contactlist

import de.c24.bankapp.R
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.friendreferral.databinding.FriendReferralContactListBinding
import kotlinx.coroutines.flow.first

internal class SelectedCountObserver(
    private val fragment: FriendReferralContactListFragment,
    private val binding: FriendReferralContactListBinding
) : suspend (List<ContactData>) -> Unit {

    override suspend operator fun invoke(selectedContacts: List<ContactData>) {
        val count = selectedContacts.size
        binding.nextButton.isEnabled = count > 0
        binding.nextButton.text = if (count == 0) {
            fragment.getString(R.string.deactived_contact_selected)
        } else {
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so 3 selections pick the form for 3 and insert 3.
            fragment.requireContext().resources.getQuantityString(R.plurals.contact_selected, count, count)
        }
        // the adapter shows the selection as its items: each contact with its name's icon
        fragment.selectedContactsAdapter.submitList(fragment.viewModel.itemMapper.first())
    }
}
