/*
 * Comparators for sorting directory listings, where the integer kind picks the ordering. Kind 0
 * casts its arguments to java.io.File and every other kind casts to FileEntry. Callers must
 * therefore pass elements of the matching type, or the cast throws ClassCastException. The
 * descending kinds negate the whole result, yet directories still come first. For example, a
 * directory against a file gives Boolean.compare(true, false) = 1, and both -1 and -(1) put the
 * directory first.
 */
package app.files2;

import app.text.search.StringUtils;
import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 orders files by lower-case name. The other kinds put directories first and then order by
// path (1, 2), modification time (3, 4), size (5, 6) or extension (7, other), ascending then descending.
public final class EntryComparator implements Comparator {
    /**
     * Kinds above 7, and negative kinds, fall into the default branch.
     */
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                String name = ((File) first).getName();
                // Locale.ROOT keeps the lowercasing independent of the device language. Names that
                // differ only in case therefore compare as equal.
                String lower = name.toLowerCase(Locale.ROOT);
                String otherName = ((File) second).getName();
                String otherLower = otherName.toLowerCase(Locale.ROOT);
                return ComparisonsKt.compareValues(lower, otherLower);
            }
            case 1: {
                FileEntry left = (FileEntry) first;
                FileEntry right = (FileEntry) second;
                boolean leftIsDir = left.isDirectory();
                boolean rightIsDir = right.isDirectory();
                // The path order comes from the shared StringUtils text comparator, not from
                // String.compareTo.
                return leftIsDir != rightIsDir ? -Boolean.compare(leftIsDir, rightIsDir) : StringUtils.textComparator().compare(left.getPath(), right.getPath());
            }
            case 2: {
                FileEntry left = (FileEntry) first;
                FileEntry right = (FileEntry) second;
                boolean leftIsDir = left.isDirectory();
                boolean rightIsDir = right.isDirectory();
                return -(leftIsDir != rightIsDir ? Boolean.compare(leftIsDir, rightIsDir) : StringUtils.textComparator().compare(left.getPath(), right.getPath()));
            }
            case 3: {
                FileEntry left = (FileEntry) first;
                FileEntry right = (FileEntry) second;
                boolean leftIsDir = left.isDirectory();
                boolean rightIsDir = right.isDirectory();
                // Two directories are ordered by SortSettings.DIRECTORY_ORDER, not by time. That
                // comparator must be an EntryComparator for the cast to hold. Its kind must not be
                // 3 or 4, or a directory pair would recurse without end.
                return leftIsDir != rightIsDir ? -Boolean.compare(leftIsDir, rightIsDir) : leftIsDir ? ((EntryComparator) SortSettings.DIRECTORY_ORDER.comparator).compare(left, right) : Intrinsics.compare(left.getLastModified(), right.getLastModified());
            }
            case 4: {
                FileEntry left = (FileEntry) first;
                FileEntry right = (FileEntry) second;
                boolean leftIsDir = left.isDirectory();
                boolean rightIsDir = right.isDirectory();
                int order;
                if (leftIsDir != rightIsDir) {
                    order = Boolean.compare(leftIsDir, rightIsDir);
                } else if (leftIsDir) {
                    // The early return skips the negation below, so directory pairs keep the same
                    // order in both the ascending and descending time sorts.
                    return ((EntryComparator) SortSettings.DIRECTORY_ORDER.comparator).compare(left, right);
                } else {
                    order = Intrinsics.compare(left.getLastModified(), right.getLastModified());
                }
                // Only the file-versus-directory and time results reach this negation. A newer
                // file (larger lastModified) gets 1, which becomes -1, so it sorts first.
                return -order;
            }
            case 5: {
                FileEntry left = (FileEntry) first;
                FileEntry right = (FileEntry) second;
                boolean leftIsDir = left.isDirectory();
                boolean rightIsDir = right.isDirectory();
                // Sizes are compared as numbers through Intrinsics.compare, which returns -1, 0 or
                // 1. Directories are compared by size too.
                return leftIsDir != rightIsDir ? -Boolean.compare(leftIsDir, rightIsDir) : Intrinsics.compare(left.getSize(), right.getSize());
            }
            case 6: {
                FileEntry left = (FileEntry) first;
                FileEntry right = (FileEntry) second;
                boolean leftIsDir = left.isDirectory();
                boolean rightIsDir = right.isDirectory();
                return -(leftIsDir != rightIsDir ? Boolean.compare(leftIsDir, rightIsDir) : Intrinsics.compare(left.getSize(), right.getSize()));
            }
            case 7: {
                FileEntry left = (FileEntry) first;
                FileEntry right = (FileEntry) second;
                boolean leftIsDir = left.isDirectory();
                boolean rightIsDir = right.isDirectory();
                // Files with the same extension compare as 0, so their relative order depends on
                // whether the sort that uses this comparator is stable.
                return leftIsDir != rightIsDir ? -Boolean.compare(leftIsDir, rightIsDir) : left.getExtension().compareTo(right.getExtension());
            }
            default: {
                FileEntry left = (FileEntry) first;
                FileEntry right = (FileEntry) second;
                boolean leftIsDir = left.isDirectory();
                boolean rightIsDir = right.isDirectory();
                return -(leftIsDir != rightIsDir ? Boolean.compare(leftIsDir, rightIsDir) : left.getExtension().compareTo(right.getExtension()));
            }
        }
    }
}
