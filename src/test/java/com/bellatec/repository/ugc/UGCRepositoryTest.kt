package com.bellatec.repository.ugc

import com.evdarex.service.EvdarexServices
import com.evdarex.service.dictionary.EvdarexServiceType
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UGCRepositoryTest {
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = LocalServer.start(0)
        System.setProperty(EvdarexServiceType.SERVER_URL_PROPERTY, server.url())
        EvdarexServices.getInstance().setEvdarexServiceType(EvdarexServiceType.PRODCIAM_SERVICES)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(EvdarexServiceType.SERVER_URL_PROPERTY)
    }

    @Test
    fun anUploadedPhotoIsSubmitted() {
        val repository = UGCRepositoryImpl_.getInstance_(RuntimeEnvironment.getApplication())
        val photo = File.createTempFile("room", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)); deleteOnExit() }

        val uploaded = repository.uploadPhoto(photo).blockingFirst()
        assertEquals("uploaded", uploaded.status)

        val submitted = repository.submitPhoto(uploaded.id, "Ann B.", "Our blue kitchen", "Maplebrook, OH", true)
            .blockingFirst()
        assertEquals("submitted", submitted.status)
    }
}
