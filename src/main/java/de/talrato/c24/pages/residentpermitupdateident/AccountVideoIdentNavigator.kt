package de.talrato.c24.pages.residentpermitupdateident

import de.c24.bankapp.R

class AccountVideoIdentNavigator(
    private val fragment: ResidentPermitUpdateIdentLoadingFragment
) : () -> Any? {
    override fun invoke(): Any? {
        // Returns null without calling findNode when the fragment has no accountGraph.
        return fragment.accountGraph?.findNode(R.id.accountVideoIdentFragment)
    }
}
