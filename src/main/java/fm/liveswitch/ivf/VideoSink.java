/*
 * Records VP8-format video frames to a file through a VideoRecorder. The recorder is opened lazily
 * on the first frame processed while the sink is enabled, and closed when the sink is disabled or
 * destroyed. Every open, write and close runs under one lock object, so frame processing and
 * teardown never overlap. Opening and closing raise the file-open and file-close events, whose
 * handlers run on the calling thread while that lock is held. A failed write raises a PLI control
 * frame upstream to request a fresh intra frame.
 */
package fm.liveswitch.ivf;

import fm.liveswitch.Global;
import fm.liveswitch.IAction0;
import fm.liveswitch.IActionDelegate0;
import fm.liveswitch.ILog;
import fm.liveswitch.IVideoOutput;
import fm.liveswitch.Log;
import fm.liveswitch.MediaRecorder;
import fm.liveswitch.PliControlFrame;
import fm.liveswitch.VideoBuffer;
import fm.liveswitch.VideoFrame;
import fm.liveswitch.vp8.Format;

import java.util.ArrayList;
import java.util.List;

public class VideoSink extends fm.liveswitch.VideoSink
{
    private static ILog __log = Log.getLogger(VideoSink.class);

    /**
    * Raised when a file is closed.
    */
    public void addOnFileClose(IAction0 value)
    {
        // Null handlers are ignored. The combined invoker in _onFileClose is built only when the
        // first handler arrives, and it reads the handler list at call time, so later additions
        // are picked up without rebuilding it.
        if (value != null)
        {
            if (_onFileClose == null)
            {
                _onFileClose = new IAction0()
                {
                    @Override
                    public void invoke()
                    {
                        // Iterates over a snapshot, so a handler that adds or removes handlers
                        // while the event is being raised does not disturb this loop.
                        for (IAction0 __item : new ArrayList<IAction0>(VideoSink.this.__onFileClose))
                        {
                            __item.invoke();
                        }
                    }
                };
            }
            __onFileClose.add(value);
        }
    }

    /**
    * Raised when a file is closed.
    */
    public void removeOnFileClose(IAction0 value)
    {
        // A delegate carries an id, and looking up the stored handler with that id lets a
        // different delegate instance with the same id remove the one registered earlier.
        IActionDelegate0 __delegate = ((value instanceof IActionDelegate0) ? (IActionDelegate0)value : null);

        if (__delegate != null)
        {
            IAction0 __found = Global.findIActionDelegate0WithId(__onFileClose, __delegate.getId());
            if (__found != null)
            {
                value = __found;
            }
        }

        __onFileClose.remove(value);

        // Once the last handler is gone the invoker is dropped, so closeRecorder sees null and
        // skips raising the event.
        if (__onFileClose.size() == 0)
        {
            _onFileClose = null;
        }
    }

    /**
     * Registered file-close handlers in insertion order; _onFileClose is non-null only while this
     * list is non-empty.
     */
    private List<IAction0> __onFileClose = new ArrayList<IAction0>();
    private IAction0 _onFileClose = null;

    /**
    * Raised when a file is opened.
    */
    public void addOnFileOpen(IAction0 value)
    {
        if (value != null)
        {
            if (_onFileOpen == null)
            {
                // Same scheme as the close event: built on the first handler, it iterates over a
                // copy of __onFileOpen.
                _onFileOpen = new IAction0()
                {
                    @Override
                    public void invoke()
                    {
                        for (IAction0 __item : new ArrayList<IAction0>(VideoSink.this.__onFileOpen))
                        {
                            __item.invoke();
                        }
                    }
                };
            }
            __onFileOpen.add(value);
        }
    }

    /**
    * Raised when a file is opened.
    */
    public void removeOnFileOpen(IAction0 value)
    {
        IActionDelegate0 __delegate = ((value instanceof IActionDelegate0) ? (IActionDelegate0)value : null);

        if (__delegate != null)
        {
            IAction0 __found = Global.findIActionDelegate0WithId(__onFileOpen, __delegate.getId());
            if (__found != null)
            {
                value = __found;
            }
        }

        __onFileOpen.remove(value);

        if (__onFileOpen.size() == 0)
        {
            _onFileOpen = null;
        }
    }

    private List<IAction0> __onFileOpen = new ArrayList<IAction0>();
    private IAction0 _onFileOpen = null;

    @Override
    public String getLabel()
    {
        return "IVF Video Sink";
    }


    /**
    * The path to the video file.
    */
    public String getPath()
    {
        return _path;
    }

    private void setPath(String value)
    {
        _path = value;
    }

    private String _path;

    /**
    * The last timestamp recorded for the video.
    */
    public long getLastTimestamp()
    {
        return _lastTimestamp;
    }

    private void setLastTimestamp(long value)
    {
        _lastTimestamp = value;
    }

    /**
     * Set to the opening frame's timestamp, advanced only after a successful write, and reset to
     * -1 on close.
     */
    private long _lastTimestamp;

    /**
    * The open file path. This value may change during recording. <c>null</c> if no file opened.
    */
    public String getOpenFilePath()
    {
        // Reads the field once into a local, so a concurrent close that nulls __recorder cannot
        // land between the check and the call.
        MediaRecorder recorder = __recorder;
        if (recorder == null)
        {
            return null;
        }
        else
        {
            return recorder.getOpenPath();
        }
    }

    /**
    * The last file path set upon file open.
    */
    public String getLastFilePath()
    {
        return _lastFilePath;
    }

    private void setLastFilePath(String value)
    {
        _lastFilePath = value;
    }

    private String _lastFilePath;

    /**
    * The base timestamp.
    */
    public long getBaseTimestamp()
    {
        return _baseTimestamp;
    }

    private void setBaseTimestamp(long value)
    {
        _baseTimestamp = value;
    }

    /**
     * Timestamp of the first frame after each open; -1 after a close.
     */
    private long _baseTimestamp;

    public VideoSink(String path, IVideoOutput output)
    {
        this(path);
        addInput(output);
    }

    public VideoSink(String path)
    {
        // The sink accepts VP8-format frames. The path is only stored here and is read when the
        // recorder is first opened.
        super(new Format());

        setPath(path);

        // Registered with a fixed id so the handler can be identified later; disabling the sink
        // closes any open file.
        super.addOnDisabledChange(new IActionDelegate0()
        {
            @Override
            public String getId()
            {
                return "fm.liveswitch.ivf.VideoSink.videoSinkOnDisabledChange";
            }

            @Override
            public void invoke()
            {
                videoSinkOnDisabledChange();
            }
        });
    }

    private void videoSinkOnDisabledChange()
    {
        // Only the change to disabled acts here. After re-enabling, the next processed frame
        // creates a new recorder.
        if (getDisabled())
        {
            synchronized (__locker)
            {
                if (__recorder != null)
                {
                    closeRecorder();
                }
            }
        }
    }

    @Override
    public void doDestroy()
    {
        synchronized (__locker)
        {
            if (__recorder != null)
            {
                closeRecorder();
            }
        }
    }

    private VideoRecorder __recorder;
    private Object __locker = new Object();

    private void openRecorder(VideoFrame inputFrame)
    {
        // Called only while __locker is held and __recorder is null. The path the recorder
        // actually opened is kept as lastFilePath, so it stays readable after close.
        __recorder = new VideoRecorder(getPath());
        __recorder.open();
        setLastFilePath(__recorder.getOpenPath());
        // Both timestamps start at the opening frame's timestamp; for example, a first frame
        // stamped 90000 gives base 90000 and last 90000.
        setBaseTimestamp(inputFrame.getTimestamp());
        setLastTimestamp(inputFrame.getTimestamp());

        IAction0 onFileOpen = _onFileOpen;
        if (onFileOpen != null)
        {
            onFileOpen.invoke();
        }
    }

    private void closeRecorder()
    {
        // Precondition: __recorder is non-null, which every caller checks under the lock. The
        // reference is cleared before the close event, so handlers get null from getOpenFilePath.
        __recorder.close();
        __recorder = null;

        IAction0 onFileClose = _onFileClose;
        if (onFileClose != null)
        {
            onFileClose.invoke();
        }

        // The timestamps are reset only after the handlers run, so close handlers can still read
        // the final base and last timestamps.
        setBaseTimestamp(-1);
        setLastTimestamp(-1);
    }

    @Override
    public void doProcessFrame(VideoFrame inputFrame, VideoBuffer outputBuffer)
    {
        synchronized (__locker)
        {
            // Frames that arrive while the sink is disabled are dropped without opening a file.
            if (!getDisabled())
            {
                boolean requestIntraFrame = false;

                // Lazy open: the first enabled frame creates the recorder, so its timestamp
                // becomes the base.
                if (__recorder == null)
                {
                    openRecorder(inputFrame);
                }

                // If opening did not succeed, the frame is dropped with a warning. The same
                // recorder is kept for the next frame, because __recorder stays non-null.
                if (__recorder.getOpened())
                {
                    // On a failed write the last timestamp stays unchanged, and a keyframe request
                    // is raised below.
                    if (!__recorder.write(outputBuffer, inputFrame.getTimestamp()))
                    {
                        requestIntraFrame = true;
                    }
                    else
                    {
                        setLastTimestamp(inputFrame.getTimestamp());
                    }
                }
                else
                {
                    __log.warn("Cannot record. Recorder is not ready.");
                }

                if (requestIntraFrame)
                {
                    // A PLI control frame is raised upstream to request a new intra frame after
                    // the failed write.
                    PliControlFrame controlFrame = new PliControlFrame();
                    super.raiseControlFrame(controlFrame);
                }
            }
        }
    }
}
