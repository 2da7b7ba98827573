/*
 * Supplies one pager page per selling proposition, each page a new
 * AccountPlanChangeSelectionPagerFragment. createFragment packs that page's proposition and the
 * shared promo date into the fragment's argument bundle. The proposition goes in as a Parcelable
 * or a Serializable, depending on which interface its class implements.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.account.pages.accountPlanChange.plans.AccountPlanChangeSelectionPagerFragment
import de.talrato.c24.account.pages.accountPlanChange.plans.PagerFragmentArgs
import java.io.Serializable

class PlanSelectionPagerAdapter(
    fragment: Fragment,
    val propositions: List<SellingPropositionsEntity>,
    val promoDate: String?
) : FragmentStateAdapter(fragment) {

    /**
     * Page count equals the list size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = propositions.size

    override fun createFragment(position: Int): Fragment {
        val fragment = AccountPlanChangeSelectionPagerFragment()
        val args = PagerFragmentArgs(propositions[position], promoDate)
        // Pack the page arguments into the pager fragment's bundle
        val bundle = Bundle()
        // The check runs on the class, not the instance, so every call takes the same branch, and
        // Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(SellingPropositionsEntity::class.java)) {
            bundle.putParcelable("sellingPropositionsEntity", args.sellingPropositionsEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SellingPropositionsEntity::class.java)) {
            bundle.putSerializable("sellingPropositionsEntity", args.sellingPropositionsEntity as Serializable)
        } else {
            // Reached only when the entity class implements neither interface, in which case every
            // page creation throws.
            throw UnsupportedOperationException(SellingPropositionsEntity::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null promo date is stored as null under its key.
        bundle.putString("promoDate", args.promoDate)
        fragment.arguments = bundle
        return fragment
    }
}
