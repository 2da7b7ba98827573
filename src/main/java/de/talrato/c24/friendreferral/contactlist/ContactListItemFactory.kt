package de.talrato.c24.friendreferral.contactlist

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.contact.ContactListSkeletonDelegateData
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.delegates.network.NetworkLoadingItem
import de.talrato.c24.base.navigation.createNameActionIcon
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.commonui.extensions.CustomTypefaceSpan
import de.talrato.c24.commonui.extensions.SpannedTextBuilder
import de.talrato.c24.commonui.extensions.TextColor
import de.talrato.c24.commonui.extensions.TextSize
import de.talrato.c24.commonui.extensions.TextWeight
import de.talrato.c24.commonui.util.TypefaceCache
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.friendreferral.contactlist.delegate.ContactDelegateData

/**
 * A class responsible for building a list of DiffItem objects for the ContactList.
 */
class ContactListItemFactory(
    private val context: Context,
    val textProvider: PluralStringResources
) {
    /**
     * Builds a list of DiffItem objects representing the contact list.
     *
     * This function prepares a list of items for display, based on whether the view is loading or if contacts are
     * available.
     *
     * @param isLoading Indicates if the loading state should be displayed.
     * @param contacts The list of contacts to be displayed.
     * @param selectedContacts The list of currently selected contacts.
     * @param networkViewState Indicates if the network loading item should be displayed.
     * @param isEmptyVisible Indicates if the empty state should be displayed.
     *
     * @return An [ArrayList] of [DiffItem] objects representing the contact list or a loading indicator.
     */
    fun buildItems(
        isLoading: Boolean,
        contacts: List<ContactData>,
        selectedContacts: List<ContactData>,
        networkViewState: Boolean,
        isEmptyVisible: Boolean
    ): ArrayList<DiffItem> {
        // The branches are checked in order and only the first match adds anything: loading beats
        // the network item, which beats the empty state, which beats the contacts.
        val items = ArrayList<DiffItem>()
        var contactData: List<ContactDelegateData>
        when {
            isLoading -> items.add(ContactListSkeletonDelegateData())
            networkViewState -> items.add(NetworkLoadingItem())
            isEmptyVisible -> items.add(ListEmptyData(createRetryString()))
            contacts.isNotEmpty() -> {
                contactData = contacts.map { contact ->
                    contact.toDelegateData(selectedContacts)
                }
                // Corner types are applied to the contact items alone, before anything else can
                // join the list.
                contactData.applyCornerTypes()
                items.addAll(contactData)
            }

            else -> {
                // An empty contact list with no flag set ends here and shows the not-found
                // message, not an empty list.
                items.add(ListEmptyData(createSearchNotFoundString()))
            }
        }

        return items
    }

    private fun createRetryString(): SpannableString {
        val builder = SpannableStringBuilder().apply {
            // The icon comes first and the line break follows, so the retry message sits on its
            // own line below the clock.
            appendClockIcon()
            with(SpannedTextBuilder) {
                appendLineBreak()
                appendStyledText(
                    context,
                    fontSize = TextSize.S,
                    fontWeight = TextWeight.Regular,
                    fontColor = TextColor.Secondary
                ) {
                    textProvider.getString(R.string.error_retry_later)
                }
            }
        }
        // The builder's text and spans are copied into a SpannableString, the type ListEmptyData
        // receives here.
        return SpannableString.valueOf(builder)
    }

    private fun createSearchNotFoundString(): SpannableString {
        val builder = SpannableStringBuilder().apply {
            with(SpannedTextBuilder) {
                appendStyledText(
                    context,
                    fontSize = TextSize.M,
                    fontWeight = TextWeight.Medium,
                    fontColor = TextColor.Primary,
                ) {
                    textProvider.getString(R.string.no_contacts_found)
                }
                appendLineBreak()
                appendStyledText(
                    context,
                    fontSize = TextSize.S,
                    fontWeight = TextWeight.Regular,
                    fontColor = TextColor.Secondary
                ) {
                    textProvider.getString(R.string.contacts_not_invites_user)
                }
            }
        }
        return SpannableString.valueOf(builder)
    }

    /**
     * Appends the clock icon in the light Font Awesome typeface, or the bare icon code if the typeface is unavailable.
     */
    private fun SpannableStringBuilder.appendClockIcon() {
        val iconCode = FontAwesomeIcon.CLOCK.code
        val typeface = TypefaceCache.loadTypeface(context, FontAwesomeStyle.LIGHT.fontPath)
        // Without the typeface the code is still appended, unstyled, so the string always begins
        // with the icon code.
        if (typeface == null) {
            append(iconCode)
        } else {
            // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
            // versions need the custom span.
            val typefaceSpan: MetricAffectingSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TypefaceSpan(typeface)
            } else {
                CustomTypefaceSpan(typeface)
            }
            val iconSize = context.resources.getDimensionPixelSize(TextSize.L.pixel)
            val spans = arrayOf<Any>(
                typefaceSpan,
                AbsoluteSizeSpan(iconSize),
                ForegroundColorSpan(context.resources.getColor(TextColor.Secondary.colorRes, context.theme)),
            )
            // The start is taken before appending, so every span covers exactly the icon code and
            // nothing already in the builder.
            val start = length
            append(iconCode)
            for (span in spans) {
                // INCLUSIVE_EXCLUSIVE gives the icon's styling to text inserted at its start but
                // not to text appended after it, so the following line break and message keep
                // their own style.
                setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun ContactData.toDelegateData(
        selectedContacts: List<ContactData>,
    ): ContactDelegateData {
        // Selection relies on ContactData equality through contains, so an empty selection renders
        // every contact unselected. A null display name gives an empty title.
        return ContactDelegateData(
            this,
            phoneNumber = phoneNumber,
            name = displayName.orEmpty(),
            icon = createNameActionIcon(displayName).apply { size = 17f },
            selected = selectedContacts.contains(this),
        )
    }
}
