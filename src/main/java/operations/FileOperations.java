/*
 * Packs a file operation, its files as an array and a destination into a new OperationState.
 */
package operations;

import app.files.FileOperationType;
import app.files2.OperationState;

import java.io.File;
import java.util.List;

public final class FileOperations {
   public static final OperationState create(FileOperationType operation, List files, File destination) {
      // Every element of files must be a File, or toArray throws ArrayStoreException; an empty
      // list gives an empty array.
      return new OperationState(operation, (File[]) files.toArray(new File[0]), destination);
   }
}
