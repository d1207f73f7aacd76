/*
 * Pairs a database file name with its raw bytes for uploading.
 */
package world.respect.shared.domain.testing

data class DbFileForUpload(
    val filename: String,
    val bytes: ByteArray,
)
