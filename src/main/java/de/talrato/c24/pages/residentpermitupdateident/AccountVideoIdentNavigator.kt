package de.talrato.c24.pages.residentpermitupdateident

import de.c24.bankapp.R

class AccountVideoIdentNavigator(
    private val fragment: ResidentPermitUpdateIdentLoadingFragment
) : () -> Any? {
    override fun invoke(): Any? {
        // Returns null without calling r when the fragment has no accountGraph.
        return fragment.accountGraph?.r(R.id.accountVideoIdentFragment, true)
    }
}
