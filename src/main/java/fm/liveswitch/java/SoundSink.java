package fm.liveswitch.java;

import fm.liveswitch.AudioBuffer;
import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioFrame;
import fm.liveswitch.AudioSink;
import fm.liveswitch.DataBuffer;
import fm.liveswitch.Future;
import fm.liveswitch.IAudioOutput;
import fm.liveswitch.Log;
import fm.liveswitch.Promise;
import fm.liveswitch.PromiseBase;
import fm.liveswitch.SinkOutput;
import fm.liveswitch.pcm.Format;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/**
 * Represents a sound sink which renders audio to a speaker or headphones.
 */
public class SoundSink extends AudioSink {
	/**
	 * Upper bound on queued playback before frames are dropped; initialize() reads it only once,
	 * so later changes have no effect after the first frame.
	 */
	private int maxQueueLengthMillis = 250;

	private SourceDataLine line = null;
	private int sampleLength = 2; // PCM_16 is 16bits.
	private int maxSamples = 0;
	private int cutSamples = 0;
	private boolean cutting = false;
	private long writtenSamples = 0;

	private DataLine.Info getDataLineInfo() {
		// Signed 16-bit little-endian PCM at the input clock rate and channel count, matching the
		// two-byte sampleLength.
		AudioFormat audioFormat = new AudioFormat(getInputFormat().getClockRate(), 16, getInputFormat().getChannelCount(), true, false);
		DataLine.Info info = new DataLine.Info(SourceDataLine.class, audioFormat);
		return info;
	}

	private Mixer getMixer(DataLine.Info info) {
		List<Mixer.Info> mixerInfos = this.getMixerInfos(info);
		if (mixerInfos.size() == 0) {
			return null;
		}

		SinkOutput output = getOutput();
		for (Mixer.Info mixerInfo : mixerInfos) {
			// extract mixer
			Mixer mixer = AudioSystem.getMixer(mixerInfo);

			// With no output chosen, the first supporting mixer wins and is recorded as the
			// output; otherwise the mixer name must equal the output id.
			if (output == null || mixerInfo.getName().equals(output.getId())) {
				// set output
				setOutput(new SinkOutput(mixerInfo.getName(), mixerInfo.getName()));
				return mixer;
			}
		}

		return null;
	}

	private List<Mixer.Info> getMixerInfos(DataLine.Info info) {
		List<Mixer.Info> mixerInfos = new ArrayList<Mixer.Info>();

		for (Mixer.Info mixerInfo : AudioSystem.getMixerInfo()) {
			// extract mixer
			Mixer mixer = AudioSystem.getMixer(mixerInfo);

			// check for support
			if (mixer.isLineSupported(info)) {
				mixerInfos.add(mixerInfo);
			}
		}

		return mixerInfos;
	}

	private void initialize() {
		DataLine.Info info = getDataLineInfo();

		Mixer mixer = getMixer(info);
		if (mixer == null) {
			throw new RuntimeException("Device does not support requested audio format.");
		}

		// Counted in frames; for example, 48000 Hz gives 48000, so the default 250 ms yields
		// maxSamples 12000 and cutSamples 6000.
		int totalSamplesPerSec = 1 * getInputFormat().getClockRate();

		maxSamples = (int)(maxQueueLengthMillis / 1000.0f * totalSamplesPerSec);
		// Half the limit gives hysteresis: once cutting starts, frames are dropped until the queue
		// drains to this level.
		cutSamples = maxSamples / 2;

		try {
			// get and open the source data line for playback.
			line = (SourceDataLine)mixer.getLine(info);
			line.open(line.getFormat());
			line.start();
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Stops processing input.
	 */
	@Override
	public void doDestroy() {
		// The line stays null if no frame was ever processed.
		if (line != null) {
			line.stop();
			line.close();
		}
	}

	@Override
	public String getLabel() {
		return "Java Sound Sink";
	}

	/**
	 * Gets the maximum number of milliseconds of audio data that will be buffered.
	 * @return The maximum number of milliseconds of audio data that will be buffered.
	 */
	public int getMaxQueueLengthMillis() {
		return maxQueueLengthMillis;
	}

	/**
	 * Gets the outputs supported by this sink.
	 * @return The outputs supported by this sink.
	 */
	@Override
	public Future<SinkOutput[]> getOutputs() {
		Promise<SinkOutput[]> promise = new Promise<SinkOutput[]>();

		List<SinkOutput> outputs = new ArrayList<SinkOutput>();
		// Lists only mixers that support the input format; each output uses the mixer name as both
		// id and name.
		for (Mixer.Info mixerInfo : getMixerInfos(getDataLineInfo())) {
			outputs.add(new SinkOutput(mixerInfo.getName(), mixerInfo.getName()));
		}
		promise.resolve(outputs.toArray(new SinkOutput[outputs.size()]));

		return promise;
	}

	/**
	 * Sets the maximum number of milliseconds of audio data that will be buffered.
	 * @param value The maximum number of milliseconds of audio data that will be buffered.
	 */
	public void setMaxQueueLengthMillis(int value) {
		maxQueueLengthMillis = value;
	}

	/**
	 * Processes input frames.
	 * @param inputFrame The input frame to be processed.
	 * @param inputBuffer The input buffer.
	 */
	@Override
	public void doProcessFrame(AudioFrame inputFrame, AudioBuffer inputBuffer) {
		// The line opens on the first frame and throws if no mixer supports the format.
		if (line == null) {
			// lazy init during arrival of first frame
			initialize();
		}

		// Queued amount is what was written minus the line's current frame position.
		long playedSamples = line.getLongFramePosition();
		long queuedSamples = writtenSamples - playedSamples;

		// Cutting stays on until the queue falls to cutSamples, so it does not toggle on every
		// frame near the limit.
		if (cutting) {
			// stop cutting
			if (queuedSamples <= cutSamples) {
				cutting = false;
			}
		}
		else {
			// detect overrun
			if (queuedSamples > maxSamples) {
				// alert
				Log.debug("SoundSink buffer overrun.");

				// start cutting
				cutting = true;
			}
		}

		if (!cutting) {
			// write frame to speaker
			DataBuffer dataBuffer = inputBuffer.getDataBuffer();
			int bytesWritten = line.write(dataBuffer.getData(), dataBuffer.getIndex(), dataBuffer.getLength());
			// Bytes become frames by dividing by two bytes per sample times channels; for example,
			// 3840 bytes of stereo audio count as 960.
			writtenSamples += bytesWritten / (sampleLength * line.getFormat().getChannels());
		}
	}

	/**
	 * Creates a new instance of the SoundSink.
	 * @param input The audio output to receive audio from.
	 */
	public SoundSink(IAudioOutput input) {
		this(input.getConfig());
		this.addInput(input);
	}

	public SoundSink(AudioConfig config) {
		super(new Format(config));
	}

	/**
	 * Creates a new instance of the SoundSink.
	 * @param inputs The audio outputs to receive audio from.
	 */
	public SoundSink(IAudioOutput[] inputs) {
		// The first input's config is used for all inputs, so an empty array throws.
		this(inputs[0].getConfig());
		this.addInputs(inputs);
	}
}
