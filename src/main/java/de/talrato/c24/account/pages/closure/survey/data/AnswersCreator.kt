/*
 * Rebuilds AccountClosureSurveyAnswers from a Parcel, reading the nullable survey id first and
 * then the presence flag.
 */
package de.talrato.c24.account.pages.closure.survey.data

import android.os.Parcel
import android.os.Parcelable

class AnswersCreator : Parcelable.Creator<AccountClosureSurveyAnswers> {
    /**
     * Any nonzero flag leads to reading a nested survey; 0 yields a null rootSurvey.
     */
    override fun createFromParcel(parcel: Parcel): AccountClosureSurveyAnswers {
        return AccountClosureSurveyAnswers(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let {
                AccountClosureSurveyData.CREATOR.createFromParcel(parcel)
            }
        )
    }

    override fun newArray(size: Int): Array<AccountClosureSurveyAnswers?> {
        return arrayOfNulls<AccountClosureSurveyAnswers>(size)
    }
}
