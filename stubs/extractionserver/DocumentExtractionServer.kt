// Stand-in for the document-extraction server of the capture SDK (net.melviren.android), a host that can't be had here:
// the capture SDK's import flow hands it an imported document and gets the transfer's extractions back. It reads them
// from the document itself: the text of a PDF (the strings its page content shows, in uncompressed or Flate streams),
// the IBAN (an IBAN whose check digits hold), the amount to pay, the recipient and the purpose from their labelled lines.
// It has no OCR: a photo gives no text, so no extractions.
package extractionserver

import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.util.zip.Inflater

object DocumentExtractionServer {

    /** One extraction: the field's [name], its [value] and the entity kind [entity] ("iban", "amount", "text"). */
    class Extraction(val name: String, val value: String, val entity: String)

    /** The extractions of the document [data] of type [mimeType], by name; empty when nothing is found. */
    fun analyze(data: ByteArray, mimeType: String): Map<String, Extraction> {
        if (mimeType != "application/pdf") return emptyMap()
        val lines = pdfText(data)
        val found = mutableListOf<Extraction>()
        iban(lines)?.let { found += Extraction("iban", it, "iban") }
        labelled(lines, "gesamtbetrag", "rechnungsbetrag", "zu zahlen", "betrag", "amount due", "total")?.let { amount(it) }
            ?.let { found += Extraction("amountToPay", it, "amount") }
        labelled(lines, "zahlungsempfänger", "empfänger", "kontoinhaber", "recipient", "payee")
            ?.let { found += Extraction("paymentRecipient", it, "companyname") }
        labelled(lines, "verwendungszweck", "rechnungsnummer", "rechnungsnr", "invoice number", "reference")
            ?.let { found += Extraction("paymentPurpose", it, "reference") }
        return found.associateBy { it.name }
    }

    /**
     * The text lines that the content streams of [pdf] show: each text object (BT ... ET) or text line move starts a line.
     * It reads every stream of the bytes, so a document of several PDFs one after another gives the lines of each, in order.
     */
    fun pdfText(pdf: ByteArray): List<String> {
        val raw = String(pdf, Charsets.ISO_8859_1)
        val lines = mutableListOf<String>()
        Regex("<<(.*?)>>\\s*stream\\r?\\n", RegexOption.DOT_MATCHES_ALL).findAll(raw).forEach { header ->
            val start = header.range.last + 1
            val end = raw.indexOf("endstream", start).takeIf { it >= 0 } ?: return@forEach
            var bytes = pdf.copyOfRange(start, end)
            if ("/FlateDecode" in header.groupValues[1]) bytes = inflate(bytes) ?: return@forEach
            lines += contentLines(String(bytes, Charsets.ISO_8859_1))
        }
        return lines.map { it.trim() }.filter { it.isNotEmpty() }
    }

    private fun inflate(bytes: ByteArray): ByteArray? = try {
        val inflater = Inflater().apply { setInput(bytes) }
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (!inflater.finished()) {
            val n = inflater.inflate(buffer)
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
            out.write(buffer, 0, n)
        }
        out.toByteArray()
    } catch (e: java.util.zip.DataFormatException) {
        null
    }

    /** The strings of the text operators (Tj, TJ, ', ") of one content stream, split into lines at BT, ET, Td, TD, T* and '. */
    private fun contentLines(content: String): List<String> {
        val lines = mutableListOf<String>()
        val line = StringBuilder()
        fun breakLine() {
            if (line.isNotBlank()) lines += line.toString()
            line.clear()
        }
        var i = 0
        while (i < content.length) {
            val c = content[i]
            when {
                c == '(' -> {
                    // a string literal, with escapes and balanced parentheses
                    var depth = 1
                    i++
                    while (i < content.length && depth > 0) {
                        val ch = content[i]
                        when {
                            ch == '\\' && i + 1 < content.length -> {
                                i++
                                when (val next = content[i]) {
                                    'n' -> line.append('\n')
                                    'r', 't' -> line.append(' ')
                                    in '0'..'7' -> {
                                        val octal = content.substring(i, minOf(i + 3, content.length)).takeWhile { it in '0'..'7' }
                                        line.append(octal.toInt(8).toChar())
                                        i += octal.length - 1
                                    }
                                    else -> line.append(next)
                                }
                            }
                            ch == '(' -> { depth++; line.append(ch) }
                            ch == ')' -> { depth--; if (depth > 0) line.append(ch) }
                            else -> line.append(ch)
                        }
                        i++
                    }
                    continue
                }
                c.isLetter() || c == '*' || c == '\'' || c == '"' -> {
                    val op = content.substring(i).takeWhile { it.isLetter() || it == '*' || it == '\'' || it == '"' }
                    if (op in setOf("BT", "ET", "Td", "TD", "T*", "'", "\"")) breakLine()
                    i += op.length
                    continue
                }
            }
            i++
        }
        breakLine()
        return lines
    }

    /** The first IBAN in [lines] whose check digits hold (ISO 13616: the rearranged number mod 97 is 1). */
    private fun iban(lines: List<String>): String? =
        lines.asSequence().flatMap { Regex("\\b[A-Z]{2}\\d{2}(?: ?[A-Z0-9]{4}){2,7}(?: ?[A-Z0-9]{1,3})?\\b").findAll(it.uppercase()) }
            .map { it.value.replace(" ", "") }
            .firstOrNull { candidate ->
                val rearranged = candidate.substring(4) + candidate.substring(0, 4)
                val digits = rearranged.map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
                BigInteger(digits).mod(BigInteger.valueOf(97)) == BigInteger.ONE
            }

    /** The text after the first of [labels] (in that order of preference) that starts a line, less a colon. */
    private fun labelled(lines: List<String>, vararg labels: String): String? {
        for (label in labels) {
            val line = lines.firstOrNull { it.lowercase().startsWith(label) } ?: continue
            val value = line.substring(label.length).trimStart { it == ':' || it == '.' || it.isWhitespace() }.trim()
            if (value.isNotEmpty()) return value
        }
        return null
    }

    /** An amount as the SDK sends it ("84.20:EUR") from a text such as "84,20 EUR", "1.284,20 €" or "EUR 84.20". */
    private fun amount(text: String): String? {
        val number = Regex("\\d{1,3}(?:[.,' ]\\d{3})*(?:[.,]\\d{1,2})?|\\d+(?:[.,]\\d{1,2})?").find(text)?.value ?: return null
        val decimal = Regex("[.,](\\d{1,2})$").find(number)
        val whole = (if (decimal != null) number.substring(0, decimal.range.first) else number).filter { it.isDigit() }
        val cents = decimal?.groupValues?.get(1)?.padEnd(2, '0') ?: "00"
        val currency = if ("$" in text || "USD" in text) "USD" else "EUR"
        return "${whole.toLong()}.$cents:$currency"
    }
}
