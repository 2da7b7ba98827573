/*
 * Draws the map markers for cash-store clusters: a lone store gets a shopping-pin bitmap titled
 * with the store's title, and a group gets a round badge with its count text. Badges come from one
 * IconGenerator whose content view and two-oval background are set up in init, before any icon is
 * made. The inner oval is shared by every badge and is recoloured before each new badge bitmap is
 * drawn. Finished badges are cached per bucket, so each bucket is drawn only once.
 */
package de.talrato.c24.account.pages.cash.renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.CashStoreClusterItem
import com.google.maps.android.R as MapsR

class CashClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<CashStoreClusterItem>
) : DefaultClusterRenderer<CashStoreClusterItem>(context, map, clusterManager) {
    private val iconGenerator = IconGenerator(context)
    /**
     * Keyed by bucket value; an entry, once stored, is reused for every later cluster in that
     * bucket.
     */
    private val descriptorCache = SparseArray<BitmapDescriptor?>()
    /**
     * Set by makeClusterBackground during init and recoloured in getDescriptorForCluster; it is
     * the same drawable that sits inside the generator's background.
     */
    private var innerOval: ShapeDrawable? = null

    init {
        val textView = SquareTextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.id = MapsR.id.amu_text
        // Converts 12 dp to pixels, e.g. a density of 2.0 gives 24 px of padding on each side.
        val twelveDpi = (12 * context.resources.displayMetrics.density).toInt()
        textView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi)
        iconGenerator.setContentView(textView)
        iconGenerator.setTextAppearance(MapsR.style.amu_ClusterIcon_TextAppearance)
        iconGenerator.setBackground(makeClusterBackground())
    }

    /**
     * Rebuilds the bitmap on every call, with no caching; it returns null if the drawable cannot
     * be loaded.
     */
    private fun getPinDescriptor(): BitmapDescriptor? {
        return ContextCompat.getDrawable(context, R.drawable.ic_marker_shopping_pin)?.run {
            // Without bounds, the drawable would paint nothing into the bitmap.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    @ColorInt
    override fun getColor(clusterSize: Int): Int {
        // Maps a size to one of five colours, e.g. 25 falls in 20..49 and gives cluster_color_3;
        // 100 or more gives cluster_color_5.
        val id = when (clusterSize) {
            in 0..9 -> {
                R.color.cluster_color_1
            }

            in 10..19 -> {
                R.color.cluster_color_2
            }

            in 20..49 -> {
                R.color.cluster_color_3
            }

            in 50..99 -> {
                R.color.cluster_color_4
            }

            else -> {
                R.color.cluster_color_5
            }
        }
        return ContextCompat.getColor(context, id)
    }

    override fun getDescriptorForCluster(cluster: Cluster<CashStoreClusterItem>): BitmapDescriptor {
        // The colour, the cache key and the text all come from the bucket rather than the exact
        // item count.
        val bucket: Int = getBucket(cluster)
        var descriptor: BitmapDescriptor? = descriptorCache[bucket]
        if (descriptor == null) {
            // Must run before makeIcon, because the icon captures the oval's current colour; the
            // cached bitmap keeps that colour afterwards.
            innerOval?.paint?.color = getColor(bucket)
            descriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(bucket)))
            descriptorCache.put(bucket, descriptor)
        }
        // Both branches leave descriptor set before this point.
        return descriptor!!
    }

    private fun makeClusterBackground(): LayerDrawable? {
        innerOval = ShapeDrawable(OvalShape())

        val outerOval = ShapeDrawable(OvalShape())
        // The outer oval stays transparent, so only the inset inner oval shows colour.
        outerOval.paint.color = ContextCompat.getColor(context, R.color.transparent)

        val background: LayerDrawable?
        val layers: Array<Drawable?>

        if (innerOval != null) {
            layers = arrayOf(outerOval, innerOval)
            background = LayerDrawable(layers)
        } else {
            background = null
        }

        // A density of 3.0 gives a 9 px inset on every side of the inner layer.
        val strokeWidth = (context.resources.displayMetrics.density * 3).toInt()

        background?.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        return background
    }

    override fun onBeforeClusterItemRendered(pin: CashStoreClusterItem, markerOptions: MarkerOptions) {
        markerOptions
            .icon(getPinDescriptor())
            .title(pin.store.title)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<CashStoreClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(getDescriptorForCluster(cluster))
    }

    /**
     * Recycled markers get the same icon and title that new markers get in
     * onBeforeClusterItemRendered.
     */
    override fun onClusterItemUpdated(pin: CashStoreClusterItem, marker: Marker) {
        marker.setIcon(getPinDescriptor())
        marker.title = pin.store.title
    }

    override fun onClusterUpdated(cluster: Cluster<CashStoreClusterItem>, marker: Marker) {
        marker.setIcon(getDescriptorForCluster(cluster))
    }
}
