package com.ellerix.track.track

import com.ellerix.chatart.utils.TrackUtils
import com.ellerix.track.ElleRixTrack
import com.ellerix.track.utils.IPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The install report: what it sends about the screen, and how it ends when the server is out of reach. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TrackClientTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The report's callbacks, against an address where nothing listens. */
    private fun report(): List<Pair<Int, String>> {
        val calls = mutableListOf<Pair<Int, String>>()
        runBlocking { TrackClient(app) { code, msg -> calls += code to msg }.reportTrack("http://127.0.0.1:1", "pk") }
        return calls
    }

    @Test
    fun aReportThatCannotReachTheServer_endsInFailure() {
        assertEquals(ElleRixTrack.ResponseCode.FAILURE, report().last().first)
    }

    @Test
    fun a1080PixelWideScreenAtDensity3_is360dpWide() {
        assertTrue(report().first().second.contains("screen_resolution=360*780&"))
        assertEquals("360*780", IPUtils.getScreenResolution(app))
        assertEquals("360*780", TrackUtils.getScreenResolution(app))
        assertEquals("360*780", com.ellerix.uicore.utils.TrackUtils.getScreenResolution(app))
    }
}
