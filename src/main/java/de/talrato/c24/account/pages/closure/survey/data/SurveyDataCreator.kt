/*
 * Rebuilds AccountClosureSurveyData from a Parcel in the order writeToParcel uses.
 */
package de.talrato.c24.account.pages.closure.survey.data

import android.os.Parcel
import android.os.Parcelable

class SurveyDataCreator : Parcelable.Creator<AccountClosureSurveyData> {
    /**
     * The size prefix tells MutableList how many answers to read, and each answer consumes its own
     * follow-up subtree; a size of 0 gives an empty list.
     */
    override fun createFromParcel(parcel: Parcel): AccountClosureSurveyData {
        return AccountClosureSurveyData(
            parcel.readString()!!,
            AccountClosureSurveyQuestionType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            MutableList(parcel.readInt()) {
                AccountClosureSurveyAnswerData.CREATOR.createFromParcel(parcel)
            }
        )
    }

    override fun newArray(size: Int): Array<AccountClosureSurveyData?> {
        return arrayOfNulls<AccountClosureSurveyData>(size)
    }
}
