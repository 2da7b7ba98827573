/*
 * Builds the list adapter for the account edit screen by registering its row delegates once, at
 * construction. The given listener receives taps from the account selection and action rows, and
 * the image loader goes only to the account selection delegate.
 */
package de.talrato.c24.pages.banking.accountEdit

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory
import de.talrato.c24.base.delegates.header.HeaderDelegates
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.commonUiCompose.delegates.AccountSelectionDelegateFactory

class AccountEditAdapter(listener: AccountEditDelegates, imageLoader: ImageLoader) : BaseDelegateAdapter() {

    init {
        delegatesManager.apply {
            // This registration runs first, before the other delegates, through the helper with
            // the shared SpaceDelegates instance.
            MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, this)
            addDelegate(AccountSelectionDelegateFactory.createDelegate(listener, imageLoader))
            addDelegate(ActionDelegateFactory.createActionDelegate(listener))
            addDelegate(HeaderDelegates.createDelegate())
            addDelegate(SpaceDelegates.createDelegate())
        }
    }
}
