/*
 * Builds the delegate adapter for the rounding-up target list by registering item delegates for
 * the rows that list can contain. Rows sent to the adapter are only rendered if one of these
 * delegates handles them.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.savingsRules.overview.delegate.AdapterDelegatesFactory
import de.talrato.c24.account.pages.savingsRules.selection.screen.createAdapterDelegate
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.commonUiCompose.delegates.ClickableAccountSelectionDelegateFactory

/**
 * Adapter displaying the accounts and pockets that can be selected
 * as the target of a rounding-up rule.
 */
class RoundingUpTargetAdapter(
    listener: RoundingUpTargetSelectionDelegate,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {
    init {
        // Registration runs in init, so every delegate is in place before the adapter gets any
        // items.
        with(delegatesManager) {
            addDelegate(createAdapterDelegate())
            // Passes the shared space delegates instance and this manager to the helper, so the
            // spacer rows from the items builder have a delegate.
            MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, this)
            // Only this delegate receives the constructor's listener and image loader, so taps on
            // account rows and their icons go through these two objects.
            addDelegate(ClickableAccountSelectionDelegateFactory.createDelegate(listener, imageLoader))
            addDelegate(AdapterDelegatesFactory.createDelegate())
        }
    }
}

/**
 * The name the rule screens use for [RoundingUpTargetAdapter].
 */
typealias RoundingUpRuleTargetAdapter = RoundingUpTargetAdapter
