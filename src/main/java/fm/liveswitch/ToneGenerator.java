package fm.liveswitch;

class ToneGenerator {
	private static IDataBufferPool __dataBufferPool = DataBufferPool.getTracer(FakeAudioSource.class);

	private long __signalCounter;
	private int _amplitude;
	private AudioConfig _config;
	private float _frequency;
	private double __angle;

	public int getAmplitude() {
		return _amplitude;
	}

	private void setAmplitude(int value) {
		_amplitude = value;
	}

	public AudioConfig getConfig() {
		return _config;
	}

	private void setConfig(AudioConfig value) {
		_config = value;
	}

	public float getFrequency() {
		return _frequency;
	}

	private void setFrequency(float value) {
		_frequency = value;
	}

	public DataBuffer createBuffer(int milliseconds) {
		return createBuffer(milliseconds, false);
	}

	public DataBuffer createBuffer(int milliseconds, boolean clear) {
		DataBuffer buffer = null;

		// get the length in bytes for the buffer
		int length = SoundUtility.calculateDataLength(milliseconds, getConfig());

		// take the buffer from the pool if requested
		if (clear) {
			buffer = __dataBufferPool.take(length, true);
		}

		// otherwise allocate a new buffer
		else {
			buffer = DataBuffer.allocate(length, true);
		}

		// calculate the number of samples needed
		int numSamples = getConfig().getClockRate() * milliseconds / 1000;

		// process every sample
		int offset = 0;
		for (int i = 0; i < numSamples; i++) {

			// calculate the value of the sine function and convert it to an short value given the current amplitude
			double floatValue = getAmplitude() * MathAssistant.sin(__angle * __signalCounter);
			short value = (short) floatValue;

			// increment the signal counter
			if ((__signalCounter += 1) >= Long.MAX_VALUE) {
				__signalCounter = 0;
			}

			// write the each slot for the current sample
			for (int j = 0; j < getConfig().getChannelCount(); j++) {
				buffer.write16(value, offset);
				offset += 2;
			}
		}

		return buffer;
	}

	public ToneGenerator(AudioConfig config) {
		this(config, (float)440);
	}

	public ToneGenerator(AudioConfig config, float frequency) {
		this(config, frequency, 2 << 13);
	}

	public ToneGenerator(AudioConfig config, float frequency, int amplitude) {
		this.setConfig(config);
		this.setFrequency(frequency);
		this.setAmplitude(amplitude);

		__angle = (2 * MathAssistant.getPi()) * this.getFrequency() / this.getConfig().getClockRate();
	}
}
