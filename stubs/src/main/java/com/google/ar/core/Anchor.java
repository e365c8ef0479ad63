// Stand-in for ARCore's com.google.ar.core.Anchor: a fixed pose in the world, tracked while its session runs, until it is detached.
package com.google.ar.core;

public class Anchor {
    private final Session session;
    private final Pose pose;
    private boolean detached;

    Anchor(Session session, Pose pose) {
        this.session = session;
        this.pose = pose;
    }

    public TrackingState getTrackingState() {
        return detached ? TrackingState.STOPPED : session.trackingState();
    }

    /** Stops tracking this anchor for good. */
    public void detach() {
        detached = true;
    }

    public Pose getPose() {
        return pose;
    }
}
