package de.talrato.c24

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.base.pdf.PDFFragment
import java.io.File
import org.junit.Assert.assertTrue

/** The pages of a PDF file, as its page objects name them. */
fun pdfPages(file: File): Int = Regex("/Type\\s*/Page\\b").findAll(file.readText(Charsets.ISO_8859_1)).count()

/** Whether [bitmap] holds a drawing: white paper and dark ink, not one colour. */
fun drawn(bitmap: Bitmap): Boolean {
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    return pixels.any { it == Color.WHITE } && pixels.any { Color.alpha(it) > 200 && maxOf(Color.red(it), Color.green(it), Color.blue(it)) < 100 }
}

/**
 * Waits until the app's PDF viewer shows the file that it was handed, page by page: as many pages as the file has,
 * and the first page's bitmap drawn from the PDF. Returns the number of pages.
 */
fun PDFFragment.idleUntilPagesShown(): Int {
    val list = requireView().findViewById<RecyclerView>(R.id.pdfView)
    val pages = pdfPages(File(filePath!!))
    fun images(view: View): List<ImageView> =
        (view as? ImageView)?.let { listOf(it) } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { images(group.getChildAt(it)) } }.orEmpty()
    fun firstPage() = list.findViewHolderForAdapterPosition(0)?.itemView?.let(::images)?.firstNotNullOfOrNull { (it.drawable as? BitmapDrawable)?.bitmap }
    idleUntil(what = { "pages: ${list.adapter?.itemCount} of $pages, first page ${firstPage()}" }) { list.adapter?.itemCount == pages && firstPage() != null }
    assertTrue(drawn(firstPage()!!))
    return pages
}
