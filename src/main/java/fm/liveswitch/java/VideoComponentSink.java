/*
 * Shows video in a Swing-style VideoComponent: each decoded buffer becomes an image that is handed
 * to the view, and the view's rendering hints, mirror and scale settings are read and written
 * straight through this sink. Every constructor first lets the base class fix the input format,
 * then calls initialize, which accepts only BGR or RGB input and picks the view. The view field is
 * set once and shared by every accessor, so these calls rely on initialize having run.
 */
package fm.liveswitch.java;

import fm.liveswitch.IVideoOutput;
import fm.liveswitch.LayoutScale;
import fm.liveswitch.VideoBuffer;
import fm.liveswitch.VideoFormat;
import fm.liveswitch.ViewSink;

import java.awt.Image;

/**
 * Represents a video sink which renders video to a VideoComponent.
 */
public class VideoComponentSink extends ViewSink<VideoComponent> {
	private VideoComponent _view;

	private void initialize(VideoComponent view) {
		// The format check runs on the format the base constructor already set, so any other pixel
		// layout fails at construction, not at the first frame.
		if (!getInputFormat().getName().equals(VideoFormat.getBgrName()) && !getInputFormat().getName().equals(VideoFormat.getRgbName())) {
			throw new RuntimeException("Input format must be BGR or RGB.");
		}

		// With no view given, the sink creates its own, so getView never returns null after
		// construction.
		_view = view != null ? view : new VideoComponent();
	}

	/**
	 * This hint accessor and the ones below store nothing here; they read and write the view
	 * directly.
	 */
	public Object getAlphaInterpolation() {
		return _view.getAlphaInterpolation();
	}

	public Object getAntialiasing() {
		return _view.getAntialiasing();
	}

	public Object getColorRendering() {
		return _view.getColorRendering();
	}

	public Object getDithering() {
		return _view.getDithering();
	}

	public Object getInterpolation() {
		return _view.getInterpolation();
	}

	@Override
	public String getLabel() {
		return "VideoComponent Sink";
	}

	public Object getRendering() {
		return _view.getRendering();
	}

	public Object getStrokeControl() {
		return _view.getStrokeControl();
	}

	@Override
	public boolean getViewMirror() {
		return _view.getMirror();
	}

	@Override
	public LayoutScale getViewScale() {
		return _view.getScale();
	}

	@Override
	public void renderBuffer(VideoBuffer videoBuffer) {
		// Each buffer is turned into an image and sent through renderImage, so the null check
		// there also covers a failed conversion.
		renderImage(ImageUtility.bufferToBufferedImage(videoBuffer));
	}

	public void renderImage(Image image) {
		// A null image leaves the view untouched by this call.
		if (image != null) {
			_view.setImage(image);
		}
	}

	public void setAlphaInterpolation(Object value) {
		_view.setAlphaInterpolation(value);
	}

	public void setAntialiasing(Object value) {
		_view.setAntialiasing(value);
	}

	public void setColorRendering(Object value) {
		_view.setColorRendering(value);
	}

	public void setDithering(Object value) {
		_view.setDithering(value);
	}

	public void setInterpolation(Object value) {
		_view.setInterpolation(value);
	}

	public void setRendering(Object value) {
		_view.setRendering(value);
	}

	public void setStrokeControl(Object value) {
		_view.setStrokeControl(value);
	}

	@Override
	public void setViewMirror(boolean value) {
		_view.setMirror(value);
	}

	@Override
	public void setViewScale(LayoutScale value) {
		_view.setScale(value);
	}

	@Override
	public VideoComponent getView() {
		return _view;
	}

	/**
	 * Creates a new instance of the VideoComponentSink.
	 * @param input The video output to receive video from.
	 */
	public VideoComponentSink(IVideoOutput input) {
		super(input);
		// initialize has to come after super, because its format check reads the input format that
		// super sets.
		initialize(null);
	}

	/**
	 * Creates a new instance of the VideoComponentSink.
	 * @param inputs The video outputs to receive video from.
	 */
	public VideoComponentSink(IVideoOutput[] inputs) {
		super(inputs);
		initialize(null);
	}

	/**
	 * Creates a new instance of the VideoComponentSink.
	 */
	public VideoComponentSink() {
		// With no input to copy a format from, the sink defaults to RGB, which passes the check in
		// initialize.
		super(VideoFormat.getRgb());
		initialize(null);
	}

	public VideoComponentSink(VideoComponent view, IVideoOutput input) {
		super(input);
		initialize(view);
	}

	public VideoComponentSink(VideoComponent view, IVideoOutput[] inputs) {
		super(inputs);
		initialize(view);
	}

	public VideoComponentSink(VideoComponent view) {
		super(VideoFormat.getRgb());
		initialize(view);
	}
}
