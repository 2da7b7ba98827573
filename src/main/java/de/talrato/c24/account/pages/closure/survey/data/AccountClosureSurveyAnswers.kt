/*
 * Pairs an optional survey id with an optional root question tree so they can be passed between
 * Android components as a Parcelable. AnswersCreator rebuilds the object by reading back what
 * writeToParcel writes, in the same order.
 */
package de.talrato.c24.account.pages.closure.survey.data

import android.os.Parcel
import android.os.Parcelable

class AccountClosureSurveyAnswers(
    @JvmField
    val surveyId: String? = null,
    @JvmField
    val rootSurvey: AccountClosureSurveyData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountClosureSurveyAnswers) return false

        if (surveyId != other.surveyId) return false
        if (rootSurvey != other.rootSurvey) return false

        return true
    }

    override fun hashCode(): Int {
        // surveyId may be null, and Kotlin's hashCode on a nullable receiver then gives 0 instead
        // of throwing.
        var result = surveyId.hashCode()
        result = 31 * result + (rootSurvey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountClosureSurveyAnswers(surveyId=$surveyId, rootSurvey=$rootSurvey)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(surveyId)
        // A null root is written as a single 0 int; otherwise a 1 is written, followed by the
        // whole nested survey tree.
        if (rootSurvey == null) out.writeInt(0) else {
            out.writeInt(1)
            rootSurvey.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountClosureSurveyAnswers> = AnswersCreator()
    }
}
