/*
 * Builds the list used to pick contacts from four delegates: a loading card, ContactDelegates, the
 * local contact row for ContactDelegateData, and an empty-list delegate. The delegates manager
 * gives each item to a registered delegate that accepts its type, so the list passed to this
 * adapter decides which rows appear. A contact row shows its corner style, a white-tinted icon, a
 * checked state and a two-line title. Tapping a row passes its ContactData to onContactSelected.
 */
package de.talrato.c24.friendreferral.contactlist.adapter

import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.text.scale
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.contact.ContactDelegates
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.base.delegates.network.CardLoadingDelegate
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.friendreferral.contactlist.delegate.ContactDelegateData
import de.talrato.c24.friendreferral.databinding.DelegateContactBinding
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder

internal class ContactSelectionAdapter(
    onContactSelected: (ContactData) -> Unit,
) : BaseDelegateAdapter() {

    init {
        this.delegatesManager.addDelegate(CardLoadingDelegate())

        this.delegatesManager.addDelegate(ContactDelegates.createDelegate())

        this.delegatesManager.addDelegate(
            adapterDelegateViewBinding<ContactDelegateData, DiffItem, DelegateContactBinding>(
                { layoutInflater, parent -> DelegateContactBinding.inflate(layoutInflater, parent) }
            ) {
                // This is set once per view holder and reads the bound item at click time. It does
                // not change the checked state itself; a new list with an updated selected value
                // must be submitted for the row to change.
                binding.root.setDebouncedClickAction {
                    onContactSelected(item.contactData)
                }
                bind {
                    // Corner type depends on where the item sits in the list, so it is applied
                    // again on every bind for recycled views.
                    binding.root.setCornerType(item.cornerType)
                    val contactIcon = item.icon
                    with(binding.firstLetter) {
                        setIcon(contactIcon)
                        setTint(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(this@adapterDelegateViewBinding.context, R.color.supportWhite)
                            )
                        )
                    }

                    binding.title.apply {
                        // The checked state comes only from item.selected, which keeps the row in
                        // line with the current list.
                        isChecked = item.selected

                        // Name in primary color, phone number below it smaller in secondary color
                        text = SpannableStringBuilder().apply {
                            // Colors are resolved with the view's theme, so themed color resources
                            // resolve correctly.
                            color(resources.getColor(R.color.fontPrimary, context.theme)) { append(item.name) }

                            color(resources.getColor(R.color.fontSecondary, context.theme)) {
                                // The size is relative: with a 16sp title, the number shows at
                                // about 14sp (16 × 0.88 = 14.08).
                                scale(0.88f) {
                                    // The leading newline puts the phone number on its own line
                                    // below the name.
                                    append("\n" + item.phoneNumber)
                                }
                            }
                        }
                    }
                }
            }
        )

        this.delegatesManager.addDelegate(
            ListEmptyDelegates.createDelegate()
        )
    }
}
