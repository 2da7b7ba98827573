// Stand-in for the host's PDF engine (Robolectric has no working android.graphics.pdf.PdfRenderer): a shadow of the
// engine behind PdfRenderer and its pages, PdfProcessor, that reads and draws the PDF with the served pdfbox library.
// Installed by Robolectric's configuration (src/test/resources/robolectric.properties, shadows=).
package host

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.awt.Rectangle
import java.awt.geom.AffineTransform
import java.awt.image.BufferedImage
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.apache.pdfbox.rendering.RenderDestination
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * PdfRenderer keeps one engine for its document: [create] reads the whole file from the descriptor that the app hands
 * to PdfRenderer (a file that is no PDF fails there with an IOException, as on a device); the renderer closes the
 * descriptor itself when it is closed. Pages are measured in points, as the device's engine measures them.
 */
@Implements(PdfProcessor::class)
class PdfRendererStandIn {
    private var document: PDDocument? = null

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        ensurePdfDestroyed()
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes(), params?.password)
    }

    @Implementation
    fun getNumPages(): Int = document().numberOfPages

    @Implementation
    fun getPageWidth(index: Int): Int = size(index).first

    @Implementation
    fun getPageHeight(index: Int): Int = size(index).second

    @Implementation
    fun retainPage(index: Int) = Unit

    @Implementation
    fun releasePage(index: Int) = Unit

    /**
     * Draws the page over what the bitmap holds: with no transform the page fills the clip (or the whole bitmap), as
     * the device's engine does; a transform maps the page's points to the bitmap's pixels.
     */
    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams, renderFormFields: Boolean) {
        val (width, height) = bitmap.width to bitmap.height
        val area = clip ?: Rect(0, 0, width, height)
        val matrix = transform ?: Matrix().apply {
            postScale(area.width().toFloat() / getPageWidth(index), area.height().toFloat() / getPageHeight(index))
            postTranslate(area.left.toFloat(), area.top.toFloat())
        }
        val values = FloatArray(9).also { matrix.getValues(it) }
        val page = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        page.createGraphics().apply {
            background = java.awt.Color(0, 0, 0, 0)
            clip(Rectangle(area.left, area.top, area.width(), area.height()))
            transform(AffineTransform(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y], values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y],
                values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]))
            val destination = if (params.renderMode == RenderParams.RENDER_MODE_FOR_PRINT) RenderDestination.PRINT else RenderDestination.VIEW
            synchronized(this@PdfRendererStandIn) { PDFRenderer(document()).renderPageToGraphics(index, this, 1f, 1f, destination) }
            dispose()
        }
        val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
        val drawn = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB).apply { setRGB(0, 0, width, height, pixels, 0, width) }
        drawn.createGraphics().apply { drawImage(page, 0, 0, null); dispose() }
        drawn.getRGB(0, 0, width, height, pixels, 0, width)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    @Implementation
    fun ensurePdfDestroyed() {
        document?.close()
        document = null
    }

    private fun document() = checkNotNull(document) { "PDF document is closed" }

    /** The page's size in points as it shows: a page turned by a quarter has its width and height swapped. */
    private fun size(index: Int): Pair<Int, Int> {
        val page = document().getPage(index)
        val box = page.cropBox
        return if (page.rotation % 180 == 0) box.width.toInt() to box.height.toInt() else box.height.toInt() to box.width.toInt()
    }
}
