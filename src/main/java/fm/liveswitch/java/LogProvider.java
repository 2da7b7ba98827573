/*
 * Forwards library log events to java.util.logging. Each event becomes one or more records, each
 * prefixed with its tag, scope and formatted timestamp. Each record is logged at a level mapped
 * from the library's log level, with the event's exception attached.
 */
package fm.liveswitch.java;

import fm.liveswitch.Log;
import fm.liveswitch.LogEvent;
import fm.liveswitch.LogLevel;
import fm.liveswitch.StringExtensions;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogProvider extends fm.liveswitch.LogProvider
{
    public LogProvider()
    {
        // Starts at the library's default log level.
        this(Log.getDefaultLogLevel());
    }

    public LogProvider(LogLevel level)
    {
        super();

        setLevel(level);
    }

    /**
     * java.util.logging returns the same named logger for this class name, so every instance
     * writes to one logger.
     */
    private Logger logger = Logger.getLogger(LogProvider.class.getName());

    @Override
    public void doLog(LogEvent event)
    {
        String[] lines;
        // A message longer than 2000 characters is split on CRLF, and each line becomes its own
        // record with the same prefix and exception. Shorter messages stay whole even if they
        // contain line breaks.
        if (event.getMessage().length() > 2000)
        {
            lines = event.getMessage().split("\\r\\n");
        }
        else
        {
            lines = new String[] { event.getMessage() };
        }

        for (String line : lines)
        {
            // tag and scope
            String tagAndScope = StringExtensions.format("[{0}][{1}] ", ((event.getTag() == null) ? "" : event.getTag()), ((event.getScope() == null) ? "" : event.getScope()));

            // timestamp
            String timestamp = fm.liveswitch.LogProvider.getPrefixTimestamp(event.getTimestamp());

            // message
            String message = StringExtensions.format("{0} {1}", timestamp, line);

            // concatenate
            String text = StringExtensions.format("{0}{1}", tagAndScope, message);

            // transform
            if (event.getLevel() == LogLevel.Debug)
            {
                // Debug maps to CONFIG, which is below the default INFO threshold of
                // java.util.logging and so is hidden unless that threshold is lowered.
                logger.log(Level.CONFIG, text, event.getException());
            }
            else if (event.getLevel() == LogLevel.Info)
            {
                logger.log(Level.INFO, text, event.getException());
            }
            else if (event.getLevel() == LogLevel.Warn)
            {
                logger.log(Level.WARNING, text, event.getException());
            }
            else if (event.getLevel() == LogLevel.Error)
            {
                // Error and Fatal both map to SEVERE, so they cannot be told apart by level in the
                // output.
                logger.log(Level.SEVERE, text, event.getException());
            }
            else if (event.getLevel() == LogLevel.Fatal)
            {
                logger.log(Level.SEVERE, text, event.getException());
            }
            else
            {
                logger.log(Level.ALL, text, event.getException());
            }
        }
    }
}
