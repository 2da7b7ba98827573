/*
 * Turns CameraX images into NV21 frames and sends them either through a TensorFlow Lite object
 * detector or straight to the capture controller as security frames. Still captures arrive through
 * CaptureCallback and preview frames through AnalyzerAdapter. Both end in processFrame, which
 * copies the YUV planes into one NV21 array and rotates it by the image's rotation degrees. It
 * then hands the frame to the detector or the controller, depending on whether capture is ready.
 * Every use of the listener casts it to CameraCaptureController. The shared FrameSize is filled
 * from the first frame seen, and CaptureSession and FrameTicker wait on it before they act.
 */
package de.valvidex.core.capture;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.os.SystemClock;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.capture.tensorflow.TensorFlowHelper;
import de.valvidex.core.data.BitmapHolder;
import de.valvidex.core.data.Frame;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.DefaultImpl;
import de.valvidex.core.util.Timer2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.task.vision.detector.Detection;
import org.tensorflow.lite.task.vision.detector.ObjectDetector;

/**
 * Holds the controller, the shared frame size and the detector that the inner callbacks and
 * processFrame all read.
 */
public class CaptureCallbacks implements TensorFlowHelper.Listener {

    @NonNull
    public final ControllerListener listener;
    @NonNull
    public final FrameSize frameSize;
    @NonNull
    public final TensorFlowHelper detector;

    public CaptureCallbacks(@NonNull ControllerListener listener, @NonNull FrameSize frameSize,
                            @NonNull TensorFlowHelper detector) {
        this.listener = listener;
        this.frameSize = frameSize;
        this.detector = detector;
        // Makes this instance the detector's listener; processFrame later reads that listener back
        // and casts it to CaptureCallbacks.
        this.detector.setListener(this);
    }

    /**
     * Still-capture path: each captured image goes through processFrame, and any failure,
     * including one thrown during processing, reaches the controller as an ImageCaptureException.
     */
    public class CaptureCallback extends ImageCapture.OnImageCapturedCallback {
        @Override
        public void onCaptureSuccess(@NonNull ImageProxy imageProxy) {
            try {
                processFrame(CaptureCallbacks.this, imageProxy);
            } catch (Exception e) {
                ((CameraCaptureController) listener).onCaptureFailure(new ImageCaptureException(ImageCapture.ERROR_UNKNOWN, "Exception thrown while processing image", e));
                // Closing here releases the image when processing throws, so the camera
                // can deliver the next one; on normal return processFrame has closed it.
                imageProxy.close();
            }
        }

        @Override
        public void onError(@NonNull ImageCaptureException error) {
            ((CameraCaptureController) listener).onCaptureFailure(error);
        }
    }

    /**
     * Preview-analysis path that feeds frames into processFrame unless capture is paused or the
     * controller is in photo mode.
     */
    public class AnalyzerAdapter implements ImageAnalysis.Analyzer {

        @Nullable
        @Override
        public Size getDefaultTargetResolution() {
            // No target resolution is suggested by this analyzer.
            return null;
        }

        @Override
        public void analyze(@NonNull ImageProxy imageProxy) {
            CameraCaptureController controller = (CameraCaptureController) listener;
            long now = System.currentTimeMillis();
            // pausedTime -1 means no pause, and -2 is an open-ended pause that only isCaptureReady
            // overrides; any other value is the start of a timed pause, e.g. paused at 10000 with
            // pauseDuration 3000 lets frames through from 13000 on.
            long paused;
            // frames are processed when capture is ready, no pause is set, or a timed pause has elapsed
            if (controller.isCaptureReady() || (paused = controller.pausedTime) == -1L
                    || paused != -2L && paused + controller.pauseDuration <= now) {
                // In photo mode analysis frames are never processed; they fall through to be
                // closed with the overlay cleared.
                if (!controller.photoMode) {
                    try {
                        processFrame(CaptureCallbacks.this, imageProxy);
                        return;
                    } catch (Exception e) {
                        // Ignored
                        imageProxy.close();
                        return;
                    }
                }
            }
            // Skipped frames must still be closed so the analyzer gets the next image, and the
            // overlay is cleared so no old detection stays on screen.
            imageProxy.close();
            detector.clearOverlay();
        }

        @Override
        public int getTargetCoordinateSystem() {
            return 0;
        }

        @Override
        public void updateTransform(@Nullable Matrix matrix) {

        }
    }

    /**
     * Works on the Image behind the proxy; a proxy without one is just closed. An exception thrown
     * before the final close leaves the proxy open, which is why both callers close it in their
     * catch blocks.
     */
    public static void processFrame(CaptureCallbacks callbacks, ImageProxy imageProxy) throws Exception {
        Image image = imageProxy.getImage();
        if (image != null) {
            int nWidth = image.getWidth();
            int nHeight = image.getHeight();

            // The first frame fixes the shared frame size; later frames keep it even if their size
            // differs.
            if(callbacks.frameSize.width == -1 || callbacks.frameSize.height == -1) {
                callbacks.frameSize.width = nWidth;
                callbacks.frameSize.height = nHeight;
            }

            Image.Plane[] planes = image.getPlanes();
            ByteBuffer yBuffer = planes[0].getBuffer();
            ByteBuffer uBuffer = planes[1].getBuffer();
            ByteBuffer vBuffer = planes[2].getBuffer();
            int width = image.getWidth();
            int height = image.getHeight();
            int ySize = width * height;
            int format = image.getFormat();
            int bpp = ImageFormat.getBitsPerPixel(format);

            // For YUV_420_888 getBitsPerPixel gives 12, so a 640x480 frame takes 640*480*12/8 =
            // 460800 bytes: 307200 for luma and 153600 for chroma.
            int imageSize = (width * height * bpp) / 8;
            byte[] nv21byte = new byte[imageSize];
            int rowStride = planes[0].getRowStride();
            int pixelStride = planes[1].getPixelStride();

            int dstOffset = ySize;
            // Bytes past the visible width in each luma row, e.g. rowStride 704 with width 640
            // gives 64; the same value is later used to skip between rows of the V buffer.
            int rowPadding = rowStride - width;
            int sizeY = yBuffer.remaining();
            int sizeV = vBuffer.remaining();
            int sizeU = uBuffer.remaining();

            // copy the Y plane, dropping the row padding
            if (width != rowStride) {
                dstOffset = 0;
                for (int i = 0; i < height; i++) {
                    yBuffer.get(nv21byte, dstOffset, width);
                    dstOffset += width;
                    // Skipping stops once it would reach or pass the buffer limit, because the
                    // last row may end without padding and setting a position beyond the limit
                    // would throw.
                    if (yBuffer.limit() <= yBuffer.position() + rowPadding) {
                        break;
                    }
                    ((Buffer) yBuffer).position(yBuffer.position() + rowPadding);
                }
            } else {
                yBuffer.get(nv21byte, 0, ySize);
            }

            int w = width;
            // Chroma has half as many rows as luma; with interleaved chroma all but the last are
            // copied in the loop below.
            int h = height / 2;

            // pixelStride 1 means U and V arrive as separate planes with width/2 samples per row,
            // which are interleaved here; otherwise each row is taken as width bytes from the V
            // buffer.
            if (pixelStride == 1) {
                w = width / 2;
            }

            // append the chroma samples in VU order
            for (int row = 0; row < (pixelStride == 1 ? h : h - 1); row++) {
                if (pixelStride == 1) {
                    for (int col = 0; col < w; col++) {
                        nv21byte[dstOffset++] = vBuffer.get();
                        nv21byte[dstOffset++] = uBuffer.get();
                    }
                    // Row-stride padding is skipped after every chroma row except the last.
                    if (row < h - 1) {
                        ((Buffer) uBuffer).position(uBuffer.position() + planes[1].getRowStride() - w);
                        ((Buffer) vBuffer).position(vBuffer.position() + planes[2].getRowStride() - w);
                    }
                } else {
                    // With interleaved chroma the V buffer is read as a row of alternating bytes
                    // and copied as is into the VU area.
                    vBuffer.get(nv21byte, dstOffset, w);
                    ((Buffer) vBuffer).position(vBuffer.position() + rowPadding);
                    dstOffset += w;
                }
            }

            // The final interleaved row is read without the padding skip that follows earlier
            // rows, taking w - pixelStride + 1 bytes, e.g. 639 for width 640 and pixelStride 2.
            if (pixelStride != 1) {
                vBuffer.get(nv21byte, dstOffset, w - pixelStride + 1);
            }

            int rotation = imageProxy.getImageInfo().getRotationDegrees();
            if (rotation != 0) {
                // Only 90, 180 and 270 get past this check, since 0 skips the block.
                if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
                    throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
                }
                // rotate the NV21 frame, Y plane and interleaved chroma alike
                byte[] rotatedBytes = nv21byte;
                int rotatedWidth = width;
                int rotatedHeight = height;
                // For 90, swap and flipX are set, giving xOut = height-1-x and yOut = j; 180
                // applies both flips without a swap; 270 sets swap and flipY, giving xOut = x and
                // yOut = width-1-j. E.g. at 90 in a 640x480 frame, the top-left pixel lands at
                // column 479 of row 0 in the 480-wide output.
                int swap =    rotation % 180;
                int flipX = rotation % 270;
                int flipY = rotation >= 180  ? 1 : 0;
                // The output has the same byte count as the input; only the width and height used
                // to index it change.
                byte[] outputImage = new byte[bpp * width * height / 8];
                int chromaOffset = rotatedWidth * rotatedHeight;

                for (int x = 0; x < height; x++) {
                    // Walks input column j of row x: yIn steps through luma, uIn points at the
                    // even-aligned chroma pair covering this pixel's 2x2 block, and vIn at the
                    // byte after it.
                    for (int j = 0, yIn = x * width + j, uIn = chromaOffset + (x >> 1) * width + (j & ~1), vIn = uIn + 1, wOut = swap == 0 ? width : height, hOut = swap == 0 ? height : width, xOut = swap == 0 ? j : x, yOut = swap == 0 ? x : j; j < width; j++, xOut = swap == 0 ? j : x, yOut = swap == 0 ? x : j, yIn++, uIn = chromaOffset + (x >> 1) * width + (j & ~1), vIn = uIn + 1) {
                        xOut = flipX != 0 ? (wOut - xOut - 1) : xOut;
                        yOut = flipY != 0 ? (hOut - yOut - 1) : yOut;
                        outputImage[yOut * wOut + xOut] = (byte) (0xFF & rotatedBytes[yIn]);

                        // Each output pixel writes its block's chroma pair at the matching
                        // even-aligned spot, so a pair is rewritten once for each pixel that
                        // shares it.
                        int uOut = chromaOffset + (yOut >> 1) * wOut + (xOut & ~1);
                        int vOut = uOut + 1;

                        outputImage[uOut] = (byte) (0xFF & rotatedBytes[uIn]);
                        outputImage[vOut] = (byte) (0xFF & rotatedBytes[vIn]);
                    }

                }
                nv21byte = outputImage;
            }
            // sizeY is the luma buffer's length taken before the copy; those leading bytes form a
            // second frame that reuses the first frame's timestamp.
            byte[] yuvData = new byte[sizeY];
            System.arraycopy(nv21byte, 0, yuvData, 0, sizeY);
            Frame frame = new Frame(nv21byte, nHeight, nWidth, 4, 0);
            Frame yuvFrame = new Frame(yuvData, nHeight, nWidth, 5, 0, frame.timestamp);

            // When capture is ready the frame goes through detection; otherwise the overlay is
            // cleared and the frame is saved to the controller.
            if(((CameraCaptureController)callbacks.listener).isCaptureReady()) {
                callbacks.detector.initObjectDetector();
                long start = SystemClock.uptimeMillis();
                // The converter is fetched from IDnowOrchestrator only while the detector has
                // none, then kept there for later frames.
                if(callbacks.detector.frameData == null) {
                    callbacks.detector.frameData = IDnowOrchestrator.getInstance().yuvConverter;
                }
                BitmapHolder bitmapHolder = callbacks.detector.frameData.yuvToBitmap(frame.data, frame.height, frame.width);
                Bitmap bitmap;
                if (bitmapHolder.bitmap != null) {
                    // Scales the converted bitmap to fit 480x640 while keeping its aspect ratio,
                    // e.g. 1080x1440 shrinks by 0.444 to 480x640, and 1440x1080 by 0.333 to
                    // 480x360.
                    Matrix matrix = new Matrix();
                    matrix.setRectToRect(new RectF(0, 0, bitmapHolder.bitmap.getWidth(), bitmapHolder.bitmap.getHeight()),
                            new RectF(0, 0, 480, 640),
                            Matrix.ScaleToFit.CENTER);
                    Bitmap source = bitmapHolder.bitmap;
                    bitmap = Bitmap.createBitmap(source, 0, 0,
                            source.getWidth(), bitmapHolder.bitmap.getHeight(), matrix, true);
                } else {
                    bitmap = null;
                }

                if (callbacks.detector.objectDetector != null && bitmap != null) {
                    TensorImage tfImage = TensorImage.fromBitmap(bitmap);
                    ObjectDetector objectDetector = callbacks.detector.objectDetector;
                    // run the detector with the default image processing options
                    List results = objectDetector.detect(tfImage);

                    // Only the first detection is used: a hit calls cancelPending, then
                    // processDetection gets both frames and the start time; no hit calls
                    // schedulePending and clears the overlay.
                    if(results != null && results.size() > 0) {
                        callbacks.detector.cancelPending();
                        callbacks.detector.processDetection((Detection) results.get(0), tfImage, frame, yuvFrame, start);
                    } else {
                        callbacks.detector.schedulePending();
                        callbacks.detector.clearOverlay();
                    }
                } else {
                    // Without a detector or a bitmap the frame still reaches the controller,
                    // through the detector's listener, so capture goes on.
                    AnalyticsHelper.recordEvent2("TensorFlow Object detector still not initialized or bitmap is null - accept frames to continue");
                    TensorFlowHelper.Listener detectorListener = callbacks.detector.listener;
                    if(detectorListener != null) {
                        ((CameraCaptureController) ((CaptureCallbacks) detectorListener).listener).saveSecurityFrame(frame, yuvFrame);
                    }
                }
            } else {
                callbacks.detector.clearOverlay();
                ((CameraCaptureController)callbacks.listener).saveSecurityFrame(frame, yuvFrame);
            }
        }
        imageProxy.close();
    }

    public class CaptureSession implements FrameResult {

        public Timer2 tracker;
        public final DefaultImpl buffer = new DefaultImpl();
        public final CaptureListener frameSize;
        public final ImageProcessor scaler;
        // outer instance, read by FrameTicker
        public final CaptureCallbacks captureCallbacks = CaptureCallbacks.this;

        /**
         * The listener is stored in the field named frameSize, which FrameTicker later casts to
         * IDnowActivity.
         */
        public CaptureSession(CaptureListener listener) {
            frameSize = listener;
            scaler = IDnowOrchestrator.getInstance().getImageProcessor();
        }

        /**
         * Does nothing for a null bitmap or until processFrame has set the shared frame size.
         * Otherwise it resizes the bitmap to that size, converts it to NV21 and saves it to the
         * controller.
         */
        public void processBitmap(@Nullable Bitmap original) {
            if (original != null && CaptureCallbacks.this.frameSize.width != -1 && CaptureCallbacks.this.frameSize.height != -1) {
                BitmapHolder bitmap = scaler.resizeBitmap(new BitmapHolder(original), CaptureCallbacks.this.frameSize.height,
                        CaptureCallbacks.this.frameSize.width);
                if (bitmap != null && bitmap.bitmap != null) {
                    int inputWidth = bitmap.bitmap.getWidth();
                    int inputHeight = bitmap.bitmap.getHeight();
                    int[] argb = new int[inputWidth * inputHeight];
                    bitmap.bitmap.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);

                    byte[] yuv = new byte[inputWidth * inputHeight * 3 / 2];

                    int yIndex = 0;
                    int uvIndex = inputWidth * inputHeight;
                    int R, G, B, Y, U, V;
                    int index = 0;
                    for (int j = 0; j < inputHeight; j++) {
                        for (int i = 0; i < inputWidth; i++) {
                            R = (argb[index] & 0xff0000) >> 16;
                            G = (argb[index] & 0xff00) >> 8;
                            B = (argb[index] & 0xff);

                            // Integer BT.601 studio-range conversion; white (255,255,255) gives Y
                            // = (56228 >> 8) + 16 = 235 and U = V = 128.
                            Y = ( (  66 * R + 129 * G +  25 * B + 128) >> 8) +  16;
                            U = ( ( -38 * R -  74 * G + 112 * B + 128) >> 8) + 128;
                            V = ( ( 112 * R -  94 * G -  18 * B + 128) >> 8) + 128;

                            // NV21 has a plane of Y and interleaved planes of VU each sampled by a factor of 2
                            //    meaning for every 4 Y pixels there are 1 V and 1 U.  Note the sampling is every other
                            //    pixel AND every other scanline.
                            yuv[yIndex++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));
                            // Chroma is taken only on even rows at even pixel indices, one VU pair
                            // per 2x2 block, which fills the width*height/2 bytes reserved after
                            // the luma.
                            if (j % 2 == 0 && index % 2 == 0) {
                                yuv[uvIndex++] = (byte)((V<0) ? 0 : ((V > 255) ? 255 : V));
                                yuv[uvIndex++] = (byte)((U<0) ? 0 : ((U > 255) ? 255 : U));
                            }
                            index++;
                        }
                    }
                    Frame frame = new Frame(yuv, CaptureCallbacks.this.frameSize.height, CaptureCallbacks.this.frameSize.width, 4, 0);
                    Frame yuvFrame = new Frame(yuv, CaptureCallbacks.this.frameSize.height, CaptureCallbacks.this.frameSize.width, 4, 0);
                    ((CameraCaptureController)listener).saveSecurityFrame(frame, yuvFrame);
                }
            }
        }
    }

    /**
     * Declares no methods; FrameTicker casts it to IDnowActivity where behaviour is needed.
     */
    public interface CaptureListener {

    }

    public interface FrameResult {

    }

    /**
     * Declares no methods; every use casts it to CameraCaptureController.
     */
    public interface ControllerListener {}

}
