/*
 * Declares a suspending call that gives one database file for a school URL.
 */
package world.respect.shared.domain.testing

import io.ktor.http.Url

interface GetDbFilesForUploadUseCase {

    /**
     * Returns a single file name with its bytes.
     */
    suspend operator fun invoke(
        schoolUrl: Url,
    ): DbFileForUpload

}
