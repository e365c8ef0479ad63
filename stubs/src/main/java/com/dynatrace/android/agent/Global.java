// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.Global: the log tag prefix and the debug switch.
package com.dynatrace.android.agent;

public final class Global {

    public static final String LOG_PREFIX = "dtx";

    public static boolean DEBUG = false;

    private Global() {
    }
}
