// Stand-in for ARCore's com.google.ar.core.Frame: what one Session.update() saw through the stand-in camera
// (see CameraFeed).
package com.google.ar.core;

public class Frame {
    private final Camera camera;
    private final CameraFeed feed;

    Frame(Camera camera, CameraFeed feed) {
        this.camera = camera;
        this.feed = feed;
    }

    public Camera getCamera() {
        return camera;
    }

    public LightEstimate getLightEstimate() {
        boolean tracking = camera.getTrackingState() == TrackingState.TRACKING;
        return new LightEstimate(tracking ? LightEstimate.State.VALID : LightEstimate.State.NOT_VALID,
            feed.pixelIntensity);
    }

    /**
     * Every frame gives the same points, unlike ARCore, whose cloud changes from frame to frame.
     */
    public PointCloud acquirePointCloud() {
        return new PointCloud(feed.featurePoints);
    }
}
