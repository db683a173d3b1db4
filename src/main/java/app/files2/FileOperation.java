package app.files2;

/**
 * A copy or move waiting to be pasted: CopyOperation or MoveOperation.
 */
public abstract class FileOperation {
}
