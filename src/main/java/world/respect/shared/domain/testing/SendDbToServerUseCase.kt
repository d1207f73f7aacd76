package world.respect.shared.domain.testing

import io.ktor.http.Url

/**
 * Sends a copy of the client DB for the given school to the server under the given name,
 * for end to end testing.
 */
interface SendDbToServerUseCase {

    /**
     * The name identifies the copy on the server.
     */
    suspend operator fun invoke(
        schoolUrl: Url,
        name: String,
    )

}
