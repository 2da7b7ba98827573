/*
 * Flattens a BlinkID multi-side recognizer result into ScanResultCompact, a flat all-string
 * record, and maps that record onto ScanNetworkModel. Images are JPEG-compressed, Base64-encoded
 * and wrapped in data-URI strings. Text fields fall back to an empty string when missing, and
 * dates are normalized to the server format. The record can be serialized with
 * kotlinx.serialization, and it also implements java.io.Serializable.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.graphics.Bitmap
import android.util.Base64
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer
import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult
import com.microblink.blinkid.entities.recognizers.blinkid.generic.StringResult
import de.talrato.android.sofortident.core.pages.scanner.data.ScanNetworkModel
import de.talrato.android.sofortident.core.shared.presentation.ktx.toServerFormat
import java.io.ByteArrayOutputStream
import java.util.Calendar
import kotlinx.serialization.Serializable

/**
 * The JPEG quality passed to Bitmap.compress, on its 0 to 100 scale; 100 gives the largest output.
 */
private const val SCAN_QUALITY = 100

internal fun BlinkIdMultiSideRecognizer.Result.toScanResultCompact(): ScanResultCompact {
  // The enum's ordinal is sent, not its name, so the value depends on the enum's declaration
  // order.
  val documentType = classInfo.documentType.ordinal.toString()
  val issuingCountry = classInfo.isoAlpha3CountryCode

  val frontImageOutputStream = ByteArrayOutputStream()
  val backImageOutputStream = ByteArrayOutputStream()

  // If an image or its bitmap is null, nothing is written, and that side ends up as a data URI
  // with an empty payload.
  fullDocumentFrontImage?.convertToBitmap()?.compress(Bitmap.CompressFormat.JPEG, SCAN_QUALITY, frontImageOutputStream)
  fullDocumentBackImage?.convertToBitmap()?.compress(Bitmap.CompressFormat.JPEG, SCAN_QUALITY, backImageOutputStream)

  val frontRawBytes = frontImageOutputStream.toByteArray()
  val backRawBytes = backImageOutputStream.toByteArray()

  // Base64.DEFAULT wraps the output with line breaks, and those stay inside the data URI string.
  val frontImageBase64 = Base64.encodeToString(frontRawBytes, Base64.DEFAULT)
  val backImageBase64 = Base64.encodeToString(backRawBytes, Base64.DEFAULT)

  val frontImageWithPrefix = "data:application/octet-stream;base64,$frontImageBase64"

  val backImageWithPrefix = "data:application/octet-stream;base64,$backImageBase64"

  // The match state's enum text is upper-cased, for example a state printed as Success becomes
  // SUCCESS.
  val matchResult = dataMatch.stateForWholeDocument.toString().uppercase()

  val firstName = this.firstName.toSafeString()
  val lastName = this.lastName.toSafeString()
  val fullName = this.fullName.toSafeString()
  val additionalNameInformation = this.additionalNameInformation.toSafeString()
  val dateOfBirth = this.dateOfBirth.readDate()
  val dateOfIssue = this.dateOfIssue.readDate()
  val dateOfExpiry = this.dateOfExpiry.readDate()
  val placeOfBirth = this.placeOfBirth.toSafeString()
  val address = this.address.toSafeString()
  val documentNumber = this.documentNumber.toSafeString()
  val issuingAuthority = this.issuingAuthority.toSafeString()
  // These two come straight from the MRZ result with no null fallback, unlike the fields read
  // through toSafeString.
  val nationality = mrzResult.nationality
  val sanitizedDocumentCode = mrzResult.sanitizedDocumentCode

  return ScanResultCompact(
    scanningFirstSideDone = true,
    firstName = firstName,
    lastName = lastName,
    fullName = fullName,
    additionalNameInformation = additionalNameInformation,
    dateOfBirth = dateOfBirth,
    placeOfBirth = placeOfBirth,
    address = address,
    documentType = documentType,
    documentNumber = documentNumber,
    nationality = nationality,
    sanitizedDocumentCode = sanitizedDocumentCode,
    issuingCountry = issuingCountry,
    dateOfIssue = dateOfIssue,
    dateOfExpiry = dateOfExpiry,
    issuingAuthority = issuingAuthority,
    fullDocumentFrontImage = frontImageWithPrefix,
    fullDocumentBackImage = backImageWithPrefix,
    dataMatch = matchResult
  )
}

/**
 * A null result becomes an empty string, so every text field of ScanResultCompact is non-null.
 */
private fun StringResult?.toSafeString(): String {
  return this?.toString() ?: ""
}

// Formats the parsed date at start of day; falls back to the raw date text if that fails.
private fun DateResult?.readDate(): String {
  // Calendar.getInstance uses the device's default time zone, so the formatted date is local
  // midnight of that day.
  val dateString = this?.run {
    val tempCalendar = Calendar.getInstance()

    date?.run {
      // Calendar.set takes (year, month, day) with zero-based months, so month - 1 turns 3 into
      // index 2, March.
      tempCalendar.set(year, month - 1, day)
      // Without zeroing hour through millisecond, the current time of day from getInstance would
      // stay in the date.
      tempCalendar.set(Calendar.HOUR_OF_DAY, tempCalendar.getActualMinimum(Calendar.HOUR_OF_DAY))
      tempCalendar.set(Calendar.MINUTE, tempCalendar.getActualMinimum(Calendar.MINUTE))
      tempCalendar.set(Calendar.SECOND, tempCalendar.getActualMinimum(Calendar.SECOND))
      tempCalendar.set(
        Calendar.MILLISECOND,
        tempCalendar.getActualMinimum(Calendar.MILLISECOND)
      )

      val date = tempCalendar.time
      // Returns from readDate directly; it only falls through when date is null or formatting
      // yields null.
      date.toServerFormat()?.let { return it }
    }

    // This is reached when date is null or the formatted date is null; if this fallback is also
    // null, the elvis turns the result into an empty string.
    originalDateStringResult.toString().toServerFormat()
  } ?: ""
  return dateString
}

/**
 * Arguments are positional and mostly Strings, so their order must match ScanNetworkModel's
 * constructor; a swap would compile unnoticed.
 */
fun ScanResultCompact.toNetworkModel(appId: String): ScanNetworkModel {
  return ScanNetworkModel(
    appId,
    scanningFirstSideDone,
    firstName,
    lastName,
    fullName,
    additionalNameInformation,
    dateOfBirth,
    placeOfBirth,
    address,
    documentType,
    documentNumber,
    nationality,
    sanitizedDocumentCode,
    issuingCountry,
    dateOfIssue,
    dateOfExpiry,
    issuingAuthority,
    fullDocumentFrontImage,
    fullDocumentBackImage,
    dataMatch
  )
}

/**
 * Every field except scanningFirstSideDone is a String, with dates already formatted and images as
 * data URIs.
 */
@Serializable
data class ScanResultCompact(
    val scanningFirstSideDone: Boolean,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val additionalNameInformation: String,
    val dateOfBirth: String,
    val placeOfBirth: String,
    val address: String,
    val documentType: String,
    val documentNumber: String,
    val nationality: String,
    val sanitizedDocumentCode: String,
    val issuingCountry: String,
    val dateOfIssue: String,
    val dateOfExpiry: String,
    val issuingAuthority: String,
    val fullDocumentFrontImage: String,
    val fullDocumentBackImage: String,
    val dataMatch: String
) : java.io.Serializable
