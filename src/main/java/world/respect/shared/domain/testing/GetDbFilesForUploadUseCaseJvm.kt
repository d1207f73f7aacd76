/*
 * Loads a school's database file from dbDir and returns its file name with its bytes.
 */
package world.respect.shared.domain.testing

import io.ktor.http.Url
import java.io.File

class GetDbFilesForUploadUseCaseJvm(
    private val dbDir: File,
) : GetDbFilesForUploadUseCase {

    override suspend fun invoke(schoolUrl: Url): DbFileForUpload {
        val dbFile = File(dbDir, "${schoolUrl.host}_${schoolUrl.port}.db")
        return DbFileForUpload(dbFile.name, dbFile.readBytes())
    }

}
