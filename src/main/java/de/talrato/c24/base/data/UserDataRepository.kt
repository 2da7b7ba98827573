/*
 * Serves login and user-data operations. Each suspend method switches to the IO dispatcher, then
 * either works on PreferenceStore directly or builds an action object with this repository and
 * invokes it. User lock data is fetched from DeviceService using the saved phone number, then
 * cached under a key that getLatestUserLock reads back. Account completeness is judged on the
 * AccountItem from LoadRegisterDataAction, the same action fetchAccountItem uses.
 */
package de.talrato.c24.base.data

import de.talrato.c24.account.pages.savingsRules.selection.screen.c24LogInfo
import de.talrato.c24.base.data.login.LoginService
import de.talrato.c24.base.data.user.models.PostUserLockRequest
import de.talrato.c24.base.data.user.models.PostUserLockResponse
import de.talrato.c24.base.data.user.service.DeviceService
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.base.util.loginhandler.LoginResponseHandler
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

public class UserDataRepository(
    public val schedulerProvider: CoroutineDispatchers,
    public val deviceService: DeviceService,
    public val loginHandler: LoginResponseHandler,
    public val loginService: LoginService,
    public val calendarProvider: DateProvider,
    public val prefsUtil: PreferenceStore,
    public val userService: UserService,
    public val tokenHolder: TokenHolder,
) : LoginRepository2, KoinComponent {

    /**
     * Refreshes user lock data from network and stores it in shared prefs.
     */
    override suspend fun refreshUserLock(): PostUserLockResponse? = withContext(schedulerProvider.io()) {
        // Without a stored phone number, no request is made, null is returned and the cached lock
        // data stays as it was.
        val phoneNumber = prefsUtil.getString("phone_number", null) ?: return@withContext null


        // When the response body is null, nothing is logged or cached and null is returned.
        val lockResponse = deviceService.checkForUserLock(PostUserLockRequest(phoneNumber)).body()

        return@withContext lockResponse?.also {

            this@UserDataRepository.c24LogInfo(
                "PostUserLockResponse: \n        blockedState: ${it.blockedState}, " +
                    "\n        blockedUntil: ${it.blockedUntil}, " +
                    "\n        continueSignUp: ${it.continueSignUp}," +
                    "\n        deviceLockReason: ${it.deviceLockReason}," +
                    "\n        accountChangeState: ${it.accountChangeState}"
            )

            // The cache is written only for a non-null body. getLatestUserLock may therefore
            // return data from an earlier refresh.
            prefsUtil.putWithExpiry("prefs_latest_user_lock_data", it)
        }
    }

    /**
     * Reads the same key that refreshUserLock writes.
     */
    override fun getLatestUserLock(): PostUserLockResponse? = prefsUtil.getObject(
        "prefs_latest_user_lock_data",
        type = PostUserLockResponse::class
    )

    override suspend fun markDigitalInfoScreenSeen() {
        withContext(schedulerProvider.io()) {
            prefsUtil.putBoolean("prefs_digital_info_screen", true)
        }
    }

    override suspend fun isAccountDataComplete(): Boolean {
        val accountItem = withContext(schedulerProvider.io()) {
            // Loading runs on the IO dispatcher, while the field checks below run back on the
            // caller's context.
            LoadRegisterDataAction(repository = this@UserDataRepository)()
        }
        return with(accountItem) {
            val hasAddress = address != null

            val hasDateOfBirth = !dateOfBirth.isNullOrBlank()

            val hasEmail = !email.isNullOrBlank()

            val hasFirstName = !firstName.isNullOrBlank()

            val hasGender = gender != null

            val hasNationality = nationality != null

            val hasLastName = !lastName.isNullOrBlank()

            val hasPlaceOfBirth = !placeOfBirth.isNullOrBlank()

            val hasTaxInformation = taxInformation != null

            val hasEmploymentInfo = employment != null

            // All ten fields must be present. String fields count only when non-blank, so an email
            // of "  " makes the account incomplete even though it is not null.
            return@with hasAddress && hasDateOfBirth && hasEmail && hasFirstName && hasGender && hasNationality
                && hasLastName && hasPlaceOfBirth && hasTaxInformation && hasEmploymentInfo
        }
    }

    override suspend fun hasCompletedLoginSetup(): Boolean =
        withContext(schedulerProvider.io()) { DigitalInfoSeenLookup(this@UserDataRepository)() }

    override suspend fun loginWithBiometrics(phoneNumber: String, biometricToken: String): Boolean {
        return withContext(schedulerProvider.io()) {
            // The result is whatever BiometricLoginAction returns for this phone number and token.
            BiometricLoginAction(this@UserDataRepository, phoneNumber, biometricToken)()
        }
    }

    override suspend fun fetchAccountItem(): AccountItem {
        return withContext(schedulerProvider.io()) {
            LoadRegisterDataAction(this@UserDataRepository)()
        }
    }

    override suspend fun getAlternativeDoneMessageType(): AlternativeDoneMessageTypeEnum {
        return withContext(schedulerProvider.io()) {
            LoadAlternativeDoneMessageTypeAction(this@UserDataRepository)()
        }
    }

    override suspend fun needsPhoneNumberChange(): Boolean {

        return withContext(schedulerProvider.io()) {
            IsOldPhoneNumberAuthAction(this@UserDataRepository)()
        }

    }

    /**
     * The sign-up phone number is passed to PinLoginAction as the username, together with the PIN.
     */
    override suspend fun loginWithCredentials(signUpPhoneNumber: String, pin: String): Boolean {
        return withContext(schedulerProvider.io()) {
            PinLoginAction(
                repository = this@UserDataRepository,
                username = signUpPhoneNumber,
                pin = pin
            )()
        }
    }

}
