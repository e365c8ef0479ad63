/*
 * Loads an OBJ model and its texture once on the GL thread, then places the model with an anchor
 * matrix each frame and draws it scaled by a single brightness factor. createOnGlThread must run
 * first: it fills the vertex buffers, uploads the texture and builds the program, and draw returns
 * without drawing while the buffers are still null. The setters and updateModelMatrix store state
 * that draw reads. draw combines the matrices into one MVP on the CPU and works out the shade
 * there, so the fragment shader only multiplies the texture colour by it.
 */
package com.norvavia.renderers

import android.content.Context
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import com.google.ar.core.Frame
import java.io.IOException
import java.nio.FloatBuffer

/**
 * Draws the marker placed where the user tapped: a textured model read from an OBJ asset (v, vt and
 * f lines), lit by the frame's light estimate. Runs on the GL thread; until created it draws
 * nothing.
 */
class IndicatorRenderer {
    enum class BlendMode { Grid }

    private var program = 0
    private var textureId = 0
    private var positions: FloatBuffer? = null
    private var texCoords: FloatBuffer? = null
    /**
     * Number of vertices drawn, three per triangle after fan triangulation; stays 0 until loadObj
     * runs.
     */
    private var vertexCount = 0
    private var blendMode: BlendMode? = null
    private val modelMatrix = FloatArray(16)
    private val modelViewMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)
    /**
     * Material defaults: with no setMaterialProperties call, the shade is 0.3 + 1 × light, and
     * specular 0 adds nothing.
     */
    private var ambient = 0.3f
    private var diffuse = 1f
    private var specular = 0f
    private var specularPower = 1f

    @Throws(IOException::class)
    fun createOnGlThread(context: Context, objAssetName: String, diffuseTextureAssetName: String) {
        val bitmap = context.assets.open(diffuseTextureAssetName).use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Cannot decode $diffuseTextureAssetName")
        val obj = context.assets.open(objAssetName).bufferedReader().use { it.readLines() }
        loadObj(obj)
        // createTexture leaves the new texture bound to GL_TEXTURE_2D, so the next line uploads
        // the bitmap into it without binding it again; with 0 x 0 no storage is made here, and the
        // bitmap's upload gives the size.
        textureId = ShaderUtil.createTexture(0, 0)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        bitmap.recycle()
        program = ShaderUtil.createProgram(TAG, VERTEX, FRAGMENT)
        Matrix.setIdentityM(modelMatrix, 0)
    }

    /** Triangulates the faces (as fans) into flat position and texture coordinate arrays. */
    private fun loadObj(lines: List<String>) {
        val v = ArrayList<FloatArray>()
        val vt = ArrayList<FloatArray>()
        val pos = ArrayList<Float>()
        val uv = ArrayList<Float>()
        for (line in lines) {
            // Trimming and splitting on any run of whitespace accepts tabs and repeated spaces;
            // parts[0] is the keyword, and lines with any other keyword, comments and blank lines
            // fall through the when.
            val parts = line.trim().split(Regex("\\s+"))
            when (parts[0]) {
                "v" -> v.add(floatArrayOf(parts[1].toFloat(), parts[2].toFloat(), parts[3].toFloat()))
                "vt" -> vt.add(floatArrayOf(parts[1].toFloat(), parts[2].toFloat()))
                "f" -> {
                    // Each corner splits into its v/vt/vn indices; in v//vn the vt part is empty,
                    // so that corner's texture coordinate falls back to (0, 0) below.
                    val corners = parts.drop(1).map { it.split('/') }
                    // A face with n corners gives n - 2 triangles that share corner 0, e.g. f 1 2
                    // 3 4 gives (1,2,3) and (1,3,4): six vertices, 18 position floats and 12
                    // texture floats.
                    for (i in 1 until corners.size - 1) {
                        for (c in listOf(corners[0], corners[i], corners[i + 1])) {
                            // OBJ indices start at 1, hence the - 1.
                            v[c[0].toInt() - 1].forEach { pos.add(it) }
                            val t = c.getOrNull(1)?.toIntOrNull()?.let { vt[it - 1] } ?: floatArrayOf(0f, 0f)
                            uv.add(t[0]); uv.add(t[1])
                        }
                    }
                }
            }
        }
        positions = ShaderUtil.floatBuffer(*pos.toFloatArray())
        texCoords = ShaderUtil.floatBuffer(*uv.toFloatArray())
        vertexCount = pos.size / 3
    }

    fun setBlendMode(mode: BlendMode?) {
        blendMode = mode
    }

    fun setMaterialProperties(ambient: Float, diffuse: Float, specular: Float, specularPower: Float) {
        this.ambient = ambient
        this.diffuse = diffuse
        this.specular = specular
        this.specularPower = specularPower
    }

    /** Places the model at the anchor's pose matrix, scaled uniformly. */
    fun updateModelMatrix(anchorMatrix: FloatArray, scaleFactor: Float) {
        val scale = FloatArray(16)
        Matrix.setIdentityM(scale, 0)
        scale[0] = scaleFactor
        scale[5] = scaleFactor
        scale[10] = scaleFactor
        // modelMatrix = anchor × scale, so the scale applies in the model's own space before the
        // pose; a factor of 2 doubles the model about its origin without moving the anchor point.
        Matrix.multiplyMM(modelMatrix, 0, anchorMatrix, 0, scale, 0)
    }

    /** Draws the model; a negative light intensity (no estimate) counts as no light. */
    fun draw(viewmtx: FloatArray, projmtx: FloatArray, lightIntensity: Float, frame: Frame?) {
        val positions = positions ?: return
        val texCoords = texCoords ?: return
        // MVP = projection × view × model, built in two steps through modelViewMatrix.
        Matrix.multiplyMM(modelViewMatrix, 0, viewmtx, 0, modelMatrix, 0)
        Matrix.multiplyMM(mvpMatrix, 0, projmtx, 0, modelViewMatrix, 0)
        val light = maxOf(lightIntensity, 0f)
        // With the defaults, light 0.5 gives 0.3 + 1 × 0.5 + 0 = 0.8, so texture colours are drawn
        // at 80%; a negative light becomes 0 and leaves the ambient 0.3.
        val shade = ambient + diffuse * light + specular * Math.pow(light.toDouble(), specularPower.toDouble()).toFloat()

        GLES20.glUseProgram(program)
        // Any non-null mode turns on standard alpha blending, and it is turned off after the draw
        // so that later draws are unaffected.
        if (blendMode != null) {
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "u_Texture"), 0)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_ModelViewProjection"), 1, false, mvpMatrix, 0)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "u_Shade"), shade)
        val position = GLES20.glGetAttribLocation(program, "a_Position")
        val texCoord = GLES20.glGetAttribLocation(program, "a_TexCoord")
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 0, positions)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
        if (blendMode != null) GLES20.glDisable(GLES20.GL_BLEND)
        ShaderUtil.checkGLError(TAG, "Indicator draw")
    }

    companion object {
        private val TAG = IndicatorRenderer::class.java.simpleName

        private const val VERTEX = """
            uniform mat4 u_ModelViewProjection;
            attribute vec4 a_Position;
            attribute vec2 a_TexCoord;
            varying vec2 v_TexCoord;
            void main() {
                gl_Position = u_ModelViewProjection * a_Position;
                v_TexCoord = a_TexCoord;
            }"""

        private const val FRAGMENT = """
            precision mediump float;
            uniform sampler2D u_Texture;
            uniform float u_Shade;
            varying vec2 v_TexCoord;
            void main() {
                vec4 color = texture2D(u_Texture, v_TexCoord);
                gl_FragColor = vec4(color.rgb * u_Shade, color.a);
            }"""
    }
}
