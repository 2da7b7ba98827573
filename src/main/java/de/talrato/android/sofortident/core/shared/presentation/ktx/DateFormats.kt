package de.talrato.android.sofortident.core.shared.presentation.ktx

import de.talrato.android.sofortident.core.shared.utils.Consts
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A local date (dd.MM.yyyy) in the server's form (yyyy-MM-dd); throws ParseException when the text
 * is no local date.
 */
@Throws(ParseException::class)
fun String.toServerFormat(): String {
    val date = SimpleDateFormat(Consts.LOCAL_DATE_PATTERN, Locale.getDefault()).apply { isLenient = false }.parse(this)
        ?: throw ParseException(this, 0)
    return date.toServerFormat()
}

fun Date.toServerFormat(): String = SimpleDateFormat(Consts.REMOTE_DATE_PATTERN, Locale.US).format(this)

/**
 * The time of the date that the text gives in the pattern; throws ParseException when the text
 * doesn't match it.
 */
@Throws(ParseException::class)
fun String.toMillis(pattern: String): Long =
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)?.time ?: throw ParseException(this, 0)
