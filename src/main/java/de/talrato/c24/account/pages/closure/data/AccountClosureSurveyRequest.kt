/*
 * Request body pairing a survey id with its list of answers, serialized under the keys id and
 * answers.
 */
package de.talrato.c24.account.pages.closure.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswerData
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountClosureSurveyRequest(
    @SerializedName("id") val surveyId: String,
    @SerializedName("answers") val answers: List<AccountClosureSurveyAnswerData>
) : Parcelable, SafeLoggable {
    /**
     * Each answer is logged through its own safe log, so an empty list prints answers=[], while
     * the survey id is printed as it is.
     */
    override fun getSafeLog(): String =
        "AccountClosureSurveyRequest(surveyId=$surveyId, answers=${answers.map { it.safeLog }})"
}
