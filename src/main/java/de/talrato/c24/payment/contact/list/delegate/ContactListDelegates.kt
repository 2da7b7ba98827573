package de.talrato.c24.payment.contact.list.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.payment.contact.list.adapter.ContactListListener
import de.talrato.c24.payment.contact.list.viewmodel.ContactModel
import de.talrato.c24.payment.databinding.ContactListDelegateBinding
import de.talrato.c24.payment.databinding.ContactListEmptyDelegateBinding
import java.util.Locale

/**
 * The row of the contact list that stands for "nothing found"; its link opens the help article.
 */
object ContactListEmptyData : DiffItem {
    override fun isItemTheSame(obj: Any): Boolean = obj === this
}

/** One contact row: a tap selects the contact by its phone number. */
fun contactListAdapterDelegate(listener: ContactListListener): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ContactModel, DiffItem, ContactListDelegateBinding>(
        viewBinding = { layoutInflater, parent -> ContactListDelegateBinding.inflate(layoutInflater, parent) },
        on = { item: DiffItem, _: List<DiffItem>, _: Int -> item is ContactModel },
        block = ContactItemDelegate(listener),
    )

/** The empty-state row: its link goes to the listener (onSearchCleared). */
fun contactListEmptyAdapterDelegate(listener: ContactListListener): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ContactListEmptyData, DiffItem, ContactListEmptyDelegateBinding>(
        viewBinding = { layoutInflater, parent -> ContactListEmptyDelegateBinding.inflate(layoutInflater, parent) },
        on = { item: DiffItem, _: List<DiffItem>, _: Int -> item is ContactListEmptyData },
        block = ContactEmptyDelegate(listener),
    )

class ContactItemDelegate(
    private val listener: ContactListListener
) : (AdapterDelegateViewBindingViewHolder<ContactModel, ContactListDelegateBinding>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<ContactModel, ContactListDelegateBinding>) {
        // The click reads the item bound at click time.
        viewHolder.binding.root.setOnClickListener {
            listener.onContactSelected(viewHolder.item.phoneNumber)
        }
        viewHolder.bind(ContactItemBinder(viewHolder))
    }
}

/**
 * Shows the name (the phone number when the contact has no name), the IBAN and the count of unseen
 * messages, which is hidden at zero.
 */
class ContactItemBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<ContactModel, ContactListDelegateBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val item = viewHolder.item
        val binding = viewHolder.binding
        val displayName = item.name?.takeIf { it.isNotBlank() } ?: item.phoneNumber
        binding.name.text = displayName
        binding.iban.text = item.iban
        binding.userImage.bind(initialsOf(displayName), null)
        binding.unseenMessageCounterTx.text = item.unseenMessageCounter.toString()
        binding.unseenMessageCounterTx.visibility =
            if (item.unseenMessageCounter > 0) View.VISIBLE else View.GONE
    }

    /** First letters of the first and the last word, upper-cased: "Max Muster" gives "MM". */
    private fun initialsOf(name: String): String {
        val parts = name.trim().split(" ").filter { it.isNotEmpty() }
        return when {
            parts.size > 1 -> parts.first().take(1) + parts.last().take(1)
            else -> parts.firstOrNull()?.take(1).orEmpty()
        }.uppercase(Locale.GERMANY)
    }
}

class ContactEmptyDelegate(
    private val listener: ContactListListener
) : (AdapterDelegateViewBindingViewHolder<ContactListEmptyData, ContactListEmptyDelegateBinding>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<ContactListEmptyData, ContactListEmptyDelegateBinding>) {
        viewHolder.binding.stateLink.setOnClickListener { listener.onSearchCleared() }
    }
}
