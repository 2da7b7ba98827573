/*
 * Configures the generic security text fragment for this step. It supplies the title, explanation
 * and button string ids and a lazily resolved view model.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary

import de.c24.bankapp.R
import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary.viewmodel.UnpairedPhoneNumberChangeTextNecessaryViewModel

class UnpairedPhoneNumberChangeTextNecessaryFragment :
    SecurityTextFragment<UnpairedPhoneNumberChangeTextNecessaryViewModel>() {
    // Resolved on first access, with the fragment itself as view model store owner.
    override val viewModel: UnpairedPhoneNumberChangeTextNecessaryViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyProvider(this, null, FragmentProvider(this), null, null),
    )
    override val titleResId = R.string.unpaired_phonenumber_change_necessary_title
    override val explanationResId = R.string.unpaired_phonenumber_change_necessary_explanation
    /**
     * No icon resource is given; the declared type is nullable, so null is allowed here.
     */
    override val iconResId: Int? = null
    override val buttonTextResId = R.string.next
}
