// Stand-in for ARCore's com.google.ar.core.Anchor: a fixed pose in the world, tracked while its session runs.
package com.google.ar.core;

public class Anchor {
    private final Session session;
    private final Pose pose;

    Anchor(Session session, Pose pose) {
        this.session = session;
        this.pose = pose;
    }

    public TrackingState getTrackingState() {
        return session.trackingState();
    }

    public Pose getPose() {
        return pose;
    }
}
