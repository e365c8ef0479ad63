// Stand-in for ARCore's com.google.ar.core.Pose: a rigid transform from an object's frame to the world's. The
// stand-in device's poses (camera, anchors) are all translations, so a pose is its translation.
package com.google.ar.core;

public class Pose {
    private final float[] t;

    private Pose(float[] translation) {
        t = translation;
    }

    public static Pose makeTranslation(float x, float y, float z) {
        return new Pose(new float[] {x, y, z});
    }

    /** This pose applied after rhs: a point in rhs's frame taken to the world. */
    public Pose compose(Pose rhs) {
        // Only the translations are added; ARCore's compose also rotates rhs's translation by this
        // pose's rotation.
        return makeTranslation(t[0] + rhs.t[0], t[1] + rhs.t[1], t[2] + rhs.t[2]);
    }

    public Pose extractTranslation() {
        return this;
    }

    /** The 4x4 column-major matrix of this pose. */
    public void toMatrix(float[] dest, int offset) {
        float[] m = {
            1, 0, 0, 0,
            0, 1, 0, 0,
            0, 0, 1, 0,
            t[0], t[1], t[2], 1
        };
        System.arraycopy(m, 0, dest, offset, 16);
    }
}
