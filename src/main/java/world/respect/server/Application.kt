/*
 * Starts a blocking Netty server on port 8098 whose only route is ReceiveDbRoute, given the
 * e2e-uploads directory.
 */
package world.respect.server

import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.routing.routing
import world.respect.server.routes.e2e.ReceiveDbRoute
import java.io.File

fun main() {
    embeddedServer(Netty, port = 8098) {
        routing {
            ReceiveDbRoute(File("e2e-uploads"))
        }
    }.start(wait = true)
}
