/*
 * Turns the survey screen's navigation Bundle back into typed arguments and fails fast with
 * IllegalArgumentException when a required key is absent or a non-null argument holds null. Six
 * keys must be present: questions, accountPlans, currentAccountPlan, remainingAccountBalance,
 * accountClosureUuid and accountClosureSurveyAnswers. The other four fall back to the constructor
 * defaults when absent. The private helpers share one presence check, and nullArgument builds the
 * error for a present key whose value is null.
 */
package de.talrato.c24.account.pages.closure.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswers
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyData
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AccountClosureSurveyFragmentArgs(
    val questions: AccountClosureSurveyData,
    val accountPlans: Array<AccountPlan>,
    val currentAccountPlan: AccountPlan,
    val remainingAccountBalance: String?,
    val accountClosureUuid: String,
    val accountClosureSurveyAnswers: AccountClosureSurveyAnswers?,
    val followUps: Array<AccountClosureSurveyData>? = null,
    val upcomingDowngradePlan: AccountPlanEnum? = null,
    val ibanRequired: Boolean = false,
    val errors: Array<String>? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountClosureSurveyFragmentArgs {
            // The class loader is set before any read so that the app's own Parcelable and
            // Serializable classes can be unmarshalled from the Bundle.
            bundle.setClassLoader(AccountClosureSurveyFragmentArgs::class.java.classLoader)
            val questions = readObject(bundle, "questions", AccountClosureSurveyData::class.java)
                ?: throw nullArgument("questions")
            requireKey(bundle, "accountPlans")
            // Each element is cast to AccountPlan, so an element of another type throws
            // ClassCastException. A present key holding a null array throws the non-null error.
            val accountPlans = bundle.getParcelableArray("accountPlans")?.map { it as AccountPlan }?.toTypedArray()
                ?: throw nullArgument("accountPlans")
            val currentAccountPlan = readObject(bundle, "currentAccountPlan", AccountPlan::class.java)
                ?: throw nullArgument("currentAccountPlan")
            requireKey(bundle, "remainingAccountBalance")
            // The key must exist, but a stored null is accepted, which matches the nullable
            // property.
            val remainingAccountBalance = bundle.getString("remainingAccountBalance")
            requireKey(bundle, "accountClosureUuid")
            val accountClosureUuid = bundle.getString("accountClosureUuid")
                ?: throw nullArgument("accountClosureUuid")
            // The key is required through readObject, yet a stored null is kept and passed on as
            // null.
            val accountClosureSurveyAnswers =
                readObject(bundle, "accountClosureSurveyAnswers", AccountClosureSurveyAnswers::class.java)
            // An absent key and a present key holding null both end up as null, the same as the
            // default.
            val followUps = if (bundle.containsKey("followUps")) {
                bundle.getParcelableArray("followUps")?.map { it as AccountClosureSurveyData }?.toTypedArray()
            } else {
                null
            }
            val upcomingDowngradePlan = if (bundle.containsKey("upcomingDowngradePlan")) {
                readObject(bundle, "upcomingDowngradePlan", AccountPlanEnum::class.java)
            } else {
                null
            }
            // An absent key gives false, which equals the constructor default.
            val ibanRequired = if (bundle.containsKey("ibanRequired")) bundle.getBoolean("ibanRequired") else false
            val errors = if (bundle.containsKey("errors")) bundle.getStringArray("errors") else null
            return AccountClosureSurveyFragmentArgs(
                questions,
                accountPlans,
                currentAccountPlan,
                remainingAccountBalance,
                accountClosureUuid,
                accountClosureSurveyAnswers,
                followUps,
                upcomingDowngradePlan,
                ibanRequired,
                errors
            )
        }

        private fun requireKey(bundle: Bundle, key: String) {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
        }

        private fun nullArgument(key: String): IllegalArgumentException =
            IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")

        // Reads a Parcelable or Serializable argument that must be present in the bundle
        private fun <T> readObject(bundle: Bundle, key: String, type: Class<T>): T? {
            requireKey(bundle, key)
            // Enums are Serializable, so AccountPlanEnum passes this check.
            if (!Parcelable::class.java.isAssignableFrom(type) && !Serializable::class.java.isAssignableFrom(type)) {
                throw UnsupportedOperationException(type.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            return type.cast(bundle.get(key))
        }
    }
}
