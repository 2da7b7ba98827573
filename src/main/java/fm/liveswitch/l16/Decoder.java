package fm.liveswitch.l16;

import fm.liveswitch.AudioBuffer;
import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioDecoder;
import fm.liveswitch.AudioFrame;
import fm.liveswitch.DataBuffer;
import fm.liveswitch.IActionDelegate1;
import fm.liveswitch.IAudioOutput;
import fm.liveswitch.SoundReframerContext;

/**
 * Represents an audio decoder for the 'l16' codec.
 */
public class Decoder extends AudioDecoder {
	private SoundReframerContext _soundReframerContext;

	private SoundReframerContext getSoundReframerContext() {
		return _soundReframerContext;
	}

	private void setSoundReframerContext(SoundReframerContext value) {
		_soundReframerContext = value;
	}

	private void soundReframerContextOnFrame(final AudioFrame frame) {
		raiseFrame(frame);
	}

	/**
	 * Stops processing input.
	 */
	@Override
	public void doDestroy() {
		// Uses the same id as the handler added in the constructor; keep the two ids identical.
		getSoundReframerContext().removeOnFrame(new IActionDelegate1<AudioFrame>() {
			@Override
			public String getId() {
				return "fm.liveswitch.l16.Decoder.soundReframerContextOnFrame";
			}
			@Override
			public void invoke(AudioFrame frame) {
				soundReframerContextOnFrame(frame);
			}
		});
	}

	@Override
	public String getLabel() {
		return "PCM Uncompressed (L16) Decoder";
	}

	/**
	 * Processes input frames.
	 * @param inputFrame The input frame to be processed.
	 * @param inputBuffer The input buffer.
	 */
	@Override
	public void doProcessFrame(final AudioFrame inputFrame, AudioBuffer inputBuffer) {
		// The kept reference is freed in finally, so it is released even if reframing throws.
		DataBuffer dataBuffer = inputBuffer.getDataBuffer().keep();
		try {
			// Samples are marked with the output format's byte order before they reach the
			// reframer.
			dataBuffer.setLittleEndian(super.getOutputFormat().getLittleEndian());
			getSoundReframerContext().processFrame(inputFrame, new AudioBuffer(dataBuffer, super.getOutputFormat()));			
		}
		finally {
			dataBuffer.free();
		}
	}

	/**
	 * Creates a new instance of the Decoder.
	 */
	public Decoder() {
		this(new Format().getConfig());
	}

	/**
	 * Creates a new instance of the Decoder.
	 * @param input The audio output to receive audio from.
	 */
	public Decoder(IAudioOutput input) {
		this(input.getConfig());
		super.addInput(input);
	}

	public Decoder(AudioConfig inputConfig) {
		// The input is the l16 format and the output is raw PCM, both built from the same config.
		super(new Format(inputConfig), new fm.liveswitch.pcm.Format(inputConfig));

		setSoundReframerContext(new SoundReframerContext(-1, inputConfig));
		// Every frame the reframer produces is raised as this decoder's output.
		getSoundReframerContext().addOnFrame(new IActionDelegate1<AudioFrame>() {
			@Override
			public String getId() {
				return "fm.liveswitch.l16.Decoder.soundReframerContextOnFrame";
			}
			@Override
			public void invoke(AudioFrame frame) {
				soundReframerContextOnFrame(frame);
			}
		});
	}
}
