/*
 * Success result that carries a folder number string. Equality, hashing and the text form all
 * derive from that one string, so two results with the same number are equal and hash alike.
 */
package unnamed;

public final class FolderSuccess extends FolderResult {
    public final String folderNumber;

    public FolderSuccess(String str) {
        this.folderNumber = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FolderSuccess) || !this.folderNumber.equals(((FolderSuccess) obj).folderNumber)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return this.folderNumber.hashCode();
    }

    public final String toString() {
        return "Success(folderNumber=" + this.folderNumber + ")";
    }
}
