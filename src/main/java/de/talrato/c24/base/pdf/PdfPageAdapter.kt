/*
 * Shows each page of a PdfRenderer document as a zoomable image in a RecyclerView, rendering pages
 * into bitmaps scaled to a fixed width. Rendered bitmaps live in a sparse cache around the last
 * bound position. Each bind shows whatever is cached, then starts a background prefetch that
 * renders nearby pages and evicts distant ones. Page rendering runs under the instance lock
 * because PdfRenderer allows only one open page at a time. The renderer field is public so its
 * owner can close and null it.
 */
package de.talrato.c24.base.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import de.c24.bankapp.R
import de.talrato.c24.commonui.util.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PdfPageAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    rendererIn: PdfRenderer,
    private val width: Int
    ) : RecyclerView.Adapter<PdfPageViewHolder>() {

    companion object PdfCompanion {
        /**
         * Generated once per process and shared by all rows, so PdfPageViewHolder can find the
         * page image inside any row.
         */
        val viewId = View.generateViewId()
    }

    var renderer: PdfRenderer? = rendererIn
    private val bitmaps = SparseArray<Bitmap?>()
    /**
     * Negative means not yet computed. renderPage fixes it from the first page it renders and
     * reuses it for every later page.
     */
    private var scale = -1f
    private val pageLayoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    private val separatorLayoutParams = ViewGroup.LayoutParams(MATCH_PARENT, DensityUtils.dpToPixels(10f).toInt())
    private var pageCount = 0

    /**
     * Renders pages 0 to 8 on the constructing thread. On failure it closes the renderer and
     * rethrows, so a failed adapter never keeps an open renderer.
     */
    init {
        try {
            pageCount = rendererIn.pageCount
            prefetchPagesAround(0)
        } catch (e: Exception) {
            try {
                renderer?.close()
                renderer = null
            } catch (ignored: Exception) {
            }
            throw e
        }
    }

    // Keeps rendered bitmaps for up to eight pages on each side of the given page and drops the rest.
    // Synchronized, as binds start prefetches in the background and the renderer opens one page at a time.
    @Synchronized
    private fun prefetchPagesAround(pageIndex: Int) {
        if (bitmaps[pageIndex] == null) {
            bitmaps.put(pageIndex, renderPage(pageIndex))
        }
        (pageIndex + 1..pageIndex + 8).takeWhile { it < pageCount }.forEach {
            if (bitmaps[it] == null) {
                bitmaps.put(it, renderPage(it))
            }
        }
        (pageIndex + 9 until pageCount).forEach {
            bitmaps.remove(it)
        }
        (pageIndex - 1 downTo pageIndex - 8).takeWhile { it >= 0 }.forEach {
            if (bitmaps[it] == null) {
                bitmaps.put(it, renderPage(it))
            }
        }
        (pageIndex - 9 downTo 0).forEach {
            bitmaps.remove(it)
        }
    }

    /**
     * Returns null when the renderer is null or openPage throws IllegalStateException, which
     * PdfRenderer does once closed or while another page is open. Scale example: target width 1080
     * and a first page 540 wide give scale 2, so a 540x760 page becomes a 1080x1520 bitmap.
     */
    private fun renderPage(index: Int): Bitmap? {
        val page = try {
            renderer?.openPage(index)
        } catch (e: IllegalStateException) {
            return null
        } ?: return null
        return try {
            page.use {
                if (scale < 0f) {
                    scale = width.toFloat() / page.width.toFloat()
                }
                val bitmap = Bitmap.createBitmap((page.width * scale).toInt(), (page.height * scale).toInt(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The bitmap starts transparent, so it is filled white before the page content is
                // drawn onto it.
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            }
        } catch (e: IllegalStateException) {
            null
        }
    }

    override fun getItemCount(): Int {
        // Counts from the live renderer, so the list drops to zero rows once the owner nulls it.
        return renderer?.pageCount ?: 0
    }

    override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
        // Same lock as the @Synchronized prefetch, so the cache is never read mid-update. A page
        // that is not yet rendered shows blank.
        val bitmap = synchronized(this) { bitmaps[position] }
        val view = holder.imageView
        if (bitmap != null) {
            view.setImageBitmap(bitmap)
        } else {
            view.setImageDrawable(null)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            prefetchPagesAround(position)
        }
    }

    /**
     * Every row ends with a 10dp separator; position 0 (view type 1) also gets one above its page.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfPageViewHolder {
        val container = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(pageLayoutParams)
        }
        if (viewType == 1) {
            val separatorView = View(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(separatorLayoutParams)
                setBackgroundResource(R.color.defaultColor)
            }
            container.addView(separatorView)
        }
        val pageImageView = PhotoView(container.context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            minimumWidth = this@PdfPageAdapter.width
            // Keeps a blank page visibly sized before its bitmap arrives, for example 720 px high
            // for a width of 1080.
            minimumHeight = (this@PdfPageAdapter.width / 1.5).toInt()
            layoutParams = ViewGroup.LayoutParams(pageLayoutParams)
            adjustViewBounds = true
            id = viewId
        }
        container.addView(pageImageView)
        val separatorView = View(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(separatorLayoutParams)
            setBackgroundResource(R.color.defaultColor)
        }
        container.addView(separatorView)
        return PdfPageViewHolder(container)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }
}
