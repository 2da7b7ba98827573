package fm.liveswitch;

public enum MediaPipeState
{
	Initialized(1),
	Destroying(2),
	Destroyed(3);

	MediaPipeState(final int value)
	{
		this.value = value;
	}

	private final int value;
	private static final java.util.Map<Integer, MediaPipeState> lookup = new java.util.HashMap<Integer, MediaPipeState>();
	static
	{
		for(MediaPipeState item : java.util.EnumSet.allOf(MediaPipeState.class))
		{
			lookup.put(item.getAssignedValue(), item);
		}
	}

	public static MediaPipeState getByAssignedValue(int assignedValue)
	{
		return lookup.get(assignedValue);
	}

	public int getAssignedValue()
	{
		return value;
	}
}
