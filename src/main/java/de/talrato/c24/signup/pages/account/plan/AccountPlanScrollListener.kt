/*
 * Forwards every scroll change of the view it is set on to the fragment's updateFabVisibility,
 * ignoring the scroll offsets it receives.
 */
package de.talrato.c24.signup.pages.account.plan

import android.view.View
import de.talrato.c24.signup.databinding.AccountPlanCardsBinding

class AccountPlanScrollListener(val fragment: AccountPlanFragment, val binding: AccountPlanCardsBinding) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.updateFabVisibility(binding)
    }
}
