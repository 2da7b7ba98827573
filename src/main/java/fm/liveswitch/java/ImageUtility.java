/*
 * Converts between the library's VideoBuffer and an AWT BufferedImage. The buffer-to-image path
 * wraps the buffer's byte array and offset in an AWT raster with three bytes per pixel, choosing
 * the component order by format name. The reverse path reads the image's raster and then throws.
 */
package fm.liveswitch.java;

import fm.liveswitch.DataBuffer;
import fm.liveswitch.VideoBuffer;
import fm.liveswitch.VideoFormat;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.ComponentSampleModel;
import java.awt.image.DataBufferByte;
import java.awt.image.Raster;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;

public class ImageUtility
{
    /**
    * Converts VideoBuffer to BufferedImage (zero copy).
    */
    public static BufferedImage bufferToBufferedImage(VideoBuffer buffer)
    {
        int frameWidth = buffer.getWidth();
        int frameHeight = buffer.getHeight();
        DataBuffer dataBuffer = buffer.getDataBuffer();
        int stride = buffer.getStride();

        // The AWT data buffer below starts at the buffer's index, so pixel (0,0) lies at
        // data[dataOffset].
        byte[] data = dataBuffer.toArray();
        int dataOffset = dataBuffer.getIndex();
        int dataLength = dataBuffer.getLength();

        // A stride of 0 is treated as tightly packed rows of three bytes per pixel; for example, a
        // 640-pixel-wide frame gives 1920 bytes per row.
        if (stride == 0)
        {
            stride = (frameWidth) * 3;
        }

        int colorSpace = ColorSpace.CS_sRGB;
        // Band offsets map the byte order within each pixel to the sRGB components. RGB buffers
        // use 0,1,2 and all other formats use the reversed order 2,1,0.
        int[] bandOffsets = buffer.getFormat().getName().equals(VideoFormat.getRgbName()) ? new int[] { 0, 1, 2 } : new int[] { 2, 1, 0 };

        // sRGB with no alpha, opaque, and one byte per component, matching the three-band sample
        // model built next.
        ComponentColorModel colorModel = new ComponentColorModel(ColorSpace.getInstance(colorSpace), false, false, Transparency.OPAQUE, java.awt.image.DataBuffer.TYPE_BYTE);
        // Pixel stride 3 plus the row stride locate each sample: component b of pixel (x, y) sits
        // at dataOffset + y*stride + x*3 + bandOffsets[b].
        SampleModel sampleModel = new ComponentSampleModel(java.awt.image.DataBuffer.TYPE_BYTE, frameWidth, frameHeight, 3, stride, bandOffsets);
        // DataBufferByte wraps the array instead of copying it, so the image shares storage with
        // the array returned by toArray.
        java.awt.image.DataBuffer imageBuffer = new DataBufferByte(data, dataLength, dataOffset);
        WritableRaster raster = Raster.createWritableRaster(sampleModel, imageBuffer, null);
        boolean isAlphaPremultiplied = true;

        return new BufferedImage(colorModel, raster, isAlphaPremultiplied, null);
    }

    /**
    * Converts BufferedImage to VideoBuffer. Always throws, as no raster data buffer type is accepted.
    *
    * @throws Exception
    */
    public static VideoBuffer bufferedImageToBuffer(BufferedImage bufferedImage)
        throws Exception
    {
        bufferedImage.getWidth();
        bufferedImage.getHeight();

        WritableRaster raster = bufferedImage.getRaster();

        raster.getDataBuffer().getOffset();
        raster.getDataBuffer();
        raster.getDataBuffer();

        throw new Exception("bufferedImage's raster must have a dataBuffer of type DataBufferByte or DataBufferInt.");
    }
}
