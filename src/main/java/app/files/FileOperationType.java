/*
 * Kinds of file operation. FileOperationAction handles COPY, MOVE and DELETE, and rejects RESTORE.
 */
package app.files;

// ==================================================
// Defines available file operations
// ==================================================
public enum FileOperationType {
    COPY,
    MOVE,
    RESTORE,
    DELETE
}
