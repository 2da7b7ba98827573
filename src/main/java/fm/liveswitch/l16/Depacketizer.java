package fm.liveswitch.l16;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.BasicAudioDepacketizer;
import fm.liveswitch.IAudioOutput;

/**
 * Represents an audio depacketizer for the 'l16' codec.
 */
public class Depacketizer extends BasicAudioDepacketizer {
	/**
	 * Creates a new instance of the Depacketizer.
	 */
	public Depacketizer() {
		// Defaults to 48 kHz stereo.
		this(Format.getDefaultConfig());
	}

	public Depacketizer(AudioConfig inputConfig) {
		super(new Format(inputConfig));
	}

	/**
	 * Creates a new instance of the Depacketizer.
	 * @param input The audio output to receive audio from.
	 */
	public Depacketizer(IAudioOutput input) {
		// The config comes from the input before the input is attached.
		this(input.getConfig());
		super.addInput(input);
	}
}
