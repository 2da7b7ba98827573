/*
 * Pairing-necessary info screen that reuses SecurityTextFragment. It supplies the Koin-provided
 * PairingTextNecessaryViewModel, the title and explanation strings, a "next" button label and no
 * icon.
 */
package de.talrato.c24.pages.pairing.textnecessary

import de.c24.bankapp.R
import de.talrato.c24.pages.pairing.textnecessary.viewmodel.PairingTextNecessaryViewModel
import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairingTextNecessaryFragment : SecurityTextFragment<PairingTextNecessaryViewModel>() {
    override val viewModel: PairingTextNecessaryViewModel by viewModel()
    override val titleResId: Int = R.string.security_pairing_necessary_title
    override val explanationResId: Int = R.string.security_pairing_necessary_explanation
    override val buttonTextResId: Int? = R.string.next
    override val iconResId: Int? = null
}
