/*
 * Uploads a school's database bytes, fetched through GetDbFilesForUploadUseCase, as the body of a
 * POST to the school URL's receivedb path, with the given name as a query parameter.
 */
package world.respect.shared.domain.testing

import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Url
import io.ktor.http.appendPathSegments

class SendDbToServerUseCaseImpl(
    private val getDbFilesForUploadUseCase: GetDbFilesForUploadUseCase,
    private val httpClient: HttpClient,
) : SendDbToServerUseCase {

    override suspend fun invoke(schoolUrl: Url, name: String) {
        httpClient.post(schoolUrl) {
            url.appendPathSegments("receivedb")
            parameter("name", name)
            // The file is read here, inside the request builder, only once the POST is being
            // built.
            setBody(getDbFilesForUploadUseCase(schoolUrl).bytes)
        }
    }

}
