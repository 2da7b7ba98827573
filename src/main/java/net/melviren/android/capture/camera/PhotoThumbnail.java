/*
 * Compound view that inflates a thumbnail image and a count badge, shows the image rotated, and
 * shows the badge only for a positive count. Every constructor calls init, which inflates the
 * layout into this view and binds both children. setOnClickListener only stores the listener;
 * setImage later attaches it to the image view and sets clickability from it, so set the listener
 * before the image.
 */
package net.melviren.android.capture.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.c24.bankapp.R;

public class PhotoThumbnail extends ConstraintLayout {
    /**
     * Kept here instead of on this layout; setImage copies it to the thumbnail, so a listener set
     * after the last setImage call takes effect only at the next call.
     */
    public View.OnClickListener clickListener;
    public ImageView thumbnail;
    public TextView badge;


    public PhotoThumbnail(Context context) {
        super(context, null, 0);
        init(context);
    }

    public PhotoThumbnail(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public PhotoThumbnail(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PhotoThumbnail(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public final void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.gc_photo_thumbnail, this);
        thumbnail = (ImageView) view.findViewById(R.id.gc_thumbnail);
        badge = (TextView) view.findViewById(R.id.gc_badge);
        // In the layout preview (edit mode) the badge stays visible; at run time it starts hidden
        // until setImageCount gets a positive count.
        if (!isInEditMode()) {
            badge.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        thumbnail.setEnabled(enabled);
    }

    public void setImage(@Nullable ThumbnailImage image) {
        if (image != null) {
            // The rotated bitmap is created once and cached on the image
            if (image.rotatedBitmap == null) {
                // The matrix rotates by image.rotation degrees and filtering is on, so a rotation
                // of 90 swaps the width and height of the cached result.
                Matrix matrix = new Matrix();
                matrix.postRotate(image.rotation);
                Bitmap bitmap = image.bitmap;
                image.rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            thumbnail.setImageBitmap(image.rotatedBitmap);
        } else {
            // With no image the thumbnail is cleared and shown as a black area.
            thumbnail.setImageBitmap(null);
            thumbnail.setBackgroundColor(Color.BLACK);
        }
        // A null listener leaves the thumbnail neither clickable nor focusable.
        thumbnail.setClickable(clickListener != null);
        thumbnail.setFocusable(clickListener != null);
        thumbnail.setOnClickListener(clickListener);
    }

    public void setImageCount(int imageCount) {
        badge.setText(String.valueOf(imageCount));
        // The text is set for every count, but 0 or a negative count keeps the badge hidden; a
        // count of 3 shows "3".
        badge.setVisibility(imageCount > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
