package fm.liveswitch;

enum MediaHeaderExtensionPolicy{
	Negotiated(1),
	Disabled(2);

	MediaHeaderExtensionPolicy(final int value)
	{
		this.value = value;
	}

	private final int value;
	private static final java.util.Map<Integer, MediaHeaderExtensionPolicy> lookup = new java.util.HashMap<Integer, MediaHeaderExtensionPolicy>();
	static
	{
		for(MediaHeaderExtensionPolicy item : java.util.EnumSet.allOf(MediaHeaderExtensionPolicy.class))
		{
			lookup.put(item.getAssignedValue(), item);
		}
	}

	public static MediaHeaderExtensionPolicy getByAssignedValue(int assignedValue)
	{
		return lookup.get(assignedValue);
	}

	public int getAssignedValue()
	{
		return value;
	}
}
