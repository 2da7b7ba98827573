/*
 * Passes queued items, one batch at a time, to either an action or a function, on a background
 * thread. With a function, it waits for the returned future before taking the next item. enqueue
 * adds items under the condition lock and starts a drain loop only when none is active. That loop
 * swaps out the whole pending list, handles the batch outside the lock and repeats until it finds
 * the list empty. After destroy, enqueue rejects new items.
 */
package fm.liveswitch;

import java.util.ArrayList;

public class DispatchQueue<T> implements IDispatchQueue<T>
{
    private static ILog __log = Log.getLogger(DispatchQueue.class);

    private ManagedCondition __condition = new ManagedCondition();
    private ManagedAutoReleasePool __itemAutoReleasePool = new ManagedAutoReleasePool();
    private ManagedAutoReleasePool __itemsAutoReleasePool = new ManagedAutoReleasePool();
    private IAction1<T> __action;
    private IFunction1<T, Future<Object>> __function;
    private boolean __active;
    private boolean __completed;
    private ArrayList<T> __queue;
    /**
     * Counts items added but not yet started; enqueue increments it and processItem decrements it
     * before running the handler.
     */
    private long __queueCount;

    private DispatchQueue()
    {
        __queue = new ArrayList<T>();
    }

    public DispatchQueue(IAction1<T> action)
    {
        this();

        __action = action;
    }

    public DispatchQueue(IFunction1<T, Future<Object>> function)
    {
        this();

        __function = function;
    }

    private void dispatch()
    {
        ManagedThread.dispatch(new IAction0() {
            @Override
            public void invoke()
            {
                // Keeps taking batches until processItems finds the list empty and clears __active
                // under the lock, so items added meanwhile are handled by this loop rather than a
                // second one.
                boolean active = true;
                while (active)
                {
                    active = processItems();
                }
                synchronized (__condition)
                {
                    // Wakes threads blocked in waitForDrain only when nothing is counted as
                    // pending at the time the loop exits.
                    if (__queueCount == 0)
                    {
                        __condition.pulseAll();
                    }
                }
            }
        });
    }

    private void processItem(T item)
    {
        __itemAutoReleasePool.loopBegin();
        try
        {
            synchronized (__condition)
            {
                __queueCount--;
            }
            // Copies the handlers into locals so that destroy clearing the fields cannot null one
            // between the check and the call; once both are null, items are still counted off but
            // ignored.
            IAction1<T> action = __action;
            IFunction1<T, Future<Object>> function = __function;
            if (action != null)
            {
                action.invoke(item);
            }
            else if (function != null)
            {
                // Blocks this thread until the future settles, so the next item starts only after
                // this one's async work ends.
                function.invoke(item).waitForPromise();
            }
        }
        catch (Exception unexpectedException)
        {
            __log.error("Unexpected exception encountered while processing dispatch queue item.", unexpectedException);
        }
        finally
        {
            __itemAutoReleasePool.loopEnd();
        }
    }

    private boolean processItems()
    {
        __itemsAutoReleasePool.loopBegin();
        try
        {
            ArrayList<T> items = __queue;
            synchronized (__condition)
            {
                if (ArrayListExtensions.getCount(items) == 0)
                {
                    __active = false;
                    return false;
                }
                // Handing enqueue a new list lets this batch be iterated outside the lock while
                // new items collect separately.
                __queue = new ArrayList<T>();
            }
            for (T item : items)
            {
                processItem(item);
            }
            return true;
        }
        catch (Exception unexpectedException)
        {
            // shouldn't happen
            __log.error("Unexpected exception encountered while reading dispatch queue channel.", unexpectedException);
            return true;
        }
        finally
        {
            __itemsAutoReleasePool.loopEnd();
        }
    }

    private boolean tryWrite(T item)
    {
        boolean dispatch = false;
        synchronized (__condition)
        {
            if (__completed)
            {
                return false;
            }
            __queue.add(item);
            __queueCount++;
            // Only the writer that switches __active from false to true starts a loop, which keeps
            // at most one drain loop running.
            if (!__active)
            {
                __active = true;
                dispatch = true;
            }
        }
        if (dispatch)
        {
            dispatch();
        }
        return true;
    }

    @Override
    public void destroy()
    {
        __action = null;
        __function = null;
        synchronized (__condition)
        {
            // Set under the lock so that a concurrent tryWrite either adds before this point or
            // sees the flag and returns false.
            __completed = true;
        }
    }

    @Override
    public void enqueue(T item)
    {
        if (!tryWrite(item))
        {
            __log.debug("Could not write item to dispatch queue.");
        }
    }

    @Override
    public long getQueueCount()
    {
        return __queueCount;
    }

    public void waitForDrain()
    {
        synchronized (__condition)
        {
            // Returns at once when nothing is pending; otherwise it waits for the pulse sent when
            // the drain loop exits.
            if (__queueCount != 0)
            {
                __condition.halt();
            }
        }
    }
}
