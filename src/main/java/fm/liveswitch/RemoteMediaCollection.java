/*
 * Keeps a collection of remote media with a parallel map keyed by ID. The map is updated only
 * after the base add or remove hook has run, so lookups by ID need no scan of the list.
 */
package fm.liveswitch;

public class RemoteMediaCollection extends Collection<RemoteMedia, RemoteMediaCollection>
{
    private java.util.HashMap<String, RemoteMedia> __lookup;
    private Object __lookupLock;

    /**
     * Gets a remote media by ID.
     * @param id The ID.
     * @return The found remote media.
     */
    public RemoteMedia getById(String id)
    {
        // Shares its lock with the add and remove hooks, so a lookup never sees the map halfway
        // through an update.
        synchronized (__lookupLock)
        {
            Holder<RemoteMedia> holder = new Holder<RemoteMedia>(null);
            // An unknown ID yields null rather than an error.
            if (!HashMapExtensions.tryGetValue(__lookup, id, holder))
            {
                return (RemoteMedia)null;
            }
            return holder.getValue();
        }
    }

   @Override
    public void addSuccess(RemoteMedia item)
    {
        super.addSuccess(item);
        synchronized (__lookupLock)
        {
            // An item whose ID is already present replaces the earlier map entry.
            HashMapExtensions.set(HashMapExtensions.getItem(__lookup), item.getId(), item);
        }
    }

   @Override
    public RemoteMedia[] arrayFromList(java.util.ArrayList<RemoteMedia> list)
    {
        return list.toArray(new RemoteMedia[0]);
    }

   @Override
    public RemoteMediaCollection createCollection()
    {
        return new RemoteMediaCollection();
    }

   @Override
    public void removeSuccess(RemoteMedia item)
    {
        super.removeSuccess(item);
        synchronized (__lookupLock)
        {
            // Removal goes by ID, so it also drops an entry that a different item with the same ID
            // had replaced.
            HashMapExtensions.remove(__lookup, item.getId());
        }
    }

    public RemoteMediaCollection()
    {
        __lookup = new java.util.HashMap<String, RemoteMedia>();
        __lookupLock = new Object();
    }
}
