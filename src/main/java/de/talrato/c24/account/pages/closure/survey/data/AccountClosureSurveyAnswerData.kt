/*
 * Holds one survey answer option as read by Gson through the SerializedName keys, and it can carry
 * a nested follow-up question, which turns the survey into a tree. The mutable value is filled by
 * AccountClosureSurveyData.setAnswerValue and clearAnswerValues. writeToParcel flattens the
 * answer, and AnswerDataCreator rebuilds it by reading the fields back in the same order.
 */
package de.talrato.c24.account.pages.closure.survey.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

class AccountClosureSurveyAnswerData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: AccountClosureSurveyAnswerType,
    @SerializedName("text")
    val text: String,

    @SerializedName("follow_up")
    val followUp: AccountClosureSurveyData? = null, // NULL For Leaf nodes

    @SerializedName("value")
    var value: String? = null
) : Parcelable, SafeLoggable {
    /**
     * Leaves out value and walks the follow-up chain through its own getSafeLog.
     */
    override fun getSafeLog(): String {
        return "SurveyAnswers(id=$id, type=$type, followUp=${followUp?.getSafeLog()}," +
            "text=$text)"
    }

    /**
     * value is a var and takes part in the hash, so an answer's hash changes whenever its value is
     * set or cleared.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (followUp?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountClosureSurveyAnswerData(id=$id, type=$type, text=$text, followUp=$followUp, value=$value)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountClosureSurveyAnswerData) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (text != other.text) return false
        if (followUp != other.followUp) return false
        if (value != other.value) return false

        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type.name)
        out.writeString(text)
        // A 0 or 1 flag marks whether a follow-up survey comes next. AnswerDataCreator treats any
        // nonzero int as present and then reads the nested survey inline.
        if (followUp == null) out.writeInt(0) else {
            out.writeInt(1)
            followUp.writeToParcel(out, flags)
        }
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountClosureSurveyAnswerData> = AnswerDataCreator()
    }
}
