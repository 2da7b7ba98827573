// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. A captured photo's thumbnail: its bitmap, its rotation in degrees and, once made, the rotated copy.
package net.melviren.android.capture.camera;

import android.graphics.Bitmap;

public class ThumbnailImage {
    public final Bitmap bitmap;
    public final int rotation;
    public Bitmap rotatedBitmap;

    public ThumbnailImage(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }
}
