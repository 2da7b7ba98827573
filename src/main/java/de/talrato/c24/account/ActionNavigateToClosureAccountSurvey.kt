/*
 * Navigation direction that packs everything the account closure survey destination receives:
 * question data, available and current account plans, remaining balance, closure UUID and prior
 * answers, plus optional follow-ups, a downgrade plan, an IBAN flag and error messages. The
 * arguments getter assembles a new Bundle on each read. It picks Parcelable or Serializable for
 * each declared type and throws for a required type that is neither.
 */
package de.talrato.c24.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswers
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyData
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.io.Serializable

/**
 * Omitted trailing parameters default to null or false, and those defaults are still written under
 * their keys in the Bundle.
 */
public data class ActionNavigateToClosureAccountSurvey(
  public val questions: AccountClosureSurveyData,
  public val accountPlans: Array<AccountPlan>,
  public val currentAccountPlan: AccountPlan,
  public val remainingAccountBalance: String?,
  public val accountClosureUuid: String,
  public val accountClosureSurveyAnswers: AccountClosureSurveyAnswers?,
  public val followUps: Array<AccountClosureSurveyData>? = null,
  public val upcomingDowngradePlan: AccountPlanEnum? = null,
  public val ibanRequired: Boolean = false,
  public val errors: Array<String>? = null
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToClosureAccountSurvey

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Typed values are written Parcelable-first based on their declared class, and a throw part
      // way through discards the partly filled Bundle.
      if (Parcelable::class.java.isAssignableFrom(AccountClosureSurveyData::class.java)) {
        result.putParcelable("questions", this.questions as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountClosureSurveyData::class.java)) {
        result.putSerializable("questions", this.questions as Serializable)
      } else {
        throw UnsupportedOperationException(AccountClosureSurveyData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Passing the arrays directly requires their element types to be Parcelable at compile time;
      // a null followUps is stored as a null value under its key.
      result.putParcelableArray("followUps", this.followUps)
      result.putParcelableArray("accountPlans", this.accountPlans)
      if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putParcelable("currentAccountPlan", this.currentAccountPlan as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putSerializable("currentAccountPlan", this.currentAccountPlan as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlan::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Kotlin enums always extend java.lang.Enum, which is Serializable, so one branch always
      // runs and no else branch is needed; the nullable cast stores null when no downgrade plan is
      // given.
      if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
        result.putParcelable("upcomingDowngradePlan", this.upcomingDowngradePlan as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
        result.putSerializable("upcomingDowngradePlan",
            this.upcomingDowngradePlan as Serializable?)
      }
      // remainingAccountBalance and errors may be null, in which case the key is stored with a
      // null value.
      result.putString("remainingAccountBalance", this.remainingAccountBalance)
      result.putBoolean("ibanRequired", this.ibanRequired)
      result.putStringArray("errors", this.errors)
      result.putString("accountClosureUuid", this.accountClosureUuid)
      // Nullable answers use a nullable cast, so a null value passes either branch without error;
      // only a type that is neither kind throws.
      if (Parcelable::class.java.isAssignableFrom(AccountClosureSurveyAnswers::class.java)) {
        result.putParcelable("accountClosureSurveyAnswers",
            this.accountClosureSurveyAnswers as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AccountClosureSurveyAnswers::class.java)
          ) {
        result.putSerializable("accountClosureSurveyAnswers",
            this.accountClosureSurveyAnswers as Serializable?)
      } else {
        throw UnsupportedOperationException(AccountClosureSurveyAnswers::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
