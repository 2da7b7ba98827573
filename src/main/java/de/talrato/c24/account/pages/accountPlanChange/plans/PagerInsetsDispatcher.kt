package de.talrato.c24.account.pages.accountPlanChange.plans

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import de.talrato.c24.account.databinding.SecurityTabsBinding
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity

/**
 * Up to Android Q the window insets reach only the pager itself, not the plan pages inside it.
 * This passes the insets on to the pager and to the view of every page that is already created
 * (pages are found under the "f" + position tag of their FragmentStateAdapter).
 */
class PagerInsetsDispatcher(
    private val binding: SecurityTabsBinding,
    private val propositions: List<SellingPropositionsEntity>,
    private val fragment: Fragment,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        ViewCompat.dispatchApplyWindowInsets(binding.viewPager, insets)
        propositions.indices.forEach { position ->
            fragment.childFragmentManager.findFragmentByTag("f$position")?.view?.let { pageView ->
                ViewCompat.dispatchApplyWindowInsets(pageView, insets)
            }
        }
        return insets
    }
}
