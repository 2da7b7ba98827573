/*
 * Adds typing and focus behaviour to one field of a DateInputView: while text changes it moves
 * focus on once a day or month is complete and expands a two-digit year, and when the field loses
 * focus it pads a single-digit day or month with a zero and expands the year. It finds its own
 * field by comparing the EditText id with the view's field ids, and it writes values through
 * textDay, textMonth and textYear.
 */
package de.talrato.c24.commonui.views.dateinput

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import de.talrato.c24.commonui.views.dateinput.DateInputView.Companion.ZERO
import java.util.Calendar

class DateFieldWatcher(
    private val editText: EditText,
    private val dateInput: DateInputView,
    private val focusListener: View.OnFocusChangeListener?,
    private val shouldBeInFuture: Boolean,
) : TextWatcher, View.OnFocusChangeListener {

    override fun onFocusChange(
        v: View,
        hasFocus: Boolean,
    ) {
        with(dateInput) {
            if (!hasFocus) {
                when (editText.id) {
                    dayEditText.id -> {
                        if (textDay.length == 1) {
                            textDay = "0$textDay"
                        }
                    }

                    monthEditText.id -> {
                        if (textMonth.length == 1) {
                            textMonth = "0$textMonth"
                        }
                    }

                    yearEditText.id -> {
                        expandTwoDigitYear()
                    }
                }
            }
            // Reports whether any of the three fields still has focus, with the whole view as
            // source, so that moving between fields still counts as the date input having focus.
            focusListener?.onFocusChange(
                dateInput,
                dateInput.dayEditText.hasFocus() || dateInput.monthEditText.hasFocus() || dateInput.yearEditText.hasFocus(),
            )
        }
    }

    fun expandTwoDigitYear() {
        with(dateInput) {
            // Format four digits for year if input is two digits
            if (textYear.isNotEmpty() && textYear.length == 2) {
                val yearInput = textYear.toInt()
                // System given current year.
                val currentYear = Calendar.getInstance().run { get(Calendar.YEAR) }
                // current Year and century.
                val currentYearDigits = currentYear % 100
                var currentCentury = currentYear / 100
                // For future dates, every value except the current year's last two digits moves
                // one century later. With a current year of 2024 and shouldBeInFuture, 30 becomes
                // 2030, 10 becomes 2110 and 24 stays 2024; without the flag, 30 becomes 1930 and
                // 10 becomes 2010.
                if (shouldBeInFuture && yearInput != currentYearDigits) {
                    currentCentury += 1
                }
                yearInput.let {
                    textYear = if (yearInput <= currentYearDigits) {
                        (currentCentury * 100 + it).toString()
                    } else {
                        ((currentCentury - 1) * 100 + it).toString()
                    }
                }
                // Setting textYear calls onTextChanged again with two replaced characters, but the
                // new text has four characters and is ignored there. This line places the caret
                // after the fourth digit.
                yearEditText.setSelection(4)
            }
        }
    }

    // Days and months only have two digits, so once such a value is complete the focus
    // shifts automatically to the next field.
    private fun limitDayAndMonthToTwoDigits(
        firstDigit: String,
        isFocusedOnDay: Boolean,
        isFocusedOnMonth: Boolean,
    ) {
        if (isFocusedOnDay) {
            dateInput.monthEditText.apply {
                requestFocus()
                val selection = text.toString().toCharArray()
                setSelection(0, selection.size)
            }
        }
        if (isFocusedOnMonth) {
            // The argument is the whole month text. 01, or any value from 2 to 12, counts as
            // complete, so a lone 1 waits for a second digit while 3 or 12 moves the focus to the
            // year field.
            if ("01" == firstDigit || firstDigit.toInt() >= 2 && firstDigit.toInt() <= 12) {
                dateInput.yearEditText.apply {
                    requestFocus()
                    val selection = text.toString().toCharArray()
                    setSelection(0, selection.size)
                }
            }
        }
    }

    // Expands a two digit year right away unless it may still be the beginning of a four digit year.
    private fun limitYearToFourDigits(
        firstDigit: String,
        isFocusedOnYear: Boolean,
    ) {
        if (isFocusedOnYear) {
            val splitCentury = Calendar.getInstance().run { get(Calendar.YEAR) } / 100
            val firstDigitAsInt = firstDigit.toInt()

            // splitCentury is the current year divided by 100, for example 20. A value equal to
            // it, or for past dates one below it, may be the start of 20xx or 19xx, so expansion
            // waits; any other value, such as 85, is expanded at once.
            if (shouldBeInFuture && (firstDigitAsInt > splitCentury || firstDigitAsInt < splitCentury)) {
                expandTwoDigitYear()
            } else if (!shouldBeInFuture && (firstDigitAsInt > splitCentury || firstDigitAsInt < splitCentury - 1)) {
                expandTwoDigitYear()
            }
        }
    }

    override fun beforeTextChanged(
        p0: CharSequence,
        p1: Int,
        p2: Int,
        p3: Int,
    ) = Unit

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // before counts the replaced characters. It is zero for plain typing and two when a
        // selected two-digit value is typed over, since the fields select all on focus.
        if (before == ZERO || before == 2) {
            val numberOfInput = count == 1 // A single character was entered
            val isFocusedOnDay = editText.id == dateInput.dayEditText.id
            val isFocusedOnMonth = editText.id == dateInput.monthEditText.id
            val isFocusedOnYear = editText.id == dateInput.yearEditText.id

            if (isFocusedOnDay) {
                if (text.isNotEmpty() && TextUtils.isDigitsOnly(text)) {
                    val firstDigit = text.toString().toInt()
                    when {
                        // text is the whole field. 01 to 03, or any value from 4 to 31, counts as
                        // a complete day; a lone 1, 2 or 3 may still get a second digit.
                        numberOfInput && firstDigit > ZERO && firstDigit < 4 && '0' == text[0] ||
                            numberOfInput && firstDigit >= 4 && firstDigit <= 31 -> limitDayAndMonthToTwoDigits(text.toString(), true, false)
                    }
                }
            } else if (isFocusedOnMonth) {
                if (text.isNotEmpty() && TextUtils.isDigitsOnly(text)) {
                    when {
                        numberOfInput -> limitDayAndMonthToTwoDigits(text.toString(), false, true)
                    }
                }
            } else if (isFocusedOnYear) {
                if (text.isNotEmpty() && text.length == 2) {
                    val firstDigit = text.toString()
                    limitYearToFourDigits(firstDigit, true)
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable) = Unit
}
