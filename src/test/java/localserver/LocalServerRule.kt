package localserver

import com.evdarex.service.EvdarexServices
import com.evdarex.service.dictionary.EvdarexServiceType
import org.junit.rules.ExternalResource

/** Starts the local server stand-in on a free port and points the app's server setting at it. */
class LocalServerRule : ExternalResource() {
    lateinit var server: LocalServer

    override fun before() {
        // Port 0 lets the system pick any free port; url() reports the one actually used.
        server = LocalServer.start(0)
        System.setProperty(EvdarexServiceType.SERVER_URL_PROPERTY, server.url())
        // choosing the type builds the services anew, for this server
        EvdarexServices.getInstance().setEvdarexServiceType(EvdarexServiceType.PRODCIAM_SERVICES)
    }

    override fun after() {
        server.stop()
        System.clearProperty(EvdarexServiceType.SERVER_URL_PROPERTY)
    }
}
