/*
 * Displays RGB or BGR video in a JavaFX ImageView. ImageUtility turns each buffer into an AWT
 * image, which is converted to a JavaFX Image and passed to renderImage. renderImage places and
 * sizes the view for the current scale mode, then shows the image. Placement is recomputed only
 * when the view bounds, image size or scale mode have changed since the last render. The scale and
 * mirror setters also adjust the view's preserve-ratio and horizontal scale.
 */
package fm.liveswitch.java;

import fm.liveswitch.IVideoOutput;
import fm.liveswitch.LayoutFrame;
import fm.liveswitch.LayoutScale;
import fm.liveswitch.VideoBuffer;
import fm.liveswitch.VideoFormat;
import fm.liveswitch.ViewSink;

import java.awt.image.BufferedImage;

import javafx.embed.swing.SwingFXUtils;
import javafx.geometry.Bounds;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class ImageViewSink extends ViewSink<ImageView>
{
    @Override
    public String getLabel()
    {
        return "ImageView Sink";
    }

    private ImageView _view;
    @Override
    public ImageView getView()
    {
        return _view;
    }

    private LayoutScale _viewScale = LayoutScale.Contain;
    @Override
    public LayoutScale getViewScale()
    {
        return _viewScale;
    }

    private boolean _viewMirror = false;
    @Override
    public boolean getViewMirror()
    {
        return _viewMirror;
    }

    public ImageViewSink()
    {
        // Without an input, the sink is set up for RGB.
        super(VideoFormat.getRgb());

        initialize(null);
    }

    public ImageViewSink(ImageView view)
    {
        super(VideoFormat.getRgb());

        initialize(view);
    }

    public ImageViewSink(IVideoOutput input)
    {
        super(input);

        initialize(null);
    }

    public ImageViewSink(IVideoOutput[] inputs)
    {
        super(inputs);

        initialize(null);
    }

    public ImageViewSink(ImageView view, IVideoOutput input)
    {
        super(input);

        initialize(view);
    }

    public ImageViewSink(ImageView view, IVideoOutput[] inputs)
    {
        super(inputs);

        initialize(view);
    }

    private void initialize(ImageView view)
    {
        // Any other input format is rejected during construction, because ImageUtility only
        // arranges three-byte pixels in these two orders.
        if (!getInputFormat().getName().equals(VideoFormat.getBgrName()) && (!getInputFormat().getName().equals(VideoFormat.getRgbName())))
        {
            throw new RuntimeException("Input format must be BGR or RGB.");
        }
        // A view is created when none is given, so getView() is never null after construction.
        _view = (view == null) ? new ImageView() : view;
    }

    /**
     * Values from the last placement. They start at zero, so the first image with a non-zero size
     * always triggers placement.
     */
    double _lastImageWidth = 0;
    double _lastImageHeight = 0;
    double _lastBoundsWidth = 0;
    double _lastBoundsHeight = 0;
    LayoutScale _lastViewScale = LayoutScale.Contain;
    public void renderImage(Image image)
    {
        if (image != null)
        {
            LayoutScale viewScale = _viewScale;

            Bounds bounds = _view.getBoundsInParent();
            if (bounds != null)
            {
                double boundsWidth = bounds.getWidth();
                double boundsHeight = bounds.getHeight();
                double imageWidth = image.getWidth();
                double imageHeight = image.getHeight();

                // For example, two 640x480 frames in unchanged 800x600 bounds with the same scale
                // mode skip this block, and only the image is swapped.
                if ((boundsWidth != _lastBoundsWidth) || (boundsHeight != _lastBoundsHeight) || (imageWidth != _lastImageWidth) || (imageHeight != _lastImageHeight) || (viewScale != _lastViewScale))
                {
                    // Bounds and image sizes are truncated to int for the frame calculation.
                    LayoutFrame frame = LayoutFrame.getScaledFrame(viewScale, (int) boundsWidth, (int) boundsHeight, (int) imageWidth, (int) imageHeight);
                    _view.setX(frame.getX());
                    _view.setY(frame.getY());
                    _view.setFitWidth(frame.getWidth());
                    _view.setFitHeight(frame.getHeight());

                    _lastBoundsWidth = boundsWidth;
                    _lastBoundsHeight = boundsHeight;
                    _lastImageWidth = imageWidth;
                    _lastImageHeight = imageHeight;
                    _lastViewScale = viewScale;
                }
            }

            // The image is set even when bounds are null; only the placement step is skipped.
            _view.setImage(image);
        }
    }

    @Override
    public void renderBuffer(VideoBuffer buffer)
    {
        BufferedImage bufferedImage = ImageUtility.bufferToBufferedImage(buffer);
        // Passing null as the second argument makes SwingFXUtils allocate a new WritableImage for
        // every frame.
        renderImage(SwingFXUtils.toFXImage(bufferedImage, null));
    }

    @Override
    public void setViewScale(LayoutScale value)
    {
        // Changing the stored mode makes the next renderImage see a different scale and recompute
        // placement.
        _viewScale = value;
        // Only Stretch lets the fit width and height distort the image; every other mode keeps the
        // aspect ratio.
        if (value == LayoutScale.Stretch)
        {
            _view.setPreserveRatio(false);
        }
        else
        {
            _view.setPreserveRatio(true);
        }
    }

    @Override
    public void setViewMirror(boolean value)
    {
        _viewMirror = value;
        if (value)
        {
            // A horizontal scale of -1 flips the view about its centre, giving a mirror image.
            _view.setScaleX(-1);
        }
        else
        {
            _view.setScaleX(1);
        }
    }
}
