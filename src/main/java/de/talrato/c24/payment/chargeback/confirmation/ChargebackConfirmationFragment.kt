/*
 * Chargeback confirmation screen built on the generic confirmation success page.
 */
package de.talrato.c24.payment.chargeback.confirmation

import de.talrato.c24.payment.chargeback.confirmation.viewmodel.ChargebackConfirmationViewModel
import de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage

class ChargebackConfirmationFragment : ConfirmationSuccessPage() {

    /**
     * Resolved on first access, with this fragment as store owner; NONE mode takes no lock.
     */
    override val viewModel: ChargebackConfirmationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, null, FragmentProvider(this), null, null),
    )
}
