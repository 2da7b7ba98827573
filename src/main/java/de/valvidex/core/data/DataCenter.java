/*
 * Frame reads go through one of two locks, primaryLock for the primary buffer and secondaryLock
 * for the secondary one, so work on one side never waits for the other; FrameBuffer adds its own
 * inner lock for its retained list. Frames fetched with saveImageForLater set stay retained, so a
 * later step can look them up or drop them by timestamp. Groups 3 and 4 are only notified through
 * direct notifyGroup calls.
 */
package de.valvidex.core.data;

import androidx.annotation.Nullable;

import de.valvidex.core.util.ElapsedTimer;

import java.util.ArrayList;
import java.util.List;

/*
 * Holds the primary and secondary frame buffers and the listener groups
 * that get notified about new data.
 */
public class DataCenter implements Runnable {

    private static final int PRIMARY_BUFFER_SIZE = 3;
    private static final int SECONDARY_BUFFER_SIZE = 3;

    /**
     * The single receiver of security frame pairs, separate from the four listener groups; null
     * until assigned.
     */
    public SecurityFrameListener listener;

    /* listeners of group 1 */
    public List<DataCenterListener> listenersLevel1;

    /* listeners of group 2 */
    public List<DataCenterListener> listenersLevel2;

    /* listeners of group 3 */
    public List<DataCenterListener> listenersLevel3;

    /* listeners of group 4 */
    public List<DataCenterListener> listenersLevel4;

    public FrameBuffer primaryBuffer;
    public FrameBuffer secondaryBuffer;

    public AnalysisSnapshot primary;
    public AnalysisSnapshot secondary;

    public Object primaryLock;
    public Object secondaryLock;

    public DataCenter() {
        this.listenersLevel1 = new ArrayList<>();
        this.listenersLevel2 = new ArrayList<>();
        this.listenersLevel3 = new ArrayList<>();
        this.listenersLevel4 = new ArrayList<>();

        this.primaryBuffer = new FrameBuffer(PRIMARY_BUFFER_SIZE);
        this.secondaryBuffer = new FrameBuffer(SECONDARY_BUFFER_SIZE);
        this.primaryLock = new Object();
        this.secondaryLock = new Object();

        ElapsedTimer loopTimer = new ElapsedTimer();
        loopTimer.reset();
        loopTimer.start();
    }

    @Override
    public void run() {
    }

    /*
     * Notifies listener group 1 under the primary lock and group 2 under the secondary lock.
     */
    public void notifyListeners() {
        // Listeners run while the lock is held. A listener that reads frames back on this thread
        // re-enters the same monitor, which Java allows, while another thread reading primary
        // frames waits until group 1 finishes.
        synchronized (primaryLock) {
            notifyGroup(1);
        }

        synchronized (secondaryLock) {
            notifyGroup(2);
        }
    }

    /**
     * Returns the newest secondary frame, or null before any frame was added; with
     * saveImageForLater set the frame is also retained for getSecondaryFrameById.
     */
    public Frame getSecondaryFrame(boolean saveImageForLater) {
        synchronized (secondaryLock) {
            return secondaryBuffer.latest(saveImageForLater);
        }
    }

    /**
     * Finds only retained frames, matched by timestamp; frames that were merely written to the
     * ring are not searched.
     */
    public @Nullable Frame getSecondaryFrameById(long frameIndex) {
        synchronized (secondaryLock) {
            return secondaryBuffer.findById(frameIndex);
        }
    }

    public @Nullable Frame getPrimaryFrameById(long frameIndex) {
        synchronized (primaryLock) {
            return primaryBuffer.findById(frameIndex);
        }
    }

    public @Nullable Frame getPrimaryFrame(boolean saveImageForLater) {
        synchronized (primaryLock) {
            return primaryBuffer.latest(saveImageForLater);
        }
    }

    /*
     * Removes a retained frame with the given timestamp from the primary buffer.
     */
    public void removePrimaryFrame(long startTime) {
        // Only the first retained frame with that timestamp is removed; an unknown timestamp
        // leaves the list unchanged.
        synchronized (primaryLock) {
            primaryBuffer.removeById(startTime);
        }
    }

    /*
     * Adds a listener to one of the groups 1 to 4.
     */
    public void addListener(int groupId, DataCenterListener listener) {
        // Group 0 throws NullPointerException, while any value outside 0 to 4 is silently ignored
        // and the listener is never registered.
        if (groupId == 0) {
            throw new NullPointerException();
        }
        switch (groupId) {
            case 1:
                this.listenersLevel1.add(listener);
                break;
            case 2:
                this.listenersLevel2.add(listener);
                break;
            case 3:
                this.listenersLevel3.add(listener);
                break;
            case 4:
                this.listenersLevel4.add(listener);
                break;
        }
    }


    /*
     * Notifies the listeners of one group sequentially on the calling thread.
     */
    public final void notifyGroup(int groupId) {
        if (groupId == 0) {
            throw new NullPointerException();
        }
        switch (groupId) {
            case 1:
                // Iterates the ArrayList directly, so adding a listener to this group from inside
                // dataCenterNotify throws ConcurrentModificationException.
                for (DataCenterListener listener : listenersLevel1) {
                    listener.dataCenterNotify();
                }
                break;
            case 2:
                for (DataCenterListener listener : listenersLevel2) {
                    listener.dataCenterNotify();
                }
                break;
            case 3:
                for (DataCenterListener listener : listenersLevel3) {
                    listener.dataCenterNotify();
                }
                break;
            case 4:
                for (DataCenterListener listener : listenersLevel4) {
                    listener.dataCenterNotify();
                }
                break;
        }
    }
}
