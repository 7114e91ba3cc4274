/*
 * Maps file operations onto java.nio.file, turning FilePath byte strings into Path objects with
 * Paths.get. move performs an atomic rename. stat gathers basic attributes into a FileStat without
 * following symbolic links. Each checked exception is rethrown through sneakyThrow, except that
 * stat returns null when the attributes cannot be read.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
   /**
    * A timestamp of exactly 0 ms is reported as null. Any other value is boxed unchanged, so a
    * zero creation, modification or access time reaches FileStat as absent.
    */
   public static Long toMillisOrNull(FileTime fileTime) {
      long millis = fileTime.toMillis();
      Long result;
      if (millis != 0L) {
         result = millis;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final void move(FilePath from, FilePath to) {
      try {
         try {
            Path source = Paths.get(from.bytes.asString());
            Path target = Paths.get(to.bytes.asString());
            // ATOMIC_MOVE makes the rename all-or-nothing, and REPLACE_EXISTING overwrites an
            // existing target. A missing source is turned into FileNotFoundException, and a file
            // system without atomic moves is reported through ioError.
            Files.move(source, target, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
         } catch (NoSuchFileException e) {
            throw new FileNotFoundException(e.getMessage());
         } catch (UnsupportedOperationException e) {
            IllegalStateChecks.ioError("atomic move not supported");
         }
      } catch (Throwable thrown) {
         // Every Throwable, including the checked FileNotFoundException thrown above, passes
         // through sneakyThrow, so it escapes without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final FileStat stat(FilePath path) {
      try {
         Path nioPath = Paths.get(path.bytes.asString());

         BasicFileAttributes attributes;
         try {
            // NOFOLLOW_LINKS describes the link itself rather than what it points to. Any
            // FileSystemException, such as NoSuchFileException for a missing path, makes stat
            // return null.
            attributes = (BasicFileAttributes)Files.readAttributes(nioPath, BasicFileAttributes.class, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
         } catch (FileSystemException e) {
            return null;
         }

         Path linkTarget;
         if (attributes.isSymbolicLink()) {
            // A link target is read only for symbolic links and is then parsed into a FilePath by
            // PathParser.
            linkTarget = Files.readSymbolicLink(nioPath);
         } else {
            linkTarget = null;
         }

         boolean regularFile = attributes.isRegularFile();
         boolean directory = attributes.isDirectory();
         FilePath symlinkTarget;
         if (linkTarget != null) {
            String separator = FilePath.separator;
            symlinkTarget = PathParser.parse(linkTarget.toString());
         } else {
            symlinkTarget = null;
         }

         Long size = attributes.size();
         FileTime time = attributes.creationTime();
         Long lastAccessed = null;
         FileTime creationTime = time;
         Long created;
         if (time != null) {
            created = toMillisOrNull(creationTime);
         } else {
            created = null;
         }

         time = attributes.lastModifiedTime();
         FileTime modifiedTime = time;
         Long lastModified;
         if (time != null) {
            lastModified = toMillisOrNull(modifiedTime);
         } else {
            lastModified = null;
         }

         time = attributes.lastAccessTime();
         if (time != null) {
            lastAccessed = toMillisOrNull(time);
         }

         // The size is always present. The three times are null when absent or zero.
         return new FileStat(regularFile, directory, symlinkTarget, size, created, lastModified, lastAccessed);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "NioSystemFileSystem";
   }

   // Rethrows checked I/O exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
