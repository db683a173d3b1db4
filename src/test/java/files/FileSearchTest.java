/*
 * Checks that collectMatchingNodes walks a temporary folder tree and emits each file whose name
 * matches a regular expression into a flow collector. The call runs under runBlocking.
 */
package files;

import static org.junit.Assert.assertEquals;

import app.files2.EditorState;
import app.files2.FileEntry;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import nodes.FileNodeFactory;
import org.junit.Test;

/** Search by name (a regular expression) walks the folder the browser shows, into every subfolder. */
public class FileSearchTest {
    @Test
    public void findsMatchingFilesInSubfoldersOnly() throws Exception {
        File root = Files.createTempDirectory("search").toFile();
        new File(root, "src/util").mkdirs();
        Files.writeString(new File(root, "src/Main.kt").toPath(), "fun main() {}");
        Files.writeString(new File(root, "src/util/Util.kt").toPath(), "object Util");
        // This file contains the text kt, but its name does not end in .kt, so it must not be
        // found: matching goes by name, not content.
        Files.writeString(new File(root, "notes.txt").toPath(), "kt");
        List<String> found = new ArrayList<>();
        FlowCollector<FileEntry> collector = (entry, c) -> {
            // Paths are made relative by cutting off the temp root's prefix, giving stable strings
            // such as /src/Main.kt.
            found.add(entry.getPath().substring(root.getPath().length()));
            return Unit.INSTANCE;
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> EditorState.Companion.collectMatchingNodes(
                collector, new Regex("\\.kt$"), FileNodeFactory.toFileNode(root), (Continuation<? super Unit>) c));
        // Sorted so the assertion doesn't depend on the order in which the walk emits files.
        Collections.sort(found);
        assertEquals(List.of("/src/Main.kt", "/src/util/Util.kt"), found);
    }
}
