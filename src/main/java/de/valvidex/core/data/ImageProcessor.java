/*
 * Converts camera frames into bitmaps and derives resized, cropped or JPEG copies, all through one
 * RenderScript context created in the constructor. Bitmaps travel in BitmapHolder objects. Resize,
 * crop and compress each first check the holder with isValid and return null or a placeholder
 * array when it fails. Every RenderScript allocation and script is destroyed before its method
 * returns.
 */
package de.valvidex.core.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicResize;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class ImageProcessor {
    public RenderScript renderScript;

    public ImageProcessor(@NonNull Context ctx) {
        renderScript = RenderScript.create(ctx);
    }

    public @Nullable BitmapHolder yuvToBitmap(byte[] frame, int width, int height) {
        RenderScript rs = renderScript;
        System.currentTimeMillis();

        Element ele = Element.U8(rs);
        // The frame bytes go in as a flat byte allocation; width and height size only the output,
        // so they must describe the frame actually passed.
        Type.Builder builder = (new Type.Builder(rs, ele)).setX(frame.length);
        Allocation input = Allocation.createTyped(rs, builder.create(), Allocation.USAGE_SCRIPT);
        input.copyFrom(frame);
        // Bitmap supported image format (output)
        Element outEle = Element.RGBA_8888(rs);
        builder = (new Type.Builder(rs, outEle)).setX(width).setY(height);
        Allocation output = Allocation.createTyped(rs, builder.create());
        // Conversion from YUV to RGBA_8888
        ScriptIntrinsicYuvToRGB script = ScriptIntrinsicYuvToRGB.create(rs, Element.RGBA_8888(rs));

        script.setInput(input);
        script.forEach(output);
        // Created as ARGB_8888, the bitmap counterpart of the RGBA_8888 allocation, so copyTo can
        // fill it directly.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.copyTo(result);
        input.destroy();
        output.destroy();
        script.destroy();

        System.currentTimeMillis();

        return new BitmapHolder(result);
    }

    public @Nullable BitmapHolder resizeBitmap(@Nullable BitmapHolder bitmap, int newWidth, int newHeight) {
        if (isValid(bitmap)) {
            RenderScript rs = renderScript;

            Allocation input = Allocation.createFromBitmap(rs, bitmap.bitmap);
            input.getElement();
            // The scaled bitmap keeps the source config, and the output allocation takes its
            // element type from the input, so the copy matches.
            Bitmap scaled = Bitmap.createBitmap(newWidth, newHeight, bitmap.bitmap.getConfig());

            Allocation output = Allocation.createTyped(rs,
                    Type.createXY(rs, input.getElement(), newWidth, newHeight));

            ScriptIntrinsicResize resize = ScriptIntrinsicResize.create(rs);

            resize.setInput(input);
            resize.forEach_bicubic(output);
            output.copyTo(scaled);
            input.destroy();
            output.destroy();
            resize.destroy();

            return new BitmapHolder(scaled);
        }
        return null;
    }

    public @Nullable BitmapHolder cropBitmap(@Nullable BitmapHolder bitmap, int x, int y, int width, int height) {
        if (isValid(bitmap)) {
            // Negative offsets are moved to 0 without shrinking the size; for example, x=-10 with
            // width 100 on a 100-pixel-wide bitmap becomes x=0 and still fits.
            if (x < 0) {
                x = 0;
            }
            if (y < 0) {
                y = 0;
            }
            // An area past the right or bottom edge yields null instead of a clipped crop.
            if (x + width > bitmap.bitmap.getWidth() || y + height > bitmap.bitmap.getHeight()) {
                return null;
            }
            return new BitmapHolder(Bitmap.createBitmap(bitmap.bitmap, x, y, width, height));
        }
        return null;
    }

    public @NonNull byte[] compressToJpeg(BitmapHolder bitmap, int compressionQuality) {
        if (isValid(bitmap)) {
            Bitmap realBitmap = bitmap.bitmap;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            realBitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, stream);

            return stream.toByteArray();
        }
        // Invalid input gives a two-byte array that holds no JPEG data.
        return new byte[2];
    }

    public final boolean isValid(BitmapHolder bitmap) {
        return !(bitmap == null || bitmap.bitmap == null);
    }
}
