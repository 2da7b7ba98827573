/*
 * Sends the account item's fields to the user service as a patch request. On success it switches
 * the repo to this account and stores the returned user record through the DAO. On failure it
 * parses the error body into UserMeErrorResponse and maps field errors to exceptions in a fixed
 * order: duplicate email, invalid zip code, supported tax country code, then any validation error.
 * If no mapped error is present it returns false, so callers must handle both thrown exceptions
 * and a false result.
 */
package de.talrato.c24.signup.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.UserMeError
import de.talrato.c24.base.data.UserMeErrorResponse
import de.talrato.c24.base.exceptions.DuplicateEmailException
import de.talrato.c24.base.exceptions.InvalidEmailException
import de.talrato.c24.base.exceptions.ForbiddenException
import de.talrato.c24.base.exceptions.InvalidCountryCodeException
import de.talrato.c24.base.data.user.models.PatchUserMeRequest
import timber.log.Timber
import java.io.IOException
import java.util.Locale

/**
 * Update Accounts Data
 */
@SuppressWarnings("ThrowsCount", "TooGenericExceptionCaught")
class PersistAccountItem(
  private val userRepo: SignUpRepoImpl,
  private val accountItem: AccountItem
) {
  @SuppressWarnings("StringLiteralDuplication")
  suspend operator fun invoke(): Boolean {
    // The token is fetched before the request and passed as the first argument of setUserData.
    val token = userRepo.tokenHolder.getToken()

    val withNewlyEnteredLowerCaseEmail = accountItem.email?.lowercase(Locale.getDefault())

    // Nested fields are flattened, so a null address, nationality, plan or card design sends null
    // for every field derived from it. Tax countries become a code-to-tax-id map, and with
    // duplicate codes the last entry wins.
    val response = userRepo.userService.setUserData(
      token,
      PatchUserMeRequest(
        email = withNewlyEnteredLowerCaseEmail,
        firstName = accountItem.firstName,
        lastName = accountItem.lastName,
        gender = accountItem.gender,
        street = accountItem.address?.street,
        streetNumber = accountItem.address?.streetNumber,
        zipCode = accountItem.address?.zipCode,
        city = accountItem.address?.city,
        country = accountItem.address?.country?.code,
        additionalInformation = accountItem.address?.additionalInformation,
        nationality = accountItem.nationality?.code,
        dateOfBirth = accountItem.dateOfBirth,
        placeOfBirth = accountItem.placeOfBirth,
        scoringConfirm = accountItem.scoringConfirm,
        privacyPolicyConfirm = accountItem.privacyPolicyConfirm,
        termsOfUseConfirm = accountItem.termsOfUseConfirm,
        taxInformation = accountItem.taxInformation?.taxCountries?.associate { taxCountryInfo ->
          taxCountryInfo.accountCountry.code to taxCountryInfo.countryTaxId
        },
        employment = accountItem.employment,
        employmentBranchId = accountItem.employmentBranchId,
        employmentCraftsman = accountItem.isCraftsman,
        accountPlan = accountItem.accountPlan?.id,
        initialCardName = accountItem.initialCardName,
        initialCardDesign = accountItem.initialCardDesign?.design
      )
    )

    return if (response.isSuccessful) {
      // The account switch runs before the insert, and a record is inserted only when the body is
      // present and converts to a user record.
      userRepo.switchAccount(accountItem)
      // persist the user record in the database
      response.body()?.toUserMeRecord()?.let { userRecord ->
        userRepo.userAccountDao.insertOne(userRecord)
      }

      // This branch is reached only on success, so it always returns true.
      response.isSuccessful
    } else {
      // De-serialize the error body using GSON
      var errorResponse: UserMeErrorResponse? = null
      // check if error body is not null

      if (response.errorBody() != null) {
        // If reading the body throws IOException, the error is logged and errorResponse stays
        // null. A malformed JSON body propagates as JsonSyntaxException.
        try {
          // de-serialize it as UserMeErrorResponse
          errorResponse =
            GsonInstrumentation.fromJson(
              Gson(),
              response.errorBody()?.string(),
              UserMeErrorType().type
            )
        } catch (e: IOException) {
          Timber.e(e)
        } catch (e: JsonSyntaxException) {
          // The server returned a non POJO body
          throw e
        }
      }

      // Checks run in order, so a duplicate email error wins even if other field errors are also
      // present.
      if (errorResponse?.errors?.emailError == "DUPLICATED") {
        AccountScreenUtils.logInfo(userRepo, "UserRepo.persistAccountItem Duplicate Email")
        throw DuplicateEmailException()
      } else if (errorResponse?.errors?.zipCodeError == "INVALID_OR_MISSING") {
        // A missing or invalid zip code is reported to callers as ForbiddenException.
        AccountScreenUtils.logInfo(userRepo, "UserRepo.persistAccountItem Zip Code Invalid")
        throw ForbiddenException()
      } else if (
        errorResponse?.errors?.taxCountryError.let {
          // A tax country error becomes an exception only when its code is in
          // UserMeError.supportedCountryCodes. The exception carries that code.
          UserMeError.supportedCountryCodes.contains(
            it
          )
        }
      ) {
        throw InvalidCountryCodeException(errorResponse?.errors?.taxCountryError!!)
      } else if (errorResponse?.errors?.validationError != null) {
        // Any non-null validation error is reported as an invalid email, whatever field it
        // concerns.
        AccountScreenUtils.logInfo(userRepo, "UserRepo.persistAccountItem Email Invalid")
        throw InvalidEmailException()
      } else {
        // No mapped error matched, so this returns false.
        return response.isSuccessful
      }
    }
  }
}
