package world.respect.server.routes.e2e

import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import java.io.File
import kotlin.reflect.typeOf

/**
 * Receives an uploaded database file for end to end testing and saves it as
 * <name>.db in [e2eUploadsDir]. Only the last path segment of the name query parameter is used.
 */
fun Route.ReceiveDbRoute(
    e2eUploadsDir: File,
) {
    // Created once when the route is set up, not on each request.
    e2eUploadsDir.mkdirs()

    post("receivedb") {
        // A missing name query parameter throws, so no file is written.
        val name: String = requireNotNull(call.request.queryParameters["name"])
        // For example "../a/b" becomes "b", so the file stays inside e2eUploadsDir.
        val safeName = File(name).name
        val dbBytes: ByteArray = call.receiveNullable<ByteArray>()
            ?: throw CannotTransformContentToTypeException(typeOf<ByteArray>())
        // An upload under an existing name replaces the earlier file.
        File(e2eUploadsDir, "${safeName}.db").writeBytes(dbBytes)

        call.respond(HttpStatusCode.OK)
    }
}
