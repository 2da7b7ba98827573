/*
 * Wraps a survey id and its top-level question as read by Gson through the SerializedName keys.
 * writeToParcel emits the id followed by the whole question tree, and ResponseCreator reads them
 * back in that order. getSafeLog delegates to the question, so answer values never reach that log
 * text.
 */
package de.talrato.c24.account.pages.closure.survey.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

class AccountClosureSurveyResponse(
    @SerializedName("survey_id")
    val surveyId: String,
    @SerializedName("question")
    val question: AccountClosureSurveyData,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String = buildString {
        append("AccountClosureSurveyResponse(surveyId=$surveyId, question=")
        append(question.getSafeLog())
        append(')')
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountClosureSurveyResponse) return false

        if (surveyId != other.surveyId) return false
        if (question != other.question) return false

        return true
    }

    override fun hashCode(): Int {
        var result = surveyId.hashCode()
        result = 31 * result + question.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountClosureSurveyResponse(surveyId=$surveyId, question=$question)"
    }

    /**
     * question is non-null, so no presence flag is written before it, unlike the nullable
     * follow-up and root survey fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(surveyId)
        question.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountClosureSurveyResponse> = ResponseCreator()
    }
}
