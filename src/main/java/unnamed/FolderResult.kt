/*
 * Models an upload's state as subclasses of one abstract base, told apart by type.
 */
package unnamed

/** The upload's state: in progress, then FolderSuccess (the server's number) or InstallFailure. */
abstract class FolderResult

object UploadInProgress : FolderResult()

data class InstallFailure(@JvmField val message: String) : FolderResult()
