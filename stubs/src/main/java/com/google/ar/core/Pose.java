// Stand-in for ARCore's com.google.ar.core.Pose: a rigid transform, a translation and a rotation quaternion
// (x, y, z, w), from an object's frame to the world's.
package com.google.ar.core;

public class Pose {
    private final float[] t;
    private final float[] q;

    Pose(float[] translation, float[] rotation) {
        t = translation.clone();
        q = rotation.clone();
    }

    public static Pose makeTranslation(float x, float y, float z) {
        return new Pose(new float[] {x, y, z}, new float[] {0, 0, 0, 1});
    }

    /** This pose applied after rhs: a point in rhs's frame taken to the world. */
    public Pose compose(Pose rhs) {
        float[] rt = rotate(rhs.t);
        float[] r = rhs.q;
        float x = q[3] * r[0] + q[0] * r[3] + q[1] * r[2] - q[2] * r[1];
        float y = q[3] * r[1] - q[0] * r[2] + q[1] * r[3] + q[2] * r[0];
        float z = q[3] * r[2] + q[0] * r[1] - q[1] * r[0] + q[2] * r[3];
        float w = q[3] * r[3] - q[0] * r[0] - q[1] * r[1] - q[2] * r[2];
        return new Pose(new float[] {t[0] + rt[0], t[1] + rt[1], t[2] + rt[2]}, new float[] {x, y, z, w});
    }

    public Pose extractTranslation() {
        return makeTranslation(t[0], t[1], t[2]);
    }

    /** The 4x4 column-major matrix of this pose. */
    public void toMatrix(float[] dest, int offset) {
        float x = q[0], y = q[1], z = q[2], w = q[3];
        float[] m = {
            1 - 2 * (y * y + z * z), 2 * (x * y + w * z), 2 * (x * z - w * y), 0,
            2 * (x * y - w * z), 1 - 2 * (x * x + z * z), 2 * (y * z + w * x), 0,
            2 * (x * z + w * y), 2 * (y * z - w * x), 1 - 2 * (x * x + y * y), 0,
            t[0], t[1], t[2], 1
        };
        System.arraycopy(m, 0, dest, offset, 16);
    }

    private float[] rotate(float[] v) {
        // v + 2w(u x v) + 2u x (u x v), u the vector part of q
        float cx = q[1] * v[2] - q[2] * v[1];
        float cy = q[2] * v[0] - q[0] * v[2];
        float cz = q[0] * v[1] - q[1] * v[0];
        return new float[] {
            v[0] + 2 * (q[3] * cx + q[1] * cz - q[2] * cy),
            v[1] + 2 * (q[3] * cy + q[2] * cx - q[0] * cz),
            v[2] + 2 * (q[3] * cz + q[0] * cy - q[1] * cx)
        };
    }
}
