/*
 * Backs the protection screen by copying the user's account protection info into a shared
 * AragAccountProtectionStatus. It then republishes the list that AragProtectionItemsBuilder builds
 * from that state through statusMediator. Each emission of the repository's user live data updates
 * statusState first and rebuilds afterwards. A first build runs right after construction, while
 * the info is still null. onCreate must receive the arguments bundle to publish whether a back
 * button is shown. Click handlers forward to extension functions launched on viewModelScope, so
 * their work is cancelled when the view model is cleared.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums.AragDocumentType
import de.talrato.c24.account.pages.aragAccountProtection.main.AragAccountProtectionMainFragmentArgs as AragAccountProtectionViewModelArgs
import de.talrato.c24.account.pages.aragAccountProtection.main.dataManager.AragProtectionItemsBuilder
import de.talrato.c24.base.accountInfo.AccountInfoComponent
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import kotlinx.coroutines.launch

class AragAccountProtectionViewModel(
	app: Application,
	userRepository: AccountRepository,
	navigationDelegate: AppNavigator,
	accountNavigationDelegate: AccountNavigator,
	dataManager: AragProtectionItemsBuilder,
	pdfRepository: PdfDataSource,
	accountInfoCopyHelper: AccountInfoComponent,
) : BasePageViewModel(app) {

	val pdfRepository: PdfDataSource
	val accountInfoCopyHelper: AccountInfoComponent
	val dataManager: AragProtectionItemsBuilder
	val navigationDelegate: de.talrato.c24.base.navigation.AppNavigator
	val accountNavigationDelegate: AccountNavigator
	/**
	 * Emits the built item list. A MediatorLiveData only observes its sources while it has active
	 * observers, so user updates arrive only while something observes this.
	 */
	internal val statusMediator: MediatorLiveData<List<Any>>
	internal val mutableStatus = MutableLiveData<Boolean>()
	val status: LiveData<Boolean> = mutableStatus
	private val mutableInfo = MutableLiveData<Boolean>()
	val info: LiveData<Boolean> = mutableInfo
	/**
	 * Same value as the category sent by reportDamageClick's tracking event.
	 */
	override var trackingScreen: String = "arag"
	/**
	 * Single instance shared by the repository observer and every rebuild; it is changed in place
	 * and never replaced.
	 */
	internal val statusState: AragAccountProtectionStatus = AragAccountProtectionStatus()

	init {
		this.navigationDelegate = navigationDelegate
		this.accountNavigationDelegate = accountNavigationDelegate
		this.pdfRepository = pdfRepository
		this.dataManager = dataManager
		this.accountInfoCopyHelper = accountInfoCopyHelper
		this.statusMediator = MediatorLiveData<List<Any>>()
		// Keeps the status in sync with the user's ARAG protection info
		this.statusMediator.addSource(userRepository.getUserLiveData(), FunctionObserver { value ->
			(value as? UserAccountEntity)?.user?.let {
				this@AragAccountProtectionViewModel.statusState.aragAccountProtectionInfo = it.accountProtection
				this@AragAccountProtectionViewModel.updateStatus()
			}
		})
		// Builds the initial list from the empty state on viewModelScope, whose main dispatcher
		// lets the LiveData value setter run on the main thread.
		viewModelScope.launch {
			this@AragAccountProtectionViewModel.updateStatus()
		}
	}

	override fun onCreate(bundle: Bundle) {
		this@AragAccountProtectionViewModel.mutableInfo.value =
			AragAccountProtectionViewModelArgs.fromBundle(bundle).hasBackButton
	}

	/**
	 * Must run on the main thread because it assigns LiveData.value, and it reads the current
	 * statusState, so callers update that state before calling.
	 */
	fun updateStatus(): Unit {
		this@AragAccountProtectionViewModel.statusMediator.value = dataManager.buildItems(this@AragAccountProtectionViewModel.statusState)
	}

	/** System back and the toolbar close: leaves the screen (see openProtectionInfoScreen). */
	fun onBackPressed() {
		viewModelScope.launch { openProtectionInfoScreen(this@AragAccountProtectionViewModel) }
	}

	/** A document row: tracks and downloads that document. */
	fun onDocumentClicked(type: AragDocumentType) {
		viewModelScope.launch { downloadProtectionDocument(this@AragAccountProtectionViewModel, type) }
	}

	/** The action row: report a damage. */
	fun onActionClicked() = reportDamageClick()

	/** A call-to-action tile: tracks it and navigates to its screen. */
	fun onCtaItemClicked(itemType: AragCtaItemType) {
		viewModelScope.launch { trackCtaClickAndNavigate(itemType, this@AragAccountProtectionViewModel) }
	}

}
