/*
 * Sends document images to the server for OCR over the websocket client in one of two modes,
 * chosen by a SessionConfig flag in startRequest. In the first mode the stored frame for the state
 * is sent immediately. In the other mode a waiting flag is armed, and tracking callbacks send
 * cropped frames at most once per second while a 5000 ms timeout task is scheduled. The waiting
 * flag, lastRequestTime and pendingTask are shared between the tracker callback thread, the timer
 * and the callers, and are guarded by lock. handleResponse ends waiting, cancels the timeout and
 * keeps the returned OCR results in ocrData.
 */
package de.valvidex.core.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.OcrResponse;
import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.AnalysisSnapshot;
import de.valvidex.core.data.BitmapHolder;
import de.valvidex.core.data.DataCenter;
import de.valvidex.core.data.Frame;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.OcrHolder;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.processing.IDnowOnTrackingListener;
import de.valvidex.core.processing.IDnowTrackerInterface;
import de.valvidex.core.processing.IDnowTrackingResult;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.CornerQuad;
import de.valvidex.core.util.PointList;
import de.valvidex.core.util.SessionConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OcrService implements Service2
{
	@NonNull
	public DataCenter dataRepository;

	@NonNull
	public NetworkClient network;

	/**
	 * Null until the first handleResponse; after that it is a holder whose list is empty unless
	 * the server reported success with results.
	 */
	@Nullable
	public OcrHolder ocrData;

	/**
	 * Set by startRequest and read by the tracking callback to pick the dataset and by
	 * handleResponse for analytics and the result.
	 */
	public SessionState sessionState;

	/**
	 * startRequest, resetState, the tracking callback and handleResponse hold this lock while
	 * they read and write waiting, lastRequestTime and pendingTask.
	 */
	public final Object lock = new Object();
	/**
	 * True only from a waiting-mode startRequest until handleResponse or resetState clears it; the
	 * callback sends nothing while it is false.
	 */
	public boolean waiting = false;
	/**
	 * Time in milliseconds of the last tracked send; 0 lets the next callback send at once.
	 */
	public long lastRequestTime;

	public IDnowOnTrackingListener trackingListener;

	@NonNull
	public IDnowTrackerInterface tracker;

	@NonNull
	public ImageProcessor frameEncoder;

	@NonNull
	public Timer timer = new Timer();

	/**
	 * At most one timeout is kept here, because every new schedule cancels the previous task
	 * first.
	 */
	@Nullable
	public TimerTask pendingTask;

	public OcrService(@NonNull DataCenter dataRepository,
	                  @NonNull NetworkClient network,
	                  @NonNull ImageProcessor frameEncoder,
	                  @NonNull IDnowTrackerInterface tracker)
	{
		this.dataRepository = dataRepository;
		this.network = network;

		this.tracker = tracker;
		this.frameEncoder = frameEncoder;

		// The listener must be created before it is registered; otherwise a null listener would be
		// added to the tracker.
		createListener();
		this.tracker.addOnTrackingListener(trackingListener);
	}

	public void resetState()
	{
		synchronized (this.lock)
		{
			// Clearing the flag and the throttle time stops further tracked sends until the next
			// startRequest.
			this.waiting = false;
			this.lastRequestTime = 0;
		}
	}

	public final void createListener()
	{
		this.trackingListener = new IDnowOnTrackingListener()
		{
			@Override
			public void trackingResult(Frame frame, IDnowTrackingResult iDnowTrackingResult)
			{
				// Tracker callbacks take the same lock as startRequest and handleResponse, so they
				// never see a half-updated waiting state.
				synchronized (lock)
				{
					onTrackingResult(frame, iDnowTrackingResult);
				}
			}
		};
	}

	private void onTrackingResult(Frame frame, IDnowTrackingResult tracking)
	{
		// at most one request per second while waiting for an OCR result
		boolean shouldSend = (System.currentTimeMillis() - lastRequestTime) >= 1000;

		// The client must also be online; the cast assumes the network client is a
		// WebSocketClient.
		if (shouldSend && this.waiting && ((WebSocketClient) network).online)
		{
			CornerQuad cornerQuad;

			if (tracking != null && tracking.successful())
			{
				// The tracker's target rectangle is mapped through the homography into frame
				// coordinates, which gives the card's quad in the frame.
				PointList original_rectangle = PointList.createRectangle(this.tracker.getTargetWidth(), this.tracker.getTargetHeight());
				PointList mapped_rectangle = tracking.getHomography().mapPoints(original_rectangle).toPointList();

				cornerQuad = new CornerQuad(mapped_rectangle);
			}
			else
			{
				cornerQuad = null;
			}

			byte[] checkpointImageData = null;
			CornerQuad checkpointCorners = null;

			if (frame != null)
			{
				final int frameWidth = frame.width;
				final int frameHeight = frame.height;

				BitmapHolder bitmap = this.frameEncoder.yuvToBitmap(frame.data, frameWidth, frameHeight);
				BitmapHolder transformedBitmap;

				// When there is no usable tracking result, the whole frame is compressed and sent
				// without corners.
				if (cornerQuad == null)
				{
					checkpointImageData = this.frameEncoder.compressToJpeg(bitmap, SessionConfig.getInstance().getQuality());
				}
				else if (!cornerQuad.isOutside(0, 0, frameWidth, frameHeight))
				{
					// A quad that lies inside the frame is cropped to its bounding box, and its
					// corners are shifted to the origin of the crop.
					transformedBitmap = this.frameEncoder.cropBitmap(
							bitmap,
							cornerQuad.minX(), cornerQuad.minY(), cornerQuad.width(), cornerQuad.height()
					);

					checkpointImageData = this.frameEncoder.compressToJpeg(transformedBitmap, SessionConfig.getInstance().getQuality());
					cornerQuad = cornerQuad.normalizeToOrigin();
					cornerQuad.readCorners();
					checkpointCorners = cornerQuad;
				}
				else
				{
					// A quad that reaches outside the frame sends nothing and resets the throttle,
					// so the very next frame is tried.
					this.lastRequestTime = 0;
				}

				if (checkpointImageData != null)
				{
					SessionState state = this.sessionState;
					@Nullable AnalysisSnapshot dataset = null;

					// Only FRONT_OCR and BACK_OCR have a dataset; in any other state nothing is
					// sent and the throttle time stays unchanged.
					if (state != null && state == SessionState.FRONT_OCR)
					{
						dataset = this.dataRepository.primary;
					}
					else if (state != null && state == SessionState.BACK_OCR)
					{
						dataset = this.dataRepository.secondary;
					}

					if (dataset != null)
					{
						WebSocketClient client = (WebSocketClient) this.network;
						Corners corners = checkpointCorners == null ? null : checkpointCorners.toCorners();
						List<ClassificationResult> classifications = dataset.result.classifications;

						client.sendRequest(RequestFactory.createOcrRequest(client.nextRequestId(), checkpointImageData, client.sessionId, state, corners, classifications, "de"), state);
						// The timestamp is updated only after an actual send, so skipped frames
						// never delay the next attempt.
						this.lastRequestTime = System.currentTimeMillis();
					}
				}
			}
		}

		// This runs regardless of the throttle. While waiting, an absent or successful tracking
		// result drops the frame from the primary store by its timestamp and cancels the timeout.
		if (this.waiting && (tracking == null || tracking.successful()))
		{
			if (frame != null)
			{
				this.dataRepository.removePrimaryFrame(frame.timestamp);
			}
			if (this.pendingTask != null)
			{
				this.pendingTask.cancel();
				this.pendingTask = null;
			}
		}
	}

	@Override
	public void startRequest(SessionEvent request)
	{
		synchronized (this.lock)
		{
			SessionState sessionState = request.state;
			this.sessionState = sessionState;
			// The analytics label is empty for any state other than the two OCR states.
			AnalyticsHelper.recordEvent2(sessionState == null ? "" : sessionState == SessionState.FRONT_OCR ? "Front OCR started*" : sessionState == SessionState.BACK_OCR ? "Back OCR started*" : "");
			// The flag selects immediate sending of the stored frame over waiting for tracked
			// frames.
			boolean shouldStartOcr = SessionConfig.getInstance().isEnabledL();

			if (shouldStartOcr)
			{
				// send the stored frame of this state right away
				Frame frame = SessionData.getInstance().getFrame(this.sessionState);

				// SessionData must hold a frame for this state; a null here throws
				// NullPointerException.
				final int frameWidth = frame.width;
				final int frameHeight = frame.height;

				BitmapHolder bitmap = this.frameEncoder.yuvToBitmap(frame.data, frameWidth, frameHeight);
				BitmapHolder transformedBitmap;

				byte[] checkpointImageData;
				Corners checkpointCorners;
				SessionData sessionData = SessionData.getInstance();
				SessionState currentState = this.sessionState;
				CornerQuad cornerQuad;

				// Corner choice: FRONT_OCR and FRONT_DOCUMENT_IMAGE_CAPTURE use the front card
				// corners, any other non-null state (for example BACK_OCR) uses the back corners,
				// and a null state uses none.
				if (currentState == null)
				{
					cornerQuad = null;
				}
				else if (currentState != SessionState.FRONT_OCR && currentState != SessionState.FRONT_DOCUMENT_IMAGE_CAPTURE)
				{
					cornerQuad = sessionData.backCardCorners;
				}
				else
				{
					cornerQuad = sessionData.frontCardCorners;
				}

				if (cornerQuad != null)
				{
					transformedBitmap = this.frameEncoder.cropBitmap(
							bitmap,
							cornerQuad.minX(), cornerQuad.minY(), cornerQuad.width(), cornerQuad.height()
					);

					checkpointImageData = this.frameEncoder.compressToJpeg(transformedBitmap, SessionConfig.getInstance().getQuality());

					cornerQuad = cornerQuad.normalizeToOrigin();
					cornerQuad.readCorners();
					checkpointCorners = cornerQuad.toCorners();
				}
				else
				{
					checkpointImageData = this.frameEncoder.compressToJpeg(bitmap, SessionConfig.getInstance().getQuality());
					checkpointCorners = null;
				}

				WebSocketClient client = (WebSocketClient) this.network;
				SessionState requestState = this.sessionState;
				// Unlike the tracked path, this request sends null classifications.
				client.sendRequest(RequestFactory.createOcrRequest(client.nextRequestId(), checkpointImageData, client.sessionId, requestState, checkpointCorners, null, "de"), requestState);
			}
			else
			{
				// wait for tracked frames, with a timeout
				this.waiting = true;
				// A reset to 0 lets the first tracked frame be sent without waiting a second.
				this.lastRequestTime = 0;

				// The previous timeout is cancelled before a new one is scheduled, so repeated
				// starts leave only one timeout live.
				if (this.pendingTask != null)
				{
					this.pendingTask.cancel();
					this.pendingTask = null;
				}

				this.pendingTask = new OcrTimeoutTask(this);
				// The task fires after 5000 ms unless a successful tracking result or a response
				// cancels it first.
				this.timer.schedule(this.pendingTask, 5000);
			}
		}
	}

	@Override
	public ServiceResult handleResponse(WebSocketResponse response)
	{
		SessionState sessionState = this.sessionState;
		AnalyticsHelper.recordEvent2(sessionState == null ? "" : sessionState == SessionState.FRONT_OCR ? "Front OCR finished*" : sessionState == SessionState.BACK_OCR ? "Back OCR finished*" : "");
		synchronized (this.lock)
		{
			// Clearing waiting stops the tracking callback from sending more frames for this
			// request.
			this.waiting = false;
			if (this.pendingTask != null)
			{
				this.pendingTask.cancel();
				this.pendingTask = null;
			}

			this.lastRequestTime = 0;
		}

		// The cast assumes OCR response data; any other data type throws ClassCastException.
		OcrResponse.Data responseData = (OcrResponse.Data) response.getData();
		List<OcrResult> result = responseData.getOcrResults();
		boolean ocrSuccess = responseData.isOcrSuccess();
		// ocrData is reset to an empty list on every response and replaced by the server's list
		// only when OCR succeeded and returned at least one result.
		this.ocrData = new OcrHolder();
		this.ocrData.ocrResults = new ArrayList<OcrResult>();
		String.format("Ocr Success ? %B", Boolean.valueOf(ocrSuccess));
		if (ocrSuccess && result != null && !result.isEmpty())
		{
			this.ocrData = new OcrHolder();
			this.ocrData.ocrResults = result;
			for (int i = 0; i < this.ocrData.ocrResults.size(); i++)
			{
				OcrResult r = this.ocrData.ocrResults.get(i);
				r.getFieldType();
				r.getPlainText();
			}
		}

		return new ServiceResult<>(this.sessionState, response);
	}
}
