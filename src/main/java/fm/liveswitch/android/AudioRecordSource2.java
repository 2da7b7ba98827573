/*
 * Captures microphone audio through Android's AudioRecord as 16-bit PCM and raises it as audio
 * frames from this AudioSource. doStart runs setup on a dispatched ManagedThread: it sizes the
 * buffer for the output format's clock rate and channel count, creates the recorder, attaches
 * optional echo, gain and noise effects to the recorder's session, starts recording, then launches
 * a second thread running captureLoop. captureLoop reads, timestamps and raises one frame per read
 * until isCapturing clears, then sets isStopped. doStop clears isCapturing, waits for isStopped,
 * then releases the recorder and effects.
 */
package fm.liveswitch.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTimestamp;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;


import fm.liveswitch.AudioBuffer;
import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioFrame;
import fm.liveswitch.AudioSource;
import fm.liveswitch.Constants;
import fm.liveswitch.DataBuffer;
import fm.liveswitch.Future;
import fm.liveswitch.IAction0;
import fm.liveswitch.IAction1;
import fm.liveswitch.Log;
import fm.liveswitch.ManagedThread;
import fm.liveswitch.Promise;
import fm.liveswitch.pcm.Format;

public class AudioRecordSource2 extends AudioSource {
    /**
     * Read only inside doStart, so a change through setAudioSource applies from the next start.
     */
    private int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    private boolean useAutomaticGainControl = true;
    /**
     * Defaults to false, while gain control and noise suppression default to true.
     */
    private boolean useAcousticEchoCanceler;
    private boolean useNoiseSuppressor = true;
    private AudioRecord audioRecord;
    /**
     * Byte count from getMinBufferSize, used both as the recorder's buffer size and as the size of
     * each read in captureLoop.
     */
    private int bufferLength;
    /**
     * isCapturing and isStopped form a handshake between the capture thread and the thread running
     * doStop; volatile makes each side's writes visible to the other.
     */
    private volatile boolean isCapturing;
    private volatile boolean isStopped;
    private AutomaticGainControl agc;
    private AcousticEchoCanceler aec;
    private NoiseSuppressor ns;

    /**
     * Initializes a new instance of the AudioRecordSource2 class.
     */
    public AudioRecordSource2(AudioConfig outputConfig) {
        super(new Format(outputConfig));
    }

    /**
     * Runs on its own ManagedThread, doing blocking reads back to back until isCapturing is
     * cleared.
     */
    private void captureLoop() {
        // Priority is only set when the thread is not already at urgent-audio level.
        if (android.os.Process.getThreadPriority(android.os.Process.myTid()) != android.os.Process.THREAD_PRIORITY_URGENT_AUDIO) {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        }

        // One array is reused for every read; each frame wraps only the bytes the latest read
        // filled.
        byte[] data = new byte[this.bufferLength];
        // AudioRecord.getTimestamp needs API level 24 (N); on older devices every frame carries
        // -1.
        boolean supportsTimestamps = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

        while (this.isCapturing) {
            long systemTimestamp = -1;
            if (supportsTimestamps) {
                AudioTimestamp timestamp = new AudioTimestamp();
                // A non-zero result means no timestamp was available, so systemTimestamp stays -1
                // for this frame.
                if (this.audioRecord.getTimestamp(timestamp, AudioTimestamp.TIMEBASE_MONOTONIC) == 0) {
                    // Converts monotonic nanoseconds to ticks; if getNanosecondsPerTick returned
                    // 100, 5,000,000 ns would become 50,000 ticks. The stamp is taken before the
                    // read, not after it.
                    systemTimestamp = timestamp.nanoTime / Constants.getNanosecondsPerTick();
                }
            }

            // Zero or a negative error code produces no frame, and the loop simply reads again.
            int bytesRead = this.audioRecord.read(data, 0, data.length);
            if (bytesRead > 0) {
                try {
                    DataBuffer buffer = DataBuffer.wrap(data, 0, bytesRead);
                    buffer.setLittleEndian(this.getOutputFormat().getLittleEndian());
                    AudioBuffer audioBuffer = new AudioBuffer(buffer, this.getOutputFormat());
                    // The duration comes from the number of bytes actually read, so a short read
                    // yields a shorter frame.
                    AudioFrame audioFrame = new AudioFrame(this.calculateDuration(buffer.getLength()), audioBuffer);
                    audioFrame.setSystemTimestamp(systemTimestamp);
                    this.raiseFrame(audioFrame);
                } catch (Exception e) {
                    Log.error("Could not raise frame from AudioRecordSource2.", e);
                }
            }
        }

        // Tells doStop the loop has exited and the recorder is no longer being read.
        this.isStopped = true;
    }

    @Override
    public Future<Object> doStart() {
        // Resolved once recording has started and the capture thread has been launched, not when
        // the first frame arrives.
        final Promise<Object> promise = new Promise<Object>();

        ManagedThread.dispatch(new IAction0() {
            public void invoke() {
                try {
                    int clockRate = getOutputFormat().getClockRate();
                    // A channel count of 1 selects mono; any other count, such as 2, selects
                    // stereo.
                    int channels = getOutputFormat().getChannelCount() == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;

                    // initialize audio record
                    int bufferLength = AudioRecord.getMinBufferSize(clockRate, channels, AudioFormat.ENCODING_PCM_16BIT);
                    if (bufferLength == 0) {
                        throw new Exception("Audio capture min buffer size must be greater than 0.");
                    }
                    // Stored before the recorder is created so captureLoop allocates an array of
                    // the same size.
                    AudioRecordSource2.this.bufferLength = bufferLength;
                    audioRecord = new AudioRecord(getAudioSource(), clockRate, channels, AudioFormat.ENCODING_PCM_16BIT, bufferLength);
                    // A recorder that failed to initialize is released and the field nulled before
                    // the promise is rejected, so doStop will not call stop on it.
                    if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                        audioRecord.release();
                        audioRecord = null;
                        throw new Exception("Could not start audio capture using specified configuration.");
                    }

                    // Initialize the Acoustic Echo Canceler (AEC)
                    try {
                        // Each effect sits in its own try block, so a failure with one effect is
                        // only logged and does not block the other effects or recording. Effects
                        // bind to the recorder's session id and act only on its input.
                        if (getUseAcousticEchoCanceler() && AcousticEchoCanceler.isAvailable()) {
                            aec = AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
                            if (aec != null) {
                                // Enabling can fail without throwing, so getEnabled is checked
                                // again afterward to pick the log message.
                                if (!aec.getEnabled()) {
                                    aec.setEnabled(true);
                                }

                                if (aec.getEnabled()) {
                                    Log.info("Acoustic echo canceler is active.");
                                } else {
                                    Log.warn("Acoustic echo canceler was created, but could not be enabled.");
                                }
                            } else {
                                Log.warn("Acoustic echo canceler is available, but could not be created.");
                            }
                        } else {
                            Log.info("Acoustic echo canceler is not available.");
                        }
                    } catch (Exception e) {
                        Log.error("Acoustic echo canceler could not be enabled. " + e.getMessage());
                    }

                    // initialize the Automatic Gain Control (AGC)
                    try {
                        if (getUseAutomaticGainControl() && AutomaticGainControl.isAvailable()) {
                            agc = AutomaticGainControl.create(audioRecord.getAudioSessionId());
                            if (agc != null) {
                                if (!agc.getEnabled()) {
                                    agc.setEnabled(true);
                                }

                                if (agc.getEnabled()) {
                                    Log.info("Automatic gain control is active.");
                                } else {
                                    Log.warn("Automatic gain control was created, but could not be enabled.");
                                }
                            } else {
                                Log.warn("Automatic gain control is available, but could not be created.");
                            }
                        } else {
                            Log.info("Automatic gain control is not available.");
                        }
                    } catch (Exception e) {
                        Log.error("Automatic gain control could not be enabled. " + e.getMessage());
                    }

                    // initialize the Noise Suppressor (NS)
                    try {
                        if (getUseNoiseSuppressor() && NoiseSuppressor.isAvailable()) {
                            ns = NoiseSuppressor.create(audioRecord.getAudioSessionId());
                            if (ns != null) {
                                if (!ns.getEnabled()) {
                                    ns.setEnabled(true);
                                }

                                if (ns.getEnabled()) {
                                    Log.info("Noise suppressor is active.");
                                } else {
                                    Log.warn("Noise suppressor was created, but could not be enabled.");
                                }
                            } else {
                                Log.warn("Noise suppressor is available, but could not be created.");
                            }
                        } else {
                            Log.info("Noise suppressor is not available.");
                        }
                    } catch (Exception e) {
                        Log.error("Noise suppressor could not be enabled. " + e.getMessage());
                    }

                    // start capturing
                    audioRecord.startRecording();
                    // Both flags are set before the thread starts, so the loop sees isCapturing
                    // true on its first check and a later doStop waits for this run.
                    isCapturing = true;
                    isStopped = false;
                    new ManagedThread(new IAction1<ManagedThread>() {
                        public void invoke(ManagedThread t) {
                            captureLoop();
                        }
                    }).start();
                    promise.resolve(null);
                } catch (Exception e) {
                    // Recorder setup failures and startRecording errors reach here; effect errors
                    // were already caught above.
                    promise.reject(e);
                }
            }
        });

        return promise;
    }

    @Override
    public Future<Object> doStop() {
        // Resolved only after the capture loop has exited and everything has been released.
        final Promise<Object> promise = new Promise<Object>();

        ManagedThread.dispatch(new IAction0() {
            public void invoke() {
                try {
                    // stop capturing
                    isCapturing = false;
                    // Polls every 10 ms so the recorder is never stopped or released while
                    // captureLoop may still be reading from it.
                    while (isStopped == false) {
                        ManagedThread.sleep(10);
                    }

                    // destroy audio recorder
                    if (audioRecord != null) {
                        // The recorder is stopped and released, but the field keeps the reference
                        // until a later start replaces it.
                        audioRecord.stop();
                        audioRecord.release();
                    }
                    // Effects are released after the recorder and nulled, so a later start creates
                    // fresh ones.
                    if (aec != null) {
                        aec.release();
                        aec = null;
                    }
                    if (agc != null) {
                        agc.release();
                        agc = null;
                    }
                    if (ns != null) {
                        ns.release();
                        ns = null;
                    }

                    promise.resolve(null);
                } catch (Exception e) {
                    promise.reject(e);
                }
            }
        });

        return promise;
    }

    public int getAudioSource() {
        return audioSource;
    }

    @Override
    public String getLabel() {
        return "AudioRecordSource2";
    }

    /**
     * Reports the configured wish, not whether the effect was actually created or enabled.
     */
    public boolean getUseAcousticEchoCanceler() {
        return useAcousticEchoCanceler;
    }

    public boolean getUseAutomaticGainControl() {
        return useAutomaticGainControl;
    }

    public boolean getUseNoiseSuppressor() {
        return useNoiseSuppressor;
    }

    /**
     * Sets one of {@link android.media.MediaRecorder.AudioSource}.
     *
     * @param audioSource
     */
    public void setAudioSource(int audioSource) {
        // Expects a MediaRecorder.AudioSource constant; it is passed unchecked to the AudioRecord
        // constructor on the next start.
        this.audioSource = audioSource;
    }

    /**
     * Like the other effect setters, this only affects the next doStart, since the flags are read
     * only there.
     */
    public void setUseAcousticEchoCanceler(boolean useAcousticEchoCanceler) {
        this.useAcousticEchoCanceler = useAcousticEchoCanceler;
    }

    public void setUseAutomaticGainControl(boolean useAutomaticGainControl) {
        this.useAutomaticGainControl = useAutomaticGainControl;
    }

    public void setUseNoiseSuppressor(boolean useNoiseSuppressor) {
        this.useNoiseSuppressor = useNoiseSuppressor;
    }
}
