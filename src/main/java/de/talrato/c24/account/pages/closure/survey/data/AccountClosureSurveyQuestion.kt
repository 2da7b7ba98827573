/*
 * An immutable holder for one answer option that keeps a Boolean checked flag and an optional
 * follow-up question tree; it is not Parcelable.
 */
package de.talrato.c24.account.pages.closure.survey.data

class AccountClosureSurveyQuestion(
    @JvmField
    val id: String,
    @JvmField
    val type: AccountClosureSurveyAnswerType,
    @JvmField
    val text: String,
    @JvmField
    val checked: Boolean,
    @JvmField
    val followUp: AccountClosureSurveyData? = null
) {
    /**
     * Combines all five fields with the multiply-by-31 scheme. equals compares the same five
     * fields, so the two stay consistent.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + (followUp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountClosureSurveyQuestion) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (text != other.text) return false
        if (checked != other.checked) return false
        if (followUp != other.followUp) return false

        return true
    }

    /**
     * The output labels the checked field as isChecked.
     */
    override fun toString(): String {
        return "AccountClosureSurveyQuestion(id=$id, type=$type, text=$text, isChecked=$checked, " +
            "followUp=$followUp)"
    }
}
