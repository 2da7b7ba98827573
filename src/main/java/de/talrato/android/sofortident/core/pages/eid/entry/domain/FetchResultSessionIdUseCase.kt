/*
 * Finds the session id in the eID result for a case. launch fetches the result text from
 * EidResultRepository and parses it as XML to find the RefreshAddress element's text. It then
 * reads that address's sessionId query parameter. A missing result gives null, and so does any
 * parsing or lookup failure, which is also logged to crash reporting.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.domain

import android.net.Uri
import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidResultRepository
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class FetchResultSessionIdUseCase @Inject constructor(
    private val eidResultRepository: EidResultRepository
) {
    /**
     * Parser errors propagate to launch, and so does the NoSuchElementException that first()
     * throws when no RefreshAddress element exists.
     */
    @Throws(IOException::class, XmlPullParserException::class, IllegalArgumentException::class)
    private fun getRefreshAddress(stream: InputStream): String {
        val factory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
        val xpp: XmlPullParser = factory.newPullParser()
        // With namespace processing off, xpp.name holds the raw tag text, so a prefixed tag such
        // as ns:RefreshAddress would not match.
        xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        // A null encoding lets the parser detect the encoding from the stream itself.
        xpp.setInput(stream, null)

        val result = mutableListOf<String>()
        var eventType: Int = xpp.eventType
        // Every RefreshAddress element in the document is collected in order, and only the first
        // one is returned.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    val name = xpp.name
                    if (name == TAG_REFRESH_ADDRESS) {
                        // nextText returns the element's text and leaves the parser on its
                        // END_TAG, so the following next() resumes after the element.
                        val refreshAddress = xpp.nextText()
                        result.add(refreshAddress)
                    }
                }
            }
            eventType = xpp.next()
        }

        // todo, test if we only have one refresh address -> otherwise wrong
        return result.first()
    }

    suspend fun launch(caseId: String): String? {
        // A null fetch result returns null at once, without parsing.
        val result = eidResultRepository.fetchResult(caseId) ?: return null
        return try {
            // byteInputStream encodes the string as UTF-8 by default.
            val uri = Uri.parse(getRefreshAddress(result.byteInputStream()))
            // The result is null if the address has no sessionId parameter. For example, a query
            // of sessionId=abc&x=1 gives abc.
            uri.getQueryParameter("sessionId")
        } catch (exception: Exception) {
            logCrashReportingException(exception)
            null
        }
    }

    companion object {
        private const val TAG_REFRESH_ADDRESS = "RefreshAddress"
    }
}
