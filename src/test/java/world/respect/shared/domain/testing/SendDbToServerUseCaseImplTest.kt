/*
 * Runs SendDbToServerUseCaseImpl against ReceiveDbRoute in a Ktor test application and checks what
 * lands in the uploads directory.
 */
package world.respect.shared.domain.testing

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Url
import io.ktor.server.routing.routing
import io.ktor.server.testing.testApplication
import world.respect.server.routes.e2e.ReceiveDbRoute
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertContentEquals

class SendDbToServerUseCaseImplTest {

    @Test
    fun sendsDbToReceiveDbRoute() = testApplication {
        val dbDir = createTempDirectory().toFile()
        val uploadsDir = File(dbDir, "uploads")
        val dbBytes = byteArrayOf(1, 2, 3)
        File(dbDir, "localhost_80.db").writeBytes(dbBytes)
        routing { ReceiveDbRoute(uploadsDir) }

        SendDbToServerUseCaseImpl(GetDbFilesForUploadUseCaseJvm(dbDir), client)(Url("http://localhost/"), "../run1")
        // A POST without a name parameter must add no file.
        client.post("/receivedb") { setBody(dbBytes) }

        // The name ../run1 must end up as run1.db inside uploadsDir, the only entry.
        assertContentEquals(arrayOf("run1.db"), uploadsDir.list())
        assertContentEquals(dbBytes, File(uploadsDir, "run1.db").readBytes())
    }

}
