/*
 * Shows the name-change info screen in a Compose fragment. Koin supplies an
 * EditNameLegiInfoViewModel, which serves as the base class's viewModel and is passed to the
 * EditNameScreen content that initUI sets.
 */
package de.talrato.c24.pages.profile.settings.editname

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.EditNameScreen
import de.talrato.c24.pages.profile.settings.editname.viewmodel.EditNameLegiInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("Unused")
class EditNameInfoFragment : BaseComposeFragment<EditNameLegiInfoViewModel>() {
    private val screenViewModel: EditNameLegiInfoViewModel by viewModel()

    /**
     * Returns the same lazily created instance that the screen gets, so the base fragment and the
     * composable always share one view model.
     */
    override val viewModel: EditNameLegiInfoViewModel get() = screenViewModel

    override fun initUI(view: ComposeView) {
        view.setContent {
            EditNameScreen(screenViewModel) }
    }
}
