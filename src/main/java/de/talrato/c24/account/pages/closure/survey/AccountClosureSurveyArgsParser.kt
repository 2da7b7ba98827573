/*
 * Rebuilds AccountClosureSurveyFragmentArgs from a Bundle by reading each key in turn and failing
 * fast. A missing required key or a null non-null value throws IllegalArgumentException. A class
 * that is neither Parcelable nor Serializable throws UnsupportedOperationException, and a stored
 * value of the wrong type fails its cast. Optional keys fall back to null, or to false for
 * ibanRequired. Parsing stops at the first failure, so the order of the checks decides which error
 * is reported.
 */
package de.talrato.c24.account.pages.closure.survey

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswers
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyData
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.io.Serializable

public class AccountClosureSurveyArgsParser private constructor() {
    public companion object {
        @JvmStatic
        public fun parseBundle(bundle: Bundle): AccountClosureSurveyFragmentArgs {
            // Only "questions" is checked through the shared helper, which receives the bundle, a
            // label, the args class and the key; later keys use bundle.containsKey directly.
            if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", AccountClosureSurveyFragmentArgs::class.java, "questions")) {
                throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
            }
            // Checks the target class itself, not the stored value, so it gives the same result on
            // every call.
            if (!Parcelable::class.java.isAssignableFrom(AccountClosureSurveyData::class.java) &&
                !Serializable::class.java.isAssignableFrom(AccountClosureSurveyData::class.java)) {
                throw UnsupportedOperationException(AccountClosureSurveyData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Untyped lookup followed by a nullable cast: a value of another type throws
            // ClassCastException, and a stored null is rejected just below.
            val questions = bundle["questions"] as AccountClosureSurveyData?
            if (questions == null) {
                throw IllegalArgumentException("Argument \"questions\" is marked as non-null but was passed a null value.")
            }
            val followUps : Array<AccountClosureSurveyData>?
            if (bundle.containsKey("followUps")) {
                // Optional. A present key holding null gives null, and each element is cast, so
                // one foreign element throws ClassCastException. The List from map is turned back
                // into an array.
                followUps = bundle.getParcelableArray("followUps")?.map { it as AccountClosureSurveyData }?.toTypedArray()
            } else {
                followUps = null
            }
            if (!bundle.containsKey("accountPlans")) {
                throw IllegalArgumentException("Required argument \"accountPlans\" is missing and does not have an android:defaultValue")
            }
            val accountPlans: Array<AccountPlan>?
            accountPlans = bundle.getParcelableArray("accountPlans")?.map { it as AccountPlan }?.toTypedArray()
            if (accountPlans == null) {
                throw IllegalArgumentException("Argument \"accountPlans\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("currentAccountPlan")) {
                throw IllegalArgumentException("Required argument \"currentAccountPlan\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AccountPlan::class.java) &&
                !Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
                throw UnsupportedOperationException(AccountPlan::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Read and cast like questions after the class check above.
            val currentAccountPlan = bundle["currentAccountPlan"] as AccountPlan?
            if (currentAccountPlan == null) {
                throw IllegalArgumentException("Argument \"currentAccountPlan\" is marked as non-null but was passed a null value.")
            }
            val upcomingDowngradePlan : AccountPlanEnum?
            if (bundle.containsKey("upcomingDowngradePlan")) {
                if (!Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
                    throw UnsupportedOperationException(AccountPlanEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The class check runs only when the key is present, so an absent key never
                // reaches it.
                upcomingDowngradePlan = bundle["upcomingDowngradePlan"] as AccountPlanEnum?
            } else {
                upcomingDowngradePlan = null
            }
            if (!bundle.containsKey("remainingAccountBalance")) {
                throw IllegalArgumentException("Required argument \"remainingAccountBalance\" is missing and does not have an android:defaultValue")
            }
            val remainingAccountBalance : String?
            remainingAccountBalance = bundle.getString("remainingAccountBalance")
            val ibanRequired : Boolean
            if (bundle.containsKey("ibanRequired")) {
                // An absent key gives false; a present key is read as stored.
                ibanRequired = bundle.getBoolean("ibanRequired")
            } else {
                ibanRequired = false
            }
            val errors : Array<String>?
            if (bundle.containsKey("errors")) {
                errors = bundle.getStringArray("errors")
            } else {
                errors = null
            }
            if (!bundle.containsKey("accountClosureUuid")) {
                throw IllegalArgumentException("Required argument \"accountClosureUuid\" is missing and does not have an android:defaultValue")
            }
            val accountClosureUuid : String?
            accountClosureUuid = bundle.getString("accountClosureUuid")
            if (accountClosureUuid == null) {
                throw IllegalArgumentException("Argument \"accountClosureUuid\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("accountClosureSurveyAnswers")) {
                throw IllegalArgumentException("Required argument \"accountClosureSurveyAnswers\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AccountClosureSurveyAnswers::class.java) &&
                !Serializable::class.java.isAssignableFrom(AccountClosureSurveyAnswers::class.java)) {
                throw UnsupportedOperationException(AccountClosureSurveyAnswers::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key must exist, but its value may be null since no check follows. The
            // constructor call below is positional, so its argument order must match the
            // constructor's parameter order, which differs from the order of reading.
            val accountClosureSurveyAnswers = bundle["accountClosureSurveyAnswers"] as AccountClosureSurveyAnswers?
            return AccountClosureSurveyFragmentArgs(questions, accountPlans, currentAccountPlan, remainingAccountBalance, accountClosureUuid, accountClosureSurveyAnswers, followUps, upcomingDowngradePlan, ibanRequired, errors)
        }
    }
}
