/*
 * Backs the joint account creation success page. It holds a loading UI state and the dependencies
 * that this package's top-level coroutine functions read from it. onCreate stores the account
 * number from the arguments, which both card actions later pass on. Construction refreshes the
 * joint account creation repository and starts pocket loading in the application scope. Each
 * resume requests the badge for the success route.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountDetailStore
import de.talrato.c24.base.usecases.accounts.joint.JointAccountFinder
import de.talrato.c24.base.usecases.card.CardListUseCase
import de.talrato.c24.base.usecases.card.CardStatusUseCase
import de.talrato.c24.base.usecases.pocket.PocketLoader
import de.talrato.c24.base.util.NotificationHelper
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.CreationSuccessArgs
import de.talrato.c24.jointAccounts.useCases.JointAccountCreationDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CreationSuccessViewModel(
	app: Application,
	internal val navigationDelegate: AppNavigator,
	internal val getMockedVirtualCardUseCase: CardStatusUseCase,
	internal val getVirtualCardStatusUseCase: CardListUseCase,
	internal val accountDetailNavigationHelper: AccountNavigator,
	internal val getJointBankAccountUseCase: JointAccountFinder,
	internal val requestAccountDataUseCase: AccountDetailStore,
	internal val notificationHelper: NotificationHelper,
	internal val requestDataForPocketCreationUseCase: PocketLoader,
	setExtraVirtualCardFlagUseCase: JointAccountCreationDependencies,
) : BasePageViewModel(app),
	CreationSuccessListener {

	/**
	 * Set only in onCreate; null before that or when the arguments carry no account number.
	 */
	internal var accountId: String? = null

	/**
	 * Written by the card coroutines, while the page observes the read-only uiStateFlow.
	 */
	internal val uiState = MutableStateFlow(JointAccountCreationSuccessUiState())
	val uiStateFlow: StateFlow<JointAccountCreationSuccessUiState> = uiState.asStateFlow()

	override var trackingScreen: String = "jointAccountCardCreation"
	internal val successRoute = "/joint-account/creation/success"

	init {
		setExtraVirtualCardFlagUseCase.jointAccountCreationRepository.refresh()
		NavigationUtils2.launchInApplicationScope {
			loadPocketData(this@CreationSuccessViewModel)
		}
	}

	override fun onDoneClicked() {
		launchSingleJob {
			// The done action runs the card-later flow, which navigates to the account or the
			// overview.
			createCardLater(this@CreationSuccessViewModel)
		}
	}

	override fun onCreate(bundle: Bundle) {
		accountId = CreationSuccessArgs.fromBundle(bundle).accountNumber
	}

	override fun onResumed() {
		super.onResumed()
		// Runs on every resume, so the badge is requested again each time the page returns to the
		// foreground.
		viewModelScope.launch { sendBadgeNotification(this@CreationSuccessViewModel) }
	}

	override fun onBackPressed() {
		launchSingleJob {
			// The back press starts the virtual card order flow, not the card-later flow.
			createVirtualCard(this@CreationSuccessViewModel)
		}
	}
}
