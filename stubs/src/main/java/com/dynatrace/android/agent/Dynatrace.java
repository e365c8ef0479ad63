// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.Dynatrace: nothing is monitored, so a visit has
// nothing to end.
package com.dynatrace.android.agent;

public final class Dynatrace {

    private Dynatrace() {
    }

    /**
     * Does nothing, unlike the Dynatrace agent, which ends the current visit.
     */
    public static void endVisit() {
    }
}
