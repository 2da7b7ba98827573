package fm.liveswitch.l16;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.BasicAudioPacketizer;
import fm.liveswitch.IAudioOutput;

/**
 * Represents an audio packetizer for the 'l16' codec.
 */
public class Packetizer extends BasicAudioPacketizer {
	/**
	 * Creates a new instance of the Packetizer.
	 */
	public Packetizer() {
		// Defaults to 48 kHz stereo.
		this(Format.getDefaultConfig());
	}

	public Packetizer(AudioConfig inputConfig) {
		super(new Format(inputConfig));
	}

	/**
	 * Creates a new instance of the Packetizer.
	 * @param input The audio output to receive audio from.
	 */
	public Packetizer(IAudioOutput input) {
		// The config comes from the input before the input is attached.
		this(input.getConfig());
		super.addInput(input);
	}
}
