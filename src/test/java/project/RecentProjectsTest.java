/*
 * Checks that the current project and the recent-projects list written through one TaggedHolder
 * are read back by a second holder built on the same Context, as the app would see them after a
 * restart.
 */
package project;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.tagged.TaggedHolder;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project holder the start builds from the activity: the current and recent projects survive a restart. */
@RunWith(RobolectricTestRunner.class)
public class RecentProjectsTest {
    @Test
    public void reopeningAProjectMovesItToTheFrontAndBothAreReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        File a = new File(context.getFilesDir(), "a").getAbsoluteFile();
        File b = new File(context.getFilesDir(), "b").getAbsoluteFile();
        TaggedHolder projects = new TaggedHolder(context);
        projects.setCurrentProject(a);
        projects.setCurrentProject(b);
        // Reopening a is expected to move it to the front rather than add it twice, so the list
        // below has two entries.
        projects.setCurrentProject(a);

        // A new holder on the same Context plays the part of the app after a restart.
        TaggedHolder restarted = new TaggedHolder(context);
        assertEquals(a, restarted.getCurrentProject());
        // The expected order is most recent first: a, reopened last, ahead of b.
        assertEquals(List.of(a, b), new ArrayList<>((List<?>) restarted.tertiary));
    }
}
