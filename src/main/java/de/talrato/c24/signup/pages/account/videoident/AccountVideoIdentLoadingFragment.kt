/*
 * Binds the shared video-ident loading screen to the account signup view model and sets its
 * destination to the account navigation graph's back stack entry.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import de.c24.bankapp.R
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment2
import de.talrato.c24.signup.pages.account.videoident.viewmodel.AccountVideoIdentLoadingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountVideoIdentLoadingFragment : VideoIdentLoadingFragment2<AccountVideoIdentLoadingViewModel>() {

    override val viewModel: AccountVideoIdentLoadingViewModel by viewModel()

    /**
     * Resolved on first read, not at construction, because the NavController is only reachable
     * once the fragment is attached; getBackStackEntry throws IllegalArgumentException if
     * nav_graph_account is not on the back stack.
     */
    private val destinationFragmentLazy = lazy {
        findNavController().getBackStackEntry(R.id.nav_graph_account).destination
    }
    override val destinationFragment: NavDestination?
        get() = destinationFragmentLazy.value
}
