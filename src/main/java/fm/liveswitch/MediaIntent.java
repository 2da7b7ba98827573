package fm.liveswitch;

abstract class MediaIntent
{
	private static ILog __log = Log.getLogger(MediaIntent.class);

	private static String __video = "video";
	private static String __send = "send";
	private static String __recv = "recv";

	private boolean _isVideo;
	public boolean getIsVideo() {
		return _isVideo;
	}
	public void setIsVideo(boolean value) {
		_isVideo = value;
	}

	private StreamDirection _localDirection;
	public StreamDirection getLocalDirection() {
		return _localDirection;
	}
	public void setLocalDirection(StreamDirection value) {
		_localDirection = value;
	}

	public MediaIntent()
	{
	}

	public static void deserialize(String[] parameters, MediaIntent intent)
	{
		boolean send = false;
		boolean recv = false;

		for (String item1 : parameters)
		{
			String[] parts = StringExtensions.split(item1, new char[] {  });
			if ((ArrayExtensions.getLength(parts) > 0))
			{
				String part = parts[0];
				if (Global.equals(part, __send))
				{
					send = true;
				}
				else if (Global.equals(part, __recv))
				{
					recv = true;
				}
				else if (Global.equals(part, __video))
				{
					intent.setIsVideo(true);
				}
			}
		}

		if ((send && recv))
		{
			intent.setLocalDirection(StreamDirection.SendReceive);
		}
		else if (send)
		{
			intent.setLocalDirection(StreamDirection.SendOnly);
		}
		else if (recv)
		{
			intent.setLocalDirection(StreamDirection.ReceiveOnly);
		}
		else
		{
			intent.setLocalDirection(StreamDirection.Inactive);
		}
	}

	public static MediaIntent parse(String s)
	{
		String[] parameters = StringExtensions.split(s, new char[] {  });
		if ((ArrayExtensions.getLength(parameters) > 0))
		{
			if (Global.equals(parameters[0], __video))
			{
				return VideoIntent.parseVideo(parameters);
			}
		}
		return null;
	}

	public String serialize()
	{
		String s = "";
		if (getIsVideo())
		{
			s += __video;
		}
		if ((Global.equals(getLocalDirection(), StreamDirection.SendReceive) || Global.equals(getLocalDirection(), StreamDirection.Unset)))
		{
			if (Global.equals(getLocalDirection(), StreamDirection.Unset))
			{
				__log.warn("Stream has local direction unset, assuming send/recv.");
			}
			s += (";" + __send);
			s += (";" + __recv);
		}
		else if (Global.equals(getLocalDirection(), StreamDirection.SendOnly))
		{
			s += (";" + __send);
		}
		else if (Global.equals(getLocalDirection(), StreamDirection.ReceiveOnly))
		{
			s += (";" + __recv);
		}
		return s;
	}
}
