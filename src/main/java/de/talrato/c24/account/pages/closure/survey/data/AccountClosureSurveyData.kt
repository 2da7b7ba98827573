/*
 * Models one survey question and its list of answer options, each of which may lead to another
 * question, so an instance is the root of a tree. The two value-setting methods walk the whole
 * tree recursively. writeToParcel flattens the tree depth-first, and SurveyDataCreator and
 * AnswerDataCreator must read it back in exactly that order.
 */
package de.talrato.c24.account.pages.closure.survey.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

class AccountClosureSurveyData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    private val type: AccountClosureSurveyQuestionType,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("answers")
    val answers: List<AccountClosureSurveyAnswerData>
) : Parcelable, SafeLoggable {
    /**
     * Resets every answer at this level to the string "false", then recurses into each follow-up,
     * so the entire subtree is reset and none of its values stay null.
     */
    fun clearAnswerValues() {
        answers.forEach { it.value = "false" }
        answers.forEach { answer ->
            answer.followUp?.let {
                it.clearAnswerValues()
            }
        }
    }

    /**
     * Sets value on every answer whose id matches, at this level and in all nested follow-ups. A
     * duplicate id at two levels sets both, and an id that matches nothing leaves the tree
     * unchanged.
     */
    fun setAnswerValue(id: String, newValue: String) {
        answers.filter { it.id == id }.forEach { it.value = newValue }
        answers.forEach { answer ->
            answer.followUp?.let {
                it.setAnswerValue(id, newValue)
            }
        }
    }

    override fun getSafeLog(): String = buildString {
        append("AccountClosureSurveyResponse(id=$id,type=$type, title=$title, subtitle$subtitle, answers =")
        append(answers.joinToString { it.getSafeLog() })
        append(')')
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + answers.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountClosureSurveyData(id=$id, type=$type, title=$title, subtitle=$subtitle, answers=$answers)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type.name)
        out.writeString(title)
        out.writeString(subtitle)
        // Size prefix, read back by SurveyDataCreator
        out.writeInt(answers.size)
        // Each answer writes itself and then its own follow-up subtree, so the reader must take
        // the answers one by one in list order.
        for (answer in answers) {
            answer.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountClosureSurveyData) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (answers != other.answers) return false

        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountClosureSurveyData> = SurveyDataCreator()
    }
}
