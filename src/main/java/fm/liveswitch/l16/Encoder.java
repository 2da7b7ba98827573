/*
 * Breaks raw PCM buffers into chunks no longer than a preferred byte length and emits each chunk
 * as its own frame. doProcessFrame calls split and then raise. split halves buffers on a work
 * stack and puts the finished chunks on a queue in their original order. raise then empties that
 * queue, stamping each chunk with a timestamp that moves forward by the chunk's length. The stack
 * and queue are shared fields, so split must finish before raise drains them.
 */
package fm.liveswitch.l16;

import fm.liveswitch.AudioBuffer;
import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioEncoder;
import fm.liveswitch.AudioFrame;
import fm.liveswitch.DataBuffer;
import fm.liveswitch.Holder;
import fm.liveswitch.IAudioOutput;
import fm.liveswitch.ManagedConcurrentQueue;
import fm.liveswitch.ManagedConcurrentStack;
import fm.liveswitch.SoundUtility;

/**
 * Represents an audio encoder for the 'l16' codec.
 */
public class Encoder extends AudioEncoder {
	/**
	 * Holds finished chunks, in playback order, between split and raise.
	 */
	private ManagedConcurrentQueue<DataBuffer> _reframeQueue;
	/**
	 * Work stack of buffers that may still be longer than the preferred length.
	 */
	private ManagedConcurrentStack<DataBuffer> _reframeStack;
	/**
	 * Length limit in bytes, compared against DataBuffer.getLength; it defaults to 1000.
	 */
	private int _preferredFrameLength;

	private ManagedConcurrentQueue<DataBuffer> getReframeQueue() {
		return _reframeQueue;
	}

	private ManagedConcurrentStack<DataBuffer> getReframeStack() {
		return _reframeStack;
	}

	/**
	 * The first chunk takes the input frame's timestamp, and each later one adds the delta for the
	 * bytes before it, so the chunks stay in time order.
	 */
	private void raise(AudioFrame inputFrame) {
		long timestamp = inputFrame.getTimestamp();

		Holder<DataBuffer> frameBufferHolder = new Holder<DataBuffer>(null);
		boolean gotAny = getReframeQueue().tryDequeue(frameBufferHolder);
		DataBuffer frameBuffer = frameBufferHolder.getValue();
		while (gotAny) {
			// raise frame
			AudioBuffer buffer = new AudioBuffer(frameBuffer, super.getOutputFormat());
			// Each frame is built from the buffer alone, and its timestamp is set on the next
			// line.
			AudioFrame outputFrame = new AudioFrame(-1, buffer);
			outputFrame.setTimestamp(timestamp);
			raiseFrame(outputFrame);

			// update timestamp
			timestamp += SoundUtility.calculateTimestampDeltaFromDataLength(frameBuffer.getLength(), super.getConfig().getChannelCount());

			// get next
			gotAny = getReframeQueue().tryDequeue(frameBufferHolder);
			frameBuffer = frameBufferHolder.getValue();
		}
	}

	private void setReframeQueue(ManagedConcurrentQueue<DataBuffer> value) {
		_reframeQueue = value;
	}

	private void setReframeStack(ManagedConcurrentStack<DataBuffer> value) {
		_reframeStack = value;
	}

	/**
	 * Halves any piece longer than the preferred length until it fits. For example, 4000 bytes
	 * with a limit of 1000 becomes 2000 and 2000, then four chunks of 1000. 3000 becomes four
	 * chunks of 750, so chunks can end up well below the limit.
	 */
	private void split(DataBuffer buffer) {
		getReframeStack().push(buffer);

		Holder<DataBuffer> bufferHolder = new Holder<DataBuffer>(buffer);
		boolean gotAny = getReframeStack().tryPop(bufferHolder);
		DataBuffer subBuffer = bufferHolder.getValue();
		while (gotAny) {
			if (subBuffer.getLength() > getPreferredFrameLength()) {
				int halfLength = subBuffer.getLength() / 2;
				DataBuffer firstHalf = subBuffer.subset(0, halfLength);
				DataBuffer secondHalf = subBuffer.subset(halfLength, subBuffer.getLength() - halfLength);
				firstHalf.setLittleEndian(super.getOutputFormat().getLittleEndian());
				secondHalf.setLittleEndian(super.getOutputFormat().getLittleEndian());
				// push in opposite order for first-in-first-out
				getReframeStack().push(secondHalf);
				// The first half is pushed last so it is popped next, which keeps the queued
				// chunks in their original byte order.
				getReframeStack().push(firstHalf);
			}
			else {
				getReframeQueue().enqueue(subBuffer);
			}

			// get next
			gotAny = getReframeStack().tryPop(bufferHolder);
			subBuffer = bufferHolder.getValue();
		}
	}

	@Override
	public void doDestroy() {
		// no-op
	}

	@Override
	public String getLabel() {
		return "PCM Uncompressed (L16) Encoder";
	}

	/**
	 * Gets the preferred frame length.
	 * @return The preferred frame length.
	 */
	public int getPreferredFrameLength() {
		return _preferredFrameLength;
	}

	/**
	 * Sets the preferred frame length.
	 * @param value The new preferred frame length.
	 */
	public void setPreferredFrameLength(int value) {
		_preferredFrameLength = value;
	}

	@Override
	public void doProcessFrame(AudioFrame inputFrame, AudioBuffer inputBuffer) {
		// keep holds the buffer while split and raise use it, and the finally block releases it
		// even if either call throws.
		DataBuffer dataBuffer = inputBuffer.getDataBuffer().keep();

		try {
			// reframe
			split(dataBuffer);

			// raise new frame(s)
			raise(inputFrame);
		}
		finally {
			dataBuffer.free();
		}
	}

	/**
	 * Creates a new instance of the Encoder.
	 */
	public Encoder() {
		this(new Format().getConfig());
	}

	/**
	 * Creates a new instance of the Encoder.
	 * @param input The audio output to receive audio from.
	 */
	public Encoder(IAudioOutput input) {
		this(input.getConfig());
		super.addInput(input);
	}

	public Encoder(AudioConfig config) {
		super(new fm.liveswitch.pcm.Format(config), new Format(config));
		// Leaves the limit at 1000 bytes until a caller changes it.
		setPreferredFrameLength(1000);
		setReframeStack(new ManagedConcurrentStack<DataBuffer>());
		setReframeQueue(new ManagedConcurrentQueue<DataBuffer>());
		// The l16 format reports the same min and max bitrate, for example 48000 × 2 × 16 / 1000 =
		// 1536 kbps, so target and current bitrate get that one fixed value.
		setTargetBitrate(super.getOutputFormat().getMaxBitrate());
		setBitrate(super.getOutputFormat().getMaxBitrate());
	}
}
