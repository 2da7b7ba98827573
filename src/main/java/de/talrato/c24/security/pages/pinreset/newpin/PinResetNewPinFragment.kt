/*
 * Screen for typing the new PIN during a reset. It reuses the generic PIN input fragment with a
 * NewPinViewModel taken from Koin.
 */
package de.talrato.c24.security.pages.pinreset.newpin

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.security.pages.pinreset.newpin.viewmodel.NewPinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PinResetNewPinFragment : PinInputFragment<NewPinViewModel>() {

  override val viewModel: NewPinViewModel by viewModel()
}
