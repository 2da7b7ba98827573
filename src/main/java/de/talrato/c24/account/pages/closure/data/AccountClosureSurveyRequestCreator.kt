/*
 * Rebuilds an AccountClosureSurveyRequest from a Parcel. It reads the survey id, then a count,
 * then that many answers through the answer class's own creator, so the parcel must have been
 * written in that same order.
 */
package de.talrato.c24.account.pages.closure.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswerData

object AccountClosureSurveyRequestCreator : Parcelable.Creator<AccountClosureSurveyRequest> {
    override fun createFromParcel(parcel: Parcel): AccountClosureSurveyRequest {
        val surveyId = parcel.readString()!!
        val size = parcel.readInt()
        val answers = ArrayList<AccountClosureSurveyAnswerData>(size)
        // A count of zero gives an empty answer list.
        repeat(size) {
            answers.add(AccountClosureSurveyAnswerData.CREATOR.createFromParcel(parcel))
        }
        return AccountClosureSurveyRequest(surveyId, answers)
    }
    override fun newArray(size: Int) = arrayOfNulls<AccountClosureSurveyRequest>(size)
}
