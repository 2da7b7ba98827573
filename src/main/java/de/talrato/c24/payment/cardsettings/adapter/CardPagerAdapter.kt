/*
 * Supplies a ViewPager2 with one CardSettingsPagerFragment per physical card. createFragment packs
 * the card at a position, the personalized card information at the same index, the shared account
 * lock flag and the optional validation date override into the fragment's argument Bundle, under
 * keys matching the argument class's property names. onBindViewHolder turns off clipping on each
 * page and its container before the base adapter places the fragment, so a card can draw past the
 * page edges. personalizedCardInformationList must have at least as many entries as cards, or
 * createFragment throws IndexOutOfBoundsException.
 */
package de.talrato.c24.payment.cardsettings.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.payment.cardsettings.CardSettingsPagerFragment
import de.talrato.c24.payment.cardsettings.CardSettingsPagerFragmentArgs
import java.io.Serializable

class CardPagerAdapter(
    private val cards: MutableList<PhysicalCardDataEntity>,
    private val personalizedCardInformationList: List<PersonalizedCardInformation>,
    private val accountLocked: Boolean,
    private val overrideCardValidationDate: String? = null,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    /**
     * Page count follows cards alone, so positions run from 0 to cards.size - 1 and also index
     * personalizedCardInformationList.
     */
    override fun getItemCount() = cards.size

    override fun createFragment(position: Int): Fragment {
        return CardSettingsPagerFragment().apply {
            cards[position]?.let { physicalCardDataEntity ->
                val args =
                    CardSettingsPagerFragmentArgs(
                        physicalCardDataEntity = physicalCardDataEntity,
                        personalizedCardInformation = personalizedCardInformationList[position],
                        accountLocked = this@CardPagerAdapter.accountLocked,
                        overrideCardValidationDate = this@CardPagerAdapter.overrideCardValidationDate,
                    )
                arguments =
                    Bundle().apply {
                        // Chooses the Bundle call from the entity class at runtime: Parcelable
                        // first, then Serializable, and throws if it is neither. The class is
                        // fixed, so every call takes the same branch.
                        if (Parcelable::class.java.isAssignableFrom(PhysicalCardDataEntity::class.java)) {
                            putParcelable("physicalCardDataEntity", args.physicalCardDataEntity as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(PhysicalCardDataEntity::class.java)) {
                            putSerializable("physicalCardDataEntity", args.physicalCardDataEntity as Serializable)
                        } else {
                            throw UnsupportedOperationException(
                                PhysicalCardDataEntity::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.",
                            )
                        }
                        if (Parcelable::class.java.isAssignableFrom(PersonalizedCardInformation::class.java)) {
                            putParcelable("personalizedCardInformation", args.personalizedCardInformation as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(PersonalizedCardInformation::class.java)) {
                            putSerializable("personalizedCardInformation", args.personalizedCardInformation as Serializable)
                        } else {
                            throw UnsupportedOperationException(
                                PersonalizedCardInformation::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.",
                            )
                        }
                        putBoolean("accountLocked", args.accountLocked)
                        // A null override date is stored as a null String under the key, so the
                        // key is present even when there is no override.
                        putString("overrideCardValidationDate", args.overrideCardValidationDate)
                    }
            }
        }
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // remove the clip effects of the recyclerview from the fragment, so the card
        // is not clipped on the boundaries of the viewpager/recyclerview.
        (holder.itemView as ViewGroup).run {
            // Each flag is written only while it is still true, so binding the same holder again
            // changes nothing.
            if (clipChildren) clipChildren = false
            if (clipToPadding) clipToPadding = false
        }
        (holder.itemView.parent as ViewGroup?)?.run {
            if (clipChildren) clipChildren = false
            if (clipToPadding) clipToPadding = false
        }
        // The base call runs last so the fragment is placed into a container whose clipping is
        // already off.
        super.onBindViewHolder(holder, position, payloads)
    }
}
