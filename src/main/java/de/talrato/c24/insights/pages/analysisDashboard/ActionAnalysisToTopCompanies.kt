/*
 * Describes one navigation step from the analysis screen to the top-companies screen, carrying the
 * account creation string as its only argument; the navigation controller reads actionId and
 * arguments, and two instances are equal whenever that string matches.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Navigation action → TopCompanies screen.
 */
class ActionAnalysisToTopCompanies(val accountCreatedAt: String) : NavDirections {
    override val actionId: Int = R.id.action_analysisFragment_to_topCompaniesFragment

    /**
     * A new Bundle is built on every read, and the destination has to read the same
     * "accountCreatedAt" key to get the value back.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putString("accountCreatedAt", accountCreatedAt) }

    override fun toString(): String {
        return "ActionAnalysisFragmentToTopCompaniesFragment(accountCreatedAt=$accountCreatedAt)"
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ActionAnalysisToTopCompanies -> return false
        }
        if (accountCreatedAt != other.accountCreatedAt) return false
        return true
    }

    override fun hashCode(): Int {
        return accountCreatedAt.hashCode()
    }
}
