/*
 * Keeps the newest frames written by add and, apart from them, a list of frames that a caller
 * chose to retain from latest, which are looked up and removed by timestamp. Only the retained
 * list is guarded by the inner lock; add and the row reads in latest rely on the caller's
 * synchronization.
 */
package de.valvidex.core.data;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/*
 * Two rows of 'capacity' frames used as a ring: when the active row is full,
 * writing continues at the start of the other row.
 */

public class FrameBuffer {

    public Frame[][] frames;
    public List<Frame> retainedFrames;
    public int columnIndex;
    public int capacity;
    public int activeRow;

    public Object lock;

    public FrameBuffer(int size) {
        this.frames = new Frame[2][size];
        this.retainedFrames = new ArrayList<>();
        this.columnIndex = 0;
        this.capacity = size;
        this.activeRow = 0;

        this.lock = new Object();
    }

    /**
     * Example with capacity 3: three adds fill row 0 and leave columnIndex at 3; the fourth writes
     * row 1, column 0 and sets columnIndex to 1, so row 0 still holds the previous three.
     */
    public void add(Frame frame) {
        if (columnIndex < capacity) {
            frames[activeRow][columnIndex] = frame;
            columnIndex++;
        } else {
            columnIndex = 0;
            activeRow = activeRow == 0 ? 1 : 0;
            frames[activeRow][columnIndex] = frame;
            columnIndex++;
        }
    }

    public void removeById(long startTime) {
        synchronized (lock) {
            for (int i = 0; i < retainedFrames.size(); i++) {
                if (retainedFrames.get(i).timestamp == startTime) {
                    retainedFrames.remove(i);
                    break;
                }
            }
        }
    }

    public @Nullable Frame latest(boolean storeForLaterUse) {
        Frame selectedFrame;
        // columnIndex is 0 only before the first add, when the looked-up slot is still null and
        // null is returned.
        if (columnIndex == 0) {
            int inactiveRowIndex = activeRow == 0 ? 1 : 0;
            selectedFrame = frames[inactiveRowIndex][capacity - 1];
        } else {
            selectedFrame = frames[activeRow][columnIndex - 1];
        }

        if (selectedFrame == null) {
            return null;
        }

        synchronized (lock) {
            if (storeForLaterUse) {
                retainedFrames.add(selectedFrame);
            }

            // Allow at most 50 retained frames before clearing older half
            if (retainedFrames.size() > 50) {
                retainedFrames.subList(0, retainedFrames.size() / 2).clear();
            }
        }

        return selectedFrame;
    }

    public @Nullable Frame findById(long startTime) {
        synchronized (lock) {
            for (int i = 0; i < retainedFrames.size(); i++) {
                if (retainedFrames.get(i).timestamp == startTime) {
                    return retainedFrames.get(i);
                }
            }
        }
        return null;
    }
}
