package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.adapter.DiffItem

/**
 * The row shown once every onboarding step is done; it only plays the done animation and holds no
 * data.
 */
object OnboardingDoneData : DiffItem {
    override fun isItemTheSame(other: Any): Boolean = other is OnboardingDoneData
}
