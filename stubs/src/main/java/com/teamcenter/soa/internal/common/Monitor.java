// Stand-in for the SOA client framework's monitor: times each operation call.
package com.teamcenter.soa.internal.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class Monitor
{
    private static final Logger LOGGER = Logger.getLogger(Monitor.class.getName());
    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    public static void markStart(String name)
    {
        STARTS.put(name, System.nanoTime());
    }

    /** Logs at FINE the time since the matching markStart. */
    public static void markEnd(String name)
    {
        Long start = STARTS.remove(name);
        if (start != null)
        {
            LOGGER.fine(name + " took " + (System.nanoTime() - start) / 1000000 + " ms");
        }
    }
}
