package com.norvavia.renderers

import android.content.Context
import android.opengl.GLES20

/**
 * Renderer for the frame's feature points: sets up the point shader and the vertex buffer the
 * points are streamed into. Runs on the GL thread.
 */
class PointCloudRenderer {
    private var program = 0
    private var vbo = 0

    fun createOnGlThread(context: Context) {
        val buffers = IntArray(1)
        GLES20.glGenBuffers(1, buffers, 0)
        vbo = buffers[0]
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo)
        // This reserves 1000 * 16 = 16,000 bytes with no data; DYNAMIC_DRAW suits contents that
        // are rewritten as points stream in.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, INITIAL_POINTS * BYTES_PER_POINT, null, GLES20.GL_DYNAMIC_DRAW)
        // Unbinding matters. While an array buffer is bound, the client-side FloatBuffer pointers
        // that drawQuad and IndicatorRenderer pass would be read as offsets into it.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
        program = ShaderUtil.createProgram(TAG, VERTEX, FRAGMENT)
    }

    companion object {
        private val TAG = PointCloudRenderer::class.java.simpleName
        private const val INITIAL_POINTS = 1000
        // x, y, z and confidence, as ARCore gives them.
        private const val BYTES_PER_POINT = 4 * 4

        private const val VERTEX = """
            uniform mat4 u_ModelViewProjection;
            uniform float u_PointSize;
            attribute vec4 a_Position;
            void main() {
                gl_Position = u_ModelViewProjection * vec4(a_Position.xyz, 1.0);
                gl_PointSize = u_PointSize;
            }"""

        private const val FRAGMENT = """
            precision mediump float;
            uniform vec4 u_Color;
            void main() {
                gl_FragColor = u_Color;
            }"""
    }
}
