package de.talrato.c24.commonui.views.countdownbutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import de.talrato.c24.commonui.views.button.C24Button

/**
 * CountdownButtonView is a material button that displays a countdown behind its text. The starting time can be
 * set via the [setCountdown] method and is rendered with [countDownFormat]: if the format contains `m`, the
 * placeholders `mm`/`m` are replaced by the minutes and `ss`/`s` by the remaining seconds, otherwise `s` is
 * replaced by the total number of seconds.
 */
class CountdownButtonView
/**
 * Kotlin property initializers run after the superclass constructor, which may already have set
 * text from XML, so the text is read back here.
 */
@SuppressLint("CustomViewStyleable")
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : C24Button(
    context,
    attrs,
    defStyleAttr,
) {

    // Invoked by the countdown when time runs out.
    var onTimeEnded: (() -> Unit)? = null

    private var baseText: String = ""
    var countDownFormat: String? = "(s)"
    @JvmField var remainingSeconds: Int = -1
    private var suppressUpdate: Boolean = false
    @JvmField internal var countDownTimer: CountdownButtonTimer? = null

    init {
        baseText = text.toString()
    }

    // A negative remainingSeconds (the default -1) shows the base text alone. With "(mm:ss)" and
    // 125 seconds the label is "(02:05)"; with "(s)" it is "(125)".
    fun updateCountdownText() {
        // While raised, the overridden setText ignores calls, so the label is not stored as
        // baseText. The flag is lowered again once the label has been set.
        suppressUpdate = true
        if (remainingSeconds >= 0) {
            val label = buildString {
                append(baseText).append(" ")
                append(
                    countDownFormat?.run {
                        if (contains("m")) {
                            val minutes = remainingSeconds / 60
                            val seconds = remainingSeconds % 60
                            // "mm" and "ss" are replaced before "m" and "s" so that the padded
                            // placeholders are not split. Any other literal m or s in the format
                            // is replaced too.
                            replace("mm", String.format("%02d", minutes))
                                .replace("ss", String.format("%02d", seconds))
                                .replace("m", "$minutes")
                                .replace("s", "$seconds")
                        } else {
                            replace("s", remainingSeconds.toString())
                        }
                    } ?: baseText,
                )
            }
            super.setText(label, TextView.BufferType.NORMAL)
        } else {
            super.setText(baseText, TextView.BufferType.NORMAL)
        }
        suppressUpdate = false
    }

    fun setCountdown(seconds: Int) {
        remainingSeconds = seconds
        countDownTimer?.cancel()
        // Multiplying by a Long keeps large second counts from overflowing Int.
        countDownTimer = CountdownButtonTimer(this, seconds * 1000L)
        countDownTimer?.start()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (!suppressUpdate) {
            // A null text keeps the previous base text.
            text?.let { baseText = text.toString() }
            updateCountdownText()
        }
        suppressUpdate = false
    }
}
