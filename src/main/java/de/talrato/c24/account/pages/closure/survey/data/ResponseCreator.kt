/*
 * Rebuilds AccountClosureSurveyResponse from a Parcel: first the survey id, then the question
 * tree, read directly with no presence flag.
 */
package de.talrato.c24.account.pages.closure.survey.data

import android.os.Parcel
import android.os.Parcelable

class ResponseCreator : Parcelable.Creator<AccountClosureSurveyResponse> {
    /**
     * The !! throws NullPointerException if the id was written as null.
     */
    override fun createFromParcel(parcel: Parcel): AccountClosureSurveyResponse {
        return AccountClosureSurveyResponse(
            parcel.readString()!!,
            AccountClosureSurveyData.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<AccountClosureSurveyResponse?> {
        return arrayOfNulls<AccountClosureSurveyResponse>(size)
    }
}
