/*
 * Builds a list adapter with a single row kind. Each item the onboarding-entry predicate accepts
 * is inflated through the wrapped onboarding inflater and set up by a toggle binder built around
 * the caller's listener.
 */
package de.talrato.c24.pages.banking.startpage.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.pages.banking.startpage.delegates.AdapterDelegateConfigurator
import de.talrato.c24.pages.banking.startpage.delegates.EntityListener
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingEntryInflater
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingToggleBinder
import de.talrato.c24.pages.banking.startpage.delegates.ParentContextInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.StartPageOnboardingEntryTypePredicate
import de.talrato.c24.pages.banking.startpage.delegates.ViewBindingInflaterWrapper

/**
 * The adapter does not keep the listener itself. It reaches the rows only through the toggle
 * binder created in init.
 */
class BankingInfoAdapter(listener: EntityListener) : BaseDelegateAdapter() {
    init {
        // Because this is the only delegate, no other row type exists. Unless a fallback delegate
        // is set elsewhere, the delegate manager throws for any item this predicate rejects.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                ViewBindingInflaterWrapper(OnboardingEntryInflater),
                StartPageOnboardingEntryTypePredicate(),
                block = AdapterDelegateConfigurator(OnboardingToggleBinder(listener)),
                layoutInflater = ParentContextInflaterProvider
            )
        )
    }
}
