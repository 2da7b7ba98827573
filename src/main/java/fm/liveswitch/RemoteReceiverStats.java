package fm.liveswitch;

import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers;

/**
 * Represents remote receiver stats.
 */
public class RemoteReceiverStats implements IEquivalent<RemoteReceiverStats>
{
    private int _cumulativeNumberOfPacketsLost;
    private long _delaySinceLastSenderReport;
    private long _extendedHighestSequenceNumberReceived;
    private int _fractionLost;
    private long _interarrivalJitter;
    private long _lastSenderReportTimestamp;
    private double _percentLost;
    private long _synchronizationSource;

    /**
     * Creates an object from json.
     * @param json The json.
     * @return The object.
     */
    public static RemoteReceiverStats fromJson(String json)
    {
        // Starts from a new instance with every field at 0 and applies each key and value through
        // deserializeProperties. A field whose key never arrives stays 0.
        return JsonSerializer.deserializeObject(json, new IFunction0<RemoteReceiverStats>()
        {
            public RemoteReceiverStats invoke()
            {
                return new RemoteReceiverStats();
            }
        }, new IAction3<RemoteReceiverStats, String, String>()
        {
            public void invoke(RemoteReceiverStats o, String k, String v)
            {
                o.deserializeProperties(k, v);
            }
        });
    }

    /**
     * Creates an array of objects from json.
     * @param json The json.
     * @return An array of objects.
     */
    public static RemoteReceiverStats[] fromJsonArray(String json)
    {
        java.util.ArrayList<RemoteReceiverStats> list = JsonSerializer.deserializeObjectArray(json, new IFunctionDelegate1<String, RemoteReceiverStats>()
        {
            public String getId()
            {
                // Identifier reported for this delegate. It names the single-object fromJson that
                // it wraps.
                return "fm.liveswitch.RemoteReceiverStats.fromJson";
            }

            public RemoteReceiverStats invoke(String json)
            {
                return RemoteReceiverStats.fromJson(json);
            }
        });
        // A null list from the serializer gives a null array, not an empty one.
        return list == null ? (RemoteReceiverStats[])null : list.toArray(new RemoteReceiverStats[0]);
    }

    /**
     * Serializes one instance through serializeProperties. The instance method toJson delegates
     * here.
     */
    public static String toJson(RemoteReceiverStats i)
    {
        return JsonSerializer.serializeObject(i, new IAction2<RemoteReceiverStats, java.util.HashMap<String, String>>()
        {
            public void invoke(RemoteReceiverStats o, java.util.HashMap<String, String> m)
            {
                o.serializeProperties(m);
            }
        });
    }

    public static String toJsonArray(RemoteReceiverStats[] a)
    {
        return JsonSerializer.serializeObjectArray(a, new IFunctionDelegate1<RemoteReceiverStats, String>()
        {
            public String getId()
            {
                // Identifier reported for this delegate. It names the single-object toJson that it
                // wraps.
                return "fm.liveswitch.RemoteReceiverStats.toJson";
            }

            public String invoke(RemoteReceiverStats i)
            {
                return RemoteReceiverStats.toJson(i);
            }
        });
    }

    /**
     * Called to deserialize properties.
     * @param key Key.
     * @param value JSON value.
     */
    public void deserializeProperties(String key, String value)
    {
        // Keys are compared exactly and case-sensitively. An unrecognised key is ignored and
        // leaves the object unchanged. These eight names must match the ones written in
        // serializeProperties.
        if (key.equals("synchronizationSource"))
        {
            setSynchronizationSource((long)JsonSerializer.deserializeLong(value).getValue());
        }
        else if (key.equals("fractionLost"))
        {
            setFractionLost((int)JsonSerializer.deserializeInteger(value).getValue());
        }
        else if (key.equals("percentLost"))
        {
            setPercentLost((double)JsonSerializer.deserializeDouble(value).getValue());
        }
        else if (key.equals("cumulativeNumberOfPacketsLost"))
        {
            setCumulativeNumberOfPacketsLost((int)JsonSerializer.deserializeInteger(value).getValue());
        }
        else if (key.equals("extendedHighestSequenceNumberReceived"))
        {
            setExtendedHighestSequenceNumberReceived((long)JsonSerializer.deserializeLong(value).getValue());
        }
        else if (key.equals("interarrivalJitter"))
        {
            setInterarrivalJitter((long)JsonSerializer.deserializeLong(value).getValue());
        }
        else if (key.equals("lastSenderReportTimestamp"))
        {
            setLastSenderReportTimestamp((long)JsonSerializer.deserializeLong(value).getValue());
        }
        else if (key.equals("delaySinceLastSenderReport"))
        {
            setDelaySinceLastSenderReport((long)JsonSerializer.deserializeLong(value).getValue());
        }
    }

    /**
     * Gets the cumulative number of packets lost.
     * @return The cumulative number of packets lost.
     */
    public int getCumulativeNumberOfPacketsLost()
    {
        return _cumulativeNumberOfPacketsLost;
    }

    /**
     * Gets the delay since last sender report.
     * @return The delay since last sender report.
     */
    public long getDelaySinceLastSenderReport()
    {
        return _delaySinceLastSenderReport;
    }

    /**
     * Gets the extended highest sequence number received.
     * @return The extended highest sequence number received.
     */
    public long getExtendedHighestSequenceNumberReceived()
    {
        return _extendedHighestSequenceNumberReceived;
    }

    /**
     * Gets the fraction lost.
     * @return The fraction lost.
     */
    public int getFractionLost()
    {
        return _fractionLost;
    }

    /**
     * Gets the interarrival jitter.
     * @return The interarrival jitter.
     */
    public long getInterarrivalJitter()
    {
        return _interarrivalJitter;
    }

    /**
     * Gets the last sender report timestamp.
     * @return The last sender report timestamp.
     */
    public long getLastSenderReportTimestamp()
    {
        return _lastSenderReportTimestamp;
    }

    /**
     * Gets the percent lost.
     * @return The percent lost.
     */
    public double getPercentLost()
    {
        return _percentLost;
    }

    /**
     * Gets the synchronization source.
     * @return The synchronization source.
     */
    public long getSynchronizationSource()
    {
        return _synchronizationSource;
    }

    /**
     * Called to serialize properties.
     * @param map Map.
     */
    public void serializeProperties(java.util.HashMap<String, String> map)
    {
        // Writes the same eight keys that deserializeProperties reads. If a name changes on only
        // one side, that field no longer round-trips and reads back as 0.
        java.util.HashMap<String, String> item = HashMapExtensions.getItem(map);
        java.util.HashMap<String, String> afterSynchronizationSource = SavingsRuleSelectionHelpers.putNullableLong(new NullableLong(getSynchronizationSource()), item, "synchronizationSource", map);
        HashMapExtensions.set(SavingsRuleSelectionHelpers.putNullableInteger(new NullableInteger(getFractionLost()), afterSynchronizationSource, "fractionLost", map), "percentLost", JsonSerializer.serializeDouble(new NullableDouble(getPercentLost())));
        java.util.HashMap<String, String> secondItem = HashMapExtensions.getItem(map);
        java.util.HashMap<String, String> afterCumulative = SavingsRuleSelectionHelpers.putNullableInteger(new NullableInteger(getCumulativeNumberOfPacketsLost()), secondItem, "cumulativeNumberOfPacketsLost", map);
        java.util.HashMap<String, String> afterExtended = SavingsRuleSelectionHelpers.putNullableLong(new NullableLong(getExtendedHighestSequenceNumberReceived()), afterCumulative, "extendedHighestSequenceNumberReceived", map);
        java.util.HashMap<String, String> afterJitter = SavingsRuleSelectionHelpers.putNullableLong(new NullableLong(getInterarrivalJitter()), afterExtended, "interarrivalJitter", map);
        HashMapExtensions.set(SavingsRuleSelectionHelpers.putNullableLong(new NullableLong(getLastSenderReportTimestamp()), afterJitter, "lastSenderReportTimestamp", map), "delaySinceLastSenderReport", JsonSerializer.serializeLong(new NullableLong(getDelaySinceLastSenderReport())));
    }

    /**
     * Sets the cumulative number of packets lost.
     * @param value The cumulative number of packets lost.
     */
    public void setCumulativeNumberOfPacketsLost(int value)
    {
        _cumulativeNumberOfPacketsLost = value;
    }

    /**
     * Sets the delay since last sender report.
     * @param value The delay since last sender report.
     */
    public void setDelaySinceLastSenderReport(long value)
    {
        _delaySinceLastSenderReport = value;
    }

    /**
     * Sets the extended highest sequence number received.
     * @param value The extended highest sequence number received.
     */
    public void setExtendedHighestSequenceNumberReceived(long value)
    {
        _extendedHighestSequenceNumberReceived = value;
    }

    /**
     * Sets the fraction lost.
     * @param value The fraction lost.
     */
    public void setFractionLost(int value)
    {
        _fractionLost = value;
    }

    /**
     * Sets the interarrival jitter.
     * @param value The interarrival jitter.
     */
    public void setInterarrivalJitter(long value)
    {
        _interarrivalJitter = value;
    }

    /**
     * Sets the last sender report timestamp.
     * @param value The last sender report timestamp.
     */
    public void setLastSenderReportTimestamp(long value)
    {
        _lastSenderReportTimestamp = value;
    }

    /**
     * Sets the percent lost.
     * @param value The percent lost.
     */
    public void setPercentLost(double value)
    {
        _percentLost = value;
    }

    /**
     * Sets the synchronization source.
     * @param value The synchronization source.
     */
    public void setSynchronizationSource(long value)
    {
        _synchronizationSource = value;
    }

    public boolean isEquivalent(RemoteReceiverStats other)
    {
        // All fields must match exactly, except percentLost, which may differ by up to 0.001. For
        // example, 12.3450 and 12.3455 differ by 0.0005 and count as equivalent, while 12.345 and
        // 12.347 do not. A null other throws NullPointerException.
        return (other.getSynchronizationSource() == this.getSynchronizationSource() && (other.getFractionLost() == this.getFractionLost() && (MathAssistant.abs((double)(other.getPercentLost() - this.getPercentLost())) <= 1.0E-3d && (other.getCumulativeNumberOfPacketsLost() == this.getCumulativeNumberOfPacketsLost() && (other.getExtendedHighestSequenceNumberReceived() == this.getExtendedHighestSequenceNumberReceived() && (other.getInterarrivalJitter() == this.getInterarrivalJitter() && (other.getLastSenderReportTimestamp() == this.getLastSenderReportTimestamp() && other.getDelaySinceLastSenderReport() == this.getDelaySinceLastSenderReport())))))));
    }

    /**
     * Same output as the static toJson applied to this instance.
     */
    public String toJson()
    {
        return RemoteReceiverStats.toJson(this);
    }

    /**
     * Leaves every field at 0. fromJson relies on this as its starting state before applying keys.
     */
    public RemoteReceiverStats()
    {
    }
}
