/*
 * Runs the photo submission flow against the local server. A small temporary file is uploaded, and
 * the id from the upload result is passed to the submit call, so submit can only follow a
 * successful upload.
 */
package com.bellatec.repository.ugc

import localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UGCRepositoryTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun anUploadedPhotoIsSubmitted() {
        val repository = UGCRepositoryImpl_.getInstance_(RuntimeEnvironment.getApplication())
        // Four bytes are enough content for the upload. deleteOnExit removes the file when the JVM
        // ends.
        val photo = File.createTempFile("room", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)); deleteOnExit() }

        val uploaded = repository.uploadPhoto(photo).blockingFirst()
        assertEquals("uploaded", uploaded.status)

        val submitted = repository.submitPhoto(uploaded.id, "Ann B.", "Our blue kitchen", "Maplebrook, OH", true)
            .blockingFirst()
        assertEquals("submitted", submitted.status)
    }
}
