/*
 * Drives the bank-login step of a multi-step import. setData fills the login fields, error text
 * and toolbar title from the step's first task. While the user types, hasTextChangedCallback
 * toggles the login button and clears error lines. onNextButtonClicked validates the fields,
 * fetches the user keys, RSA-encrypts every value with a PGP_KEY public key and passes the results
 * to setEncryptedInputData. The last submitted map is kept so that onErrorRetry can replay the
 * same submission after a key-loading failure.
 */
package de.talrato.c24.multibanking.pages.multistep.children.banklogin.viewmodel

import android.app.Application
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.BankLogin
import de.talrato.c24.multibanking.base.data.Input
import de.talrato.c24.multibanking.base.data.InputData
import de.talrato.c24.multibanking.base.data.MultiStep
import de.talrato.c24.multibanking.base.data.MultiStepTypes
import de.talrato.c24.multibanking.base.data.TaskStatus
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.base.data.repository.UserInputRepository
import de.talrato.c24.multibanking.base.error.OnErrorRetryListener
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel
import kotlinx.coroutines.launch
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class BankLoginViewModel(app: Application,
					 private val userInputRepository: UserInputRepository,
					 private val multiStepStateRepository: MultiStepStateRepository
) : MultiStepChildBaseViewModel(app, multiStepStateRepository), OnErrorRetryListener {
	private val mutableBankLoginData = MutableLiveData<BankLogin>()
	val bankLoginData: LiveData<BankLogin> = mutableBankLoginData

	private val mutableBankLoginInputs = MutableLiveData<List<Input>>()
	val bankLoginInputs: LiveData<List<Input>> = mutableBankLoginInputs

	private val mutableShowError = MutableLiveData<String?>()
	val showError: LiveData<String?> = mutableShowError

	private val mutableProgressState = MutableLiveData<Boolean>()
	val progressState: LiveData<Boolean> = mutableProgressState

	private val mutableShowErrorLineForInput = MutableLiveData<ConsumableValue<Input>>()
	val showErrorLineForInput: LiveData<ConsumableValue<Input>> = mutableShowErrorLineForInput

	private val mutableShowDefaultLineForInput = MutableLiveData<ConsumableValue<Input>>()
	val showDefaultLineForInput: LiveData<ConsumableValue<Input>> = mutableShowDefaultLineForInput

	private val mutableIsLoginButtonActive = MutableLiveData(false)
	val isLoginButtonActive: LiveData<Boolean> = mutableIsLoginButtonActive

	// Gets set once the user presses the next button, so the request can be retried after an error
	private var mutableInputMap: Map<Input, String?>? = null

	override var trackingScreen: String = BANK_IMPORT_LOGIN

	fun onNextButtonClicked(inputMap: Map<Input, String?>) {
		tracker.trackMatomoEvent(BANK_IMPORT_LOGIN, CLICK, CTA_BANK_IMPORT_LOGIN)
		mutableInputMap = inputMap

		// hasEmptyFields runs before anything async and marks each field with an error or default
		// line as a side effect, so the field lines update even when validation passes.
		if (!hasEmptyFields(inputMap)) {
			viewModelScope.launch {
				mutableCloseKeyboard.value = ConsumableValue(Unit)
				mutableProgressState.value = true
				// A null key response skips encryption and publishes this view model as the retry
				// listener, so a retry comes back through onErrorRetry.
				val userKeysData = userInputRepository.getUserKeys()
				userKeysData?.let { userKeys ->
					val userInputData = getMappedInput(inputMap)
					val listOfInputData = mutableListOf<InputData>()
					// Takes the first key that has a PEM and whose type contains PGP_KEY; if none
					// matches, every value is sent as null.
					val encryptionKey = userKeys.encryptionKeys?.firstOrNull {
						it.openSslPem != null && it.type?.contains(PGP_KEY_TYPE) ?: false
					}?.openSslPem

					// Values here are never null or blank, because hasEmptyFields already rejected
					// those.
					userInputData.forEach { userData ->
						userData.value?.let { value ->
							// RSA-encrypts the value with the PEM encoded public key
							val newValue: String? = encryptionKey?.let { publicKeyPem ->
								val strippedKey = publicKeyPem
									.replace(Regex("\\r"), "")
									.replace(Regex("\\n"), "")
									.replace(Regex(System.lineSeparator()), "")
									.replace(PUBLIC_KEY_BEGIN, "")
									.replace(PUBLIC_KEY_END, "")
								// The header, footer and line breaks are stripped first, so only
								// the Base64 body of the DER SubjectPublicKeyInfo reaches the X509
								// spec.
								val keyBytes = Base64.decode(strippedKey, Base64.DEFAULT)
								val keySpec = X509EncodedKeySpec(keyBytes)
								val publicKey: PublicKey = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(keySpec)
								val cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
								cipher.init(Cipher.ENCRYPT_MODE, publicKey)
								// OAEP output has the key's modulus size, for example 256 bytes
								// for a 2048-bit key, which becomes 344 Base64 characters plus the
								// line breaks that DEFAULT inserts. With SHA-256 such a key
								// accepts at most 190 plaintext bytes, and a longer value makes
								// doFinal throw.
								val encryptedString = Base64.encodeToString(cipher.doFinal(value.toByteArray()), Base64.DEFAULT)
								encryptedString
							}
							// The key is the Input's own key string, carried over by
							// getMappedInput.
							listOfInputData.add(InputData(userData.key, newValue))
						}
					}

					if (listOfInputData.isNotEmpty()) setEncryptedInputData(listOfInputData, true)
				} ?: run {
					mutableErrorOnRetryListener.value = ConsumableValue(Pair(null, this@BankLoginViewModel))
				}
			}
		} else {
			// Content is shown again so the empty-field message is visible instead of a loading
			// state.
			mutableShowContent.value = true
			mutableShowError.value = app.getString(R.string.pfm_bank_login_empty_field_error)
		}
	}

	fun hasTextChangedCallback(inputMap: Map<Input, String?>) {
		checkButtonActiveStatus(inputMap)
		resetErrors(inputMap)
	}

	fun setData(step: MultiStep) {
		val task = step.tasks?.firstOrNull()
		task?.bankLogin?.let { bankLoginData ->
			if (task.status == TaskStatus.PENDING) {
				mutableProgressState.value = true
			} else {
				mutableShowContent.value = true
				mutableProgressState.value = false
			}
			mutableBankLoginData.value = bankLoginData
			mutableBankLoginInputs.value = bankLoginData.inputs
			mutableShowError.value = bankLoginData.errorMessage
		}

		// The step type string is matched to an enum by name; an unknown or null type falls
		// through to the import title.
		val multiStepType = MultiStepTypes.values().firstOrNull { it.name == step.type }
		val headerString = when (multiStepType) {
			MultiStepTypes.UPDATE_SINGLE_BANK_CONNECTION_PROCESS,
			MultiStepTypes.UPDATE_ALL_BANK_CONNECTIONS_PROCESS -> app.getString(R.string.pfm_add_bank_title_update)
			else -> app.getString(R.string.pfm_add_bank_title_import)
		}
		setToolbarTitle(headerString)
	}

	/**
	 * Activates the NEXT-button as soon as at least one input has a value
	 */
	fun checkButtonActiveStatus(inputMap: Map<Input, String?>) {
		// For example, {a:"", b:"x"} activates the button. A value of "  " also activates it, yet
		// hasEmptyFields later rejects it as blank.
		val activate = inputMap.isNotEmpty() && inputMap.filter { !it.value.isNullOrEmpty() }.isNotEmpty()
		mutableIsLoginButtonActive.value = activate
	}

	fun resetErrors(inputMap: Map<Input, String?>) {
		// Each input emits its own ConsumableValue, so every field line is reset rather than only
		// the last one.
		inputMap.map { mutableShowDefaultLineForInput.value = ConsumableValue(it.key) }
		mutableShowError.value = null
	}

	override fun onErrorRetry() {
		// Does nothing if the next button was never pressed.
		mutableInputMap?.let { onNextButtonClicked(it) }
	}

	private fun hasEmptyFields(inputMap: Map<Input, String?>): Boolean {
		var result = false
		inputMap.forEach {
			// Blank counts as empty here, unlike the isNullOrEmpty check used for the button
			// state.
			if (it.value.isNullOrBlank()) {
				mutableShowErrorLineForInput.value = ConsumableValue(it.key)
				result = true
			} else {
				mutableShowDefaultLineForInput.value = ConsumableValue(it.key)
			}
		}
		return result
	}

	private fun getMappedInput(inputs: Map<Input, String?>): List<InputData> {
		return inputs.map { InputData(it.key.key, it.value) }
	}

	companion object {
		private const val BANK_IMPORT_LOGIN = "bankImportLogin"
		private const val CLICK = "click"
		private const val CTA_BANK_IMPORT_LOGIN = "ctaBankImportLogin"
		private const val PGP_KEY_TYPE = "PGP_KEY"
		private const val PUBLIC_KEY_BEGIN = "-----BEGIN PUBLIC KEY-----"
		private const val PUBLIC_KEY_END = "-----END PUBLIC KEY-----"
		private const val KEY_ALGORITHM = "RSA"
		private const val ENCRYPTION_ALGORITHM = "RSA/ECB/OAEPwithSHA-256andMGF1Padding"
	}
}
