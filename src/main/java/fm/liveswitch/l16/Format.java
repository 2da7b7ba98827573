package fm.liveswitch.l16;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioFormat;

/**
 * Represents the format for the 'l16' codec.
 */
public class Format extends AudioFormat {
	/** 
	 * The default channel count for the new audio format.
	 */
	public static int getDefaultChannelCount() {
		return 2;
	}

	/** 
	 * The default clock rate for the new audio format.
	 */
	public static int getDefaultClockRate() {
		return 48000; // 48 kHz
	}

	private int getFixedBitrate() {
		// For example, 48000 Hz stereo gives 48000 * 2 * 16 / 1000 = 1536 kbps; integer division
		// truncates.
		return getConfig().getClockRate() * getConfig().getChannelCount() * 16 / 1000; // kbps
	}

	@Override
	public int getMaxBitrate() {
		return getFixedBitrate();
	}

	@Override
	public int getMinBitrate() {
		return getFixedBitrate();
	}

	/**
	 * Creates a new instance of the Format.
	 */
	public Format() {
		this(Format.getDefaultConfig());
	}

	/**
	 * Creates a new instance of the Format.
	 * @param clockRate The clock rate for the new audio format.
	 * @param channelCount The channel count for the new audio format.
	 */
	public Format(int clockRate, int channelCount) {
		super(AudioFormat.getL16Name(), clockRate, channelCount);
		// Fixed bitrate: the minimum and the maximum both return the same computed value.
		super.setIsFixedBitrate(true);
	}

	public Format(AudioConfig config) {
		this(config.getClockRate(), config.getChannelCount());
	}

	public static AudioConfig getDefaultConfig() {
		return new AudioConfig(getDefaultClockRate(), getDefaultChannelCount());
	}
}
