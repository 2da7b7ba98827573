/*
 * Rebuilds AccountClosureSurveyAnswerData from a Parcel by reading the fields in the order
 * writeToParcel wrote them.
 */
package de.talrato.c24.account.pages.closure.survey.data

import android.os.Parcel
import android.os.Parcelable

class AnswerDataCreator : Parcelable.Creator<AccountClosureSurveyAnswerData> {
    /**
     * A null id, type or text makes the !! throw NullPointerException, and an unknown type name
     * makes valueOf throw IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): AccountClosureSurveyAnswerData {
        return AccountClosureSurveyAnswerData(
            parcel.readString()!!,
            AccountClosureSurveyAnswerType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt().takeIf { it != 0 }?.let {
                AccountClosureSurveyData.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<AccountClosureSurveyAnswerData?> {
        return arrayOfNulls<AccountClosureSurveyAnswerData>(size)
    }
}
