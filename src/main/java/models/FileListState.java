package models;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * What a file list shows beside its entries: the entry highlighted in it, or null.
 */
public class FileListState {
   public final V.d_2.State highlighted = V.d_2.O(null, SnapshotStateKt.structuralEqualityPolicy());
}
