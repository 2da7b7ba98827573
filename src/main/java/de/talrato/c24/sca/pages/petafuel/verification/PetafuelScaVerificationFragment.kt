/*
 * Hosts the shared SCA verification screen and binds it to a PetafuelScaVerificationViewModel that
 * Koin supplies lazily for this fragment.
 */
package de.talrato.c24.sca.pages.petafuel.verification

import de.talrato.c24.sca.pages.base.verification.SCAVerificationFragment
import de.talrato.c24.sca.pages.petafuel.verification.viewmodel.PetafuelScaVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PetafuelScaVerificationFragment : SCAVerificationFragment<PetafuelScaVerificationViewModel>() {
    override val viewModel: PetafuelScaVerificationViewModel by viewModel()
}
