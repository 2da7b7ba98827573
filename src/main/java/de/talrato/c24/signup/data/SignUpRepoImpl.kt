/*
 * Keeps the sign-up's local state in preferences and talks to the sign-up, login and user
 * services. Several keys are shared: "register_data" holds one object. It is written as an
 * AccountItem (submitLead, updateLocalAccountItem, saveAccountItem, switchAccount) and read back
 * either as an AccountItem or as a UserGenericLead (getCurrentLeadFormData, fetchPromoCode). Each
 * call that gets a login back (signUpUser, loginWithPin, loginWithPairingKey, signUpWithPin)
 * passes the response to handlePostLoginResponse. That method stores the tokens and flags on
 * success, and on failure either throws or clears the session. Most override methods map the
 * repository interface onto these flag getters and setters under other names.
 */
package de.talrato.c24.signup.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.login.LoginService
import de.talrato.c24.base.data.login.PostLoginWithPinRequest
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.user.models.PatchUserMeRequest
import de.talrato.c24.base.data.user.models.ResetUserAccountResponse
import org.koin.core.component.get
import de.talrato.c24.base.data.login.PostLoginResponse
import de.talrato.c24.base.data.user.models.UserGenericLead
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.database.user.UserAccountDaoBase
import de.talrato.c24.base.exceptions.InvalidRegexException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.exceptions.UnauthorizedException
import de.talrato.c24.base.exceptions.UnknownErrorException
import de.talrato.c24.base.exceptions.UserNotFoundException
import de.talrato.c24.base.navigation.currentStartOfDayMillis
import de.talrato.c24.base.navigation.runInApplicationScope
import de.talrato.c24.base.util.ClassFilteredFlow
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import de.talrato.c24.signup.exceptions.SignupBlockedException
import de.talrato.c24.signup.exceptions.SignupCancelledException
import de.talrato.c24.signup.exceptions.SignupFailedException
import de.talrato.c24.sso.service.SsoService
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

/**
 * Handles interaction with the signup service and tracking of signup related data in shared prefs.
 */
class SignUpRepoImpl(
    val pairingKeyAccess: AsymmetricKeyManager,
    val userRepository: AccountRepository,
    val signUpService: SignUpService,
    private val schedulerProvider: CoroutineDispatchers,
    val prefsUtil: PreferenceStore,
    val tokenHolder: TokenHolder,
    val adjustTrackingParameterRepository: AdjustTrackingStore,
    val userService: UserService,
    val userAccountDao: UserAccountDaoBase,
    val ssoService: SsoService,
) : SignUpRepository, KoinComponent {

    /**
     * Reads the flag written by setLeadDataFilledManually; false when it was never written.
     */
    fun isLeadDataFilledManually(): Boolean =
        prefsUtil.getBoolean("LEAD_DATA_FILLED_MANUALLY", false)

    /**
     * Returns true only for a 2xx response with a non-null body. Two kinds of 400 are thrown as
     * exceptions, and every other failure clears the stored tokens and returns false. The
     * keyAccepted flag decides whether the pairing key is deleted on failure and marked accepted
     * on success.
     */
    suspend fun handlePostLoginResponse(phone: String, response: Response<PostLoginResponse>, keyAccepted: Boolean): Boolean {
        var success = false
        val postLoginResponse = response.body()
        // The error body is read once as text before branching, so both 400 checks below test the
        // same string; it is null for successful responses.
        val errorBody = response.errorBody()?.string()

        when {

            // Generic error handling
            !response.isSuccessful || postLoginResponse == null -> {

                when {
                    // The match is a plain substring test on the raw body, so any 400 body
                    // containing INVALID_REGEX anywhere counts.
                    response.code() == 400 && errorBody?.contains("INVALID_REGEX") == true -> {
                        throw InvalidRegexException()
                    }
                    // Checked after INVALID_REGEX, so a body holding both codes throws
                    // InvalidRegexException.
                    response.code() == 400 && errorBody?.contains("USER_NOT_FOUND") == true -> {
                        throw UserNotFoundException()
                    }

                    else -> {
                        // Some other type of error happen
                        tokenHolder.clear()
                        // Only the pairing-key flows pass true, so a failed PIN login leaves an
                        // existing device key in place.
                        if (keyAccepted) pairingKeyAccess.deleteKey()
                    }
                }
            }

            // All good. Yay!
            else -> {
                // The response's accessTokenExpiresAt goes into expiresIn and tokenExpiry into
                // expiresRefreshIn.
                tokenHolder.storeToken(
                    tokenType = postLoginResponse.tokenType,
                    accessToken = postLoginResponse.accessToken,
                    refreshToken = postLoginResponse.refreshToken,
                    expiresIn = postLoginResponse.accessTokenExpiresAt,
                    expiresRefreshIn = postLoginResponse.tokenExpiry
                )
                // Runs after the tokens are stored; if it throws, the tokens stay stored and the
                // exception leaves this method before success is set.
                userRepository.sendPinCode(phone)
                success = true
                if (keyAccepted) {
                    // Set only on the key-pairing path; a plain PIN login never writes this flag.
                    prefsUtil.putBoolean("pairing_key_accepted", true)
                }
                // Stores the start of the current day, not the exact login time.
                prefsUtil.putLong("last_pin_log_in_key", currentStartOfDayMillis())
            }
        }
        return success
    }

    /**
     * Writes under sign_up_phone with expiry, the key getPhoneNumber reads.
     */
    override fun storeToken(phoneNumber: String) {
        prefsUtil.putStringWithExpiry("sign_up_phone", phoneNumber)
    }

    /**
     * Reads the phone_number key; null when nothing is stored there.
     */
    override fun getToken(): String? =
        prefsUtil.getString("phone_number", null)

    /**
     * Shares its key with isRegistrationComplete and setRegistered.
     */
    fun isAccountItemSetFromLeadData(): Boolean =
        prefsUtil.getBoolean("ACCOUNT_ITEM_SET_FROM_LEAD_DATA", false)

    /**
     * Verifies the SMS code for the phone number. It returns the body on a 2xx response, or null
     * when that body is empty. A 400 becomes UnauthorizedException and a 418 becomes
     * ResponseBodyException. A 403 is decoded into one of the sign-up exceptions, and any other
     * failure becomes UnknownErrorException.
     */
    suspend fun resetPin(
        leadToken: String?,
        smsCode: String?,
        phoneNumber: String
    ): VerifyPhoneNumberResponse? {

        // The request and the response handling run on the default dispatcher.
        return withContext(schedulerProvider.defaultDispatcher) {
            val timingParams = adjustTrackingParameterRepository.trackingParameters
            // A null SMS code is sent as an empty secret. When no tracking parameters are stored,
            // every tracking field is sent as null.
            val request = VerifyPhoneNumberRequest(
                leadToken = leadToken,
                secret = smsCode ?: "",
                source = timingParams?.source,
                deviceType = timingParams?.devicetype,
                keyWord = timingParams?.keyword,
                matchType = timingParams?.matchtype,
                phoneNumber = phoneNumber,
                cid = timingParams?.cid
            )

            val response = signUpService.verifyPhoneNumber(request)

            // Codes not listed here fall through to the 403 check and the generic isSuccessful
            // check below.
            when(response.code()) {
                400 -> throw UnauthorizedException(response.errorBody())
                418 -> throw ResponseBodyException()
            }

            if (response.code() == 403) {
                // A missing error body leaves error null, which ends in UnknownErrorException.
                val error = response.errorBody()?.let {
                    val errorType = object : TypeToken<VerifyPhoneNumberResponseError>() {}.type
                    try {
                        Gson().fromJson<VerifyPhoneNumberResponseError>(it.string(), errorType)
                    } catch (ioex: IOException) {
                        Timber.e(ioex)
                        null
                    } catch (jsonSyntaxException: JsonSyntaxException) {
                        throw jsonSyntaxException
                    }
                }

                // The first matching case wins. A body with blockState set and result false gives
                // SignupBlockedException; one with leadTokenMismatch true and result false gives
                // SignupFailedException.
                throw when {
                    error?.blockState != null -> {
                        this@SignUpRepoImpl.logInfo("SignUpRepoImpl.verifyPhoneNumber SMSBlockedException")
                        SignupBlockedException(error.blockedUntil, error.blockState)
                    }

                    error?.leadTokenMismatch == true -> {
                        this@SignUpRepoImpl.logInfo("SignUpRepoImpl.verifyPhoneNumber LeadTokenMismatchException")
                        SignupFailedException()
                    }

                    error?.result == false -> {
                        this@SignUpRepoImpl.logInfo("SignUpRepoImpl.verifyPhoneNumber SMSCodeVerificationException")
                        SignupCancelledException()
                    }

                    else -> {
                        this@SignUpRepoImpl.logInfo("SignUpRepoImpl.verifyPhoneNumber UnknownErrorException")
                        UnknownErrorException()
                    }
                }
            }

            // Catches every other non-2xx code, for example 500.
            if(!response.isSuccessful) throw UnknownErrorException()

            return@withContext response.body()
        }
    }

    /**
     * On a non-null lead response, the partner name is stored and pre-filling is marked confirmed.
     * The stored account item is replaced by one holding the returned account and lead ids,
     * profileId "NA" and empty names. A null response is only logged, so the caller cannot tell
     * the two cases apart.
     */
    override suspend fun submitLead(leadData: UserGenericLead) {

        withContext(schedulerProvider.defaultDispatcher) {
            userService.sendLeadData(leadData)?.let { leadResponse ->
                prefsUtil.putStringWithExpiry("energy_lead_external_partner_name", leadResponse.displayName)
                prefsUtil.putBoolean("prefs_is_lead_pre_filling_confirmed", true)
                updateLocalAccountItem(
                    AccountItem(
                        accountId = leadResponse.accountId,
                        leadId = leadResponse.leadId,
                        profileId = "NA",
                        firstName = "",
                        lastName = "",
                        salutation = "",
                        servingEnabled = false,
                    )
                )
            } ?: run {
                Timber.e("SignUpRepoImpl: Network error. Look inside!")
            }
        }
    }

    fun isChangeLeadDataClicked(): Boolean =
        prefsUtil.getBoolean("prefs_is_change_lead_data_clicked", false)

    /**
     * Yields an empty string when no phone number is stored.
     */
    override fun getPhoneNumber(): String =
        prefsUtil.getString("sign_up_phone", "").orEmpty()

    /**
     * Each read builds a new flow over the "register_data" key, decoded as AccountItem.
     */
    val accountItem: ClassFilteredFlow<AccountItem>
        get() = prefsUtil.getObjectFlow("register_data", AccountItem::class)

    /**
     * Null when never set, which callers can tell apart from false.
     */
    fun isTierSecurePasswordInputComplete(): Boolean? =
        prefsUtil.getBooleanOrNull("tier_secure_password_input_complete")

    /**
     * The result is true whenever clearUser returns; an exception from clearUser propagates.
     */
    suspend fun deleteAccountItem(profileId: String): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            userRepository.clearUser()
            return@withContext true
        }
    }

    /**
     * Returns true only when the login from setPin's response succeeds. The security value is
     * passed as the request's third argument.
     */
    override suspend fun signUpUser(pin: String, security: String, pinConfirmation: String): Boolean {

        return runInApplicationScope {
            // Its one caller (SignUpVerificationUseCase) passes the phone number, the set-PIN token and the new PIN; the
            // answer is the new PIN's login, taken as the sign-up's first PIN takes it.
            val success = handlePostLoginResponse(pin, signUpService.setPin(SetPinRequest(phoneNumber = pin, pinToken = security, pin = pinConfirmation)), false)
            return@runInApplicationScope success
        }
    }

    suspend fun loginWithPin(phone: String, pin: String): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            // LoginService is looked up from Koin on each call. keyAccepted is false, so a failed
            // login never deletes the pairing key.
            handlePostLoginResponse(phone, get<LoginService>().login(PostLoginWithPinRequest(phone, pin)), false)
        }
    }

    suspend fun getCurrentLeadFormData(): UserGenericLead? {
        return withContext(schedulerProvider.defaultDispatcher) {
            // The key is written as an AccountItem elsewhere; here its stored JSON is decoded as
            // UserGenericLead.
            val userGenericLeadForm = prefsUtil.getObject("register_data", UserGenericLead::class)
            return@withContext userGenericLeadForm
        }
    }

    fun setChangeLeadDataClicked(clicked: Boolean) {
        prefsUtil.putBoolean("prefs_is_change_lead_data_clicked", clicked)
    }

    fun isLeadPreFillingConfirmed(): Boolean =
        prefsUtil.getBoolean("prefs_is_lead_pre_filling_confirmed", false)

    /**
     * Overwrites the whole stored object; switchAccount merges field by field before calling this.
     */
    suspend fun updateLocalAccountItem(accountItem: AccountItem) {
        withContext(schedulerProvider.defaultDispatcher) {
            prefsUtil.putObject("register_data", accountItem)
        }
    }

    fun storeExternalPartnerName(name: String) {
        prefsUtil.putStringWithExpiry("energy_lead_external_partner_name", name)
    }

    fun confirmLeadPreFilling() {
        prefsUtil.putBoolean("prefs_is_lead_pre_filling_confirmed", true)
    }

    fun setAccountItemSetFromLeadData() {
        prefsUtil.putBoolean("ACCOUNT_ITEM_SET_FROM_LEAD_DATA", true)
    }

    suspend fun changePin(currentPin: String, newPin: String, pinConfirmation: String): Boolean {

        return runInApplicationScope {
            // The phone number comes from sign_up_phone, and the current PIN travels as the pin
            // token. The response is not inspected, so the result is true unless setPin throws.
            signUpService.setPin(SetPinRequest(phoneNumber = getPhoneNumber(), pinToken = currentPin, pin = newPin))
            return@runInApplicationScope true
        }
    }

    fun setTierSecurePasswordInputComplete(): Unit? {
        prefsUtil.putBoolean("tier_secure_password_input_complete", true)
        return Unit
    }

    suspend fun loginWithPairingKey(keyAccepted: Boolean): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            // The phone number is the one stored under sign_up_phone.
            handlePostLoginResponse(getPhoneNumber(), signUpService.loginWithPairingKey(), keyAccepted)
        }
    }

    /**
     * Holds at most one element, the stored sign-up account item.
     */
    fun getAutoCompleteSuggestions(): List<*> =
        getAccounts()

    fun setLeadDataFilledManually(filledManually: Boolean) {
        prefsUtil.putBoolean("LEAD_DATA_FILLED_MANUALLY", filledManually)
    }

    /**
     * Same write as updateLocalAccountItem, but reports true afterwards.
     */
    suspend fun saveAccountItem(accountItem: AccountItem): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            prefsUtil.putObject("register_data", accountItem)
            return@withContext true
        }
    }

    /**
     * Puts the email into the stored lead form and returns whether a form was stored. If the
     * form's userData is null, it stays null and the email is dropped. For example, a form with
     * userData(email = "a") and email "b" is saved with "b" and the method returns true.
     */
    override suspend fun fetchPromoCode(email: String): Boolean {

        return withContext(schedulerProvider.defaultDispatcher) {

            //get user-input
            val userGenericLeadForm = prefsUtil.getObject("register_data", UserGenericLead::class)

            userGenericLeadForm?.let { leadForm ->
                prefsUtil.putObject("register_data", leadForm.copy(userData = leadForm.userData?.copy(email = email)))
            }

            userGenericLeadForm != null
        }
    }

    override suspend fun addAccount(accountItem: AccountItem): Boolean =
        withContext(schedulerProvider.defaultDispatcher) { PersistAccountItem(this@SignUpRepoImpl, accountItem)() }

    /**
     * Clears only the tokens; sign-up preferences stay.
     */
    override fun clearSession() = tokenHolder.clear()

    /** The account item of the running sign-up, null while none is stored. */
    override suspend fun fetchCurrentPromo(): AccountItem? =
        withContext(schedulerProvider.defaultDispatcher) { prefsUtil.getObject("register_data", AccountItem::class) }

    /** The account items known on this device: the one of the running sign-up, if any. */
    override fun getAccounts(): List<AccountItem> =
        listOfNotNull(prefsUtil.getObject("register_data", AccountItem::class))

    /**
     * Consent reads and writes the prefs_is_change_lead_data_clicked flag, so this getter and
     * setMarketingConsent round-trip.
     */
    override fun getMarketingConsent(): Boolean = isChangeLeadDataClicked()

    override fun setMarketingConsent(consent: Boolean) = setChangeLeadDataClicked(consent)

    override fun getSignUpState(): ClassFilteredFlow<*> = accountItem

    /** Records that the security password of the sign-up was set. */
    override fun getSignUpResult() {
        setTierSecurePasswordInputComplete()
    }

    override fun hasPinSet(): Boolean = userRepository.hasPinSet()

    override fun isLoggedIn(): Boolean = userRepository.isLoggedIn()

    /**
     * Reads the flag that setRegistered writes and resetSignUp removes.
     */
    override fun isRegistrationComplete(): Boolean = isAccountItemSetFromLeadData()

    override fun setRegistered(registered: Boolean) {
        prefsUtil.putBoolean("ACCOUNT_ITEM_SET_FROM_LEAD_DATA", registered)
    }

    /**
     * True once submitLead or confirmLeadPreFilling has set the pre-filling flag.
     */
    override fun isVerified(): Boolean = isLeadPreFillingConfirmed()

    /** Drops the stored sign-up data, so the sign-up starts over. */
    override fun resetSignUp() {
        // The phone number, tokens and the other flags are kept.
        prefsUtil.remove("register_data")
        prefsUtil.remove("ACCOUNT_ITEM_SET_FROM_LEAD_DATA")
    }

    /**
     * Stores the argument as the external partner name.
     */
    override fun setPhoneNumber(partnerName: String) = storeExternalPartnerName(partnerName)

    /** Starts the sign-up of the phone number; the server sends the verification SMS. */
    override suspend fun resetPin(phoneNumber: String, leadToken: String?): Boolean =
        withContext(schedulerProvider.defaultDispatcher) {
            // Only the HTTP status is used: error bodies are not read, and an HTTP failure gives
            // false instead of an exception.
            val trackingValues = adjustTrackingParameterRepository.trackingParameters
            signUpService.signUp(
                SignUpRequest(
                    phoneNumber = phoneNumber,
                    leadToken = leadToken,
                    source = trackingValues?.source,
                    deviceType = trackingValues?.devicetype,
                    keyWord = trackingValues?.keyword,
                    matchType = trackingValues?.matchtype,
                    cid = trackingValues?.cid
                )
            ).isSuccessful
        }

    override suspend fun verifyPhoneNumber(
        phoneNumber: String,
        verificationCode: String,
        leadToken: String?
    ): VerifyPhoneNumberResponse? = resetPin(leadToken, verificationCode, phoneNumber)

    /** Sets the security password of the sign-up and stores the user that the server returns (its new status). */
    override suspend fun sendSignUpRequest(password: String?): Boolean =
        withContext(schedulerProvider.defaultDispatcher) {
            // The user record is stored only when the body is non-null. A 2xx response with an
            // empty body still returns true.
            val response = userService.setUserData(tokenHolder.getToken(), PatchUserMeRequest(tierSecurePassword = password))
            response.body()?.let { userAccountDao.insertOne(it.toUserMeRecord()) }
            response.isSuccessful
        }

    /** Sets the PIN with the sign-up token and pairs this device's key; true once logged in. */
    override suspend fun signUpWithPin(phoneNumber: String, token: String, pin: String): Boolean =
        withContext(schedulerProvider.defaultDispatcher) {
            // The public half of the device's pairing key is sent in PEM form together with the
            // new PIN.
            val publicKey = AccountScreenUtils.toPemString(pairingKeyAccess.getPrivateKey().public)
            val response = signUpService.setPin(SetPinRequest(phoneNumber, token, pin, publicKey))
            // keyAccepted is true here. On success, pairing_key_accepted is set; on a generic
            // failure, the pairing key is deleted.
            handlePostLoginResponse(phoneNumber, response, true)
        }

    /** Takes a step's change into the stored account item: the fields that the change leaves empty stay as stored. */
    override suspend fun switchAccount(accountItem: AccountItem) {
        val gson = Gson()
        // With no stored item, the merge starts from an empty JSON object.
        val merged = fetchCurrentPromo()?.let { gson.toJsonTree(it).asJsonObject } ?: com.google.gson.JsonObject()
        // Default Gson leaves null fields out, so only non-null fields of the change overwrite
        // stored ones. A null firstName keeps the stored name, while "" replaces it. Booleans such
        // as servingEnabled are always written.
        gson.toJsonTree(accountItem).asJsonObject.entrySet().forEach { (name, value) -> merged.add(name, value) }
        updateLocalAccountItem(gson.fromJson(merged, AccountItem::class.java))
    }

    override suspend fun updateMarketingConsent(isPaired: Boolean): ResetUserAccountResponse? =
        withContext(schedulerProvider.defaultDispatcher) { ResetUserAccount(this@SignUpRepoImpl, isPaired)() }
}
