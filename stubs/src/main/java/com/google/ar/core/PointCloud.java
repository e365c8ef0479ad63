// Stand-in for ARCore's com.google.ar.core.PointCloud: the feature points seen in a frame.
package com.google.ar.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PointCloud {
    private final FloatBuffer points;
    private boolean released;

    PointCloud(float[] points) {
        this.points = ByteBuffer.allocateDirect(points.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.points.put(points).rewind();
    }

    /** Four floats per point: x, y, z (world, metres) and a confidence 0..1. */
    public FloatBuffer getPoints() {
        if (released) throw new IllegalStateException("The point cloud was released");
        return points;
    }

    /** Gives the point cloud back; its points can no longer be read. */
    public void release() {
        released = true;
    }
}
