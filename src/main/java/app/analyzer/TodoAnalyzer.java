package app.analyzer;

import app.editor.Analyzer;
import app.editor.Marker;
import app.editor.MarkerKind;
import app.recycler.util.RecyclerViewUtils;
import app.text.search.Charsets;
import app.text.search.ImportGroup;
import app.text.search.MatchResultImpl;
import app.text.search.Regex;
import app.util2.AppUtils;
import builders.ListBuilder;
import com.daltalin.core.CoreContext;
import diagnostics.TodoParser;
import formatting.StringFormatter;
import io.Closeables;
import io.StreamsKt;
import iteration.ReadSourceTask;
import random.RandomSource;
import runtime.ArrayIterator;
import runtime.Equality;
import app.sequence.SequenceIterator;
import app.sequence.SpanSequence;
import utils.CollectionsKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;

public final class TodoAnalyzer extends Analyzer {
    public static final Regex TODO_KEY = new Regex("todo", ImportGroup.IGNORE_CASE);
    public final CoreContext appContext;
    public final File sourceFile;
    public final File workDir;
    public final File resultFile;

    public TodoAnalyzer(CoreContext appContext, File sourceFile, File packageDir) {
        this.appContext = appContext;
        this.sourceFile = sourceFile;

        File cacheDir = appContext.shell.cacheDir;
        RandomSource.DEFAULT.getClass();
        // The random long keeps the working directories of separate analyzer instances apart, for
        // example cacheDir/analyzer/android/12345.
        workDir = new File(cacheDir, "analyzer/android/" + RandomSource.SOURCE.getRandom().nextLong());
        // Only the name of the third argument is used, so the written copy keeps the edited file's
        // name inside workDir.
        resultFile = new File(workDir, packageDir.getName());
    }

    @Override
    public ArrayList<Marker> analyze(String text) {
        try {
            Equality.checkParameter("text", text);

            // The directory is created on each call, because the cache directory may have been
            // cleared since the last run.
            workDir.mkdirs();

            final byte[] bytes = text.getBytes(Charsets.UTF_8);
            Equality.checkExpression("getBytes(...)", bytes);

            // The copy below writes the editor text, not the file on disk, so ecj checks unsaved
            // edits. Both streams are closed through closeFinally whether or not the copy fails.
            final ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(resultFile);

                try {
                    StreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                } catch (Throwable copyError) {
                    Closeables.closeFinally(fileOutputStream, copyError);
                    throw copyError;
                }
                Closeables.closeFinally(fileOutputStream, null);
            } catch (Throwable writeError) {
                Closeables.closeFinally(inputStream, writeError);
                throw writeError;
            }
            Closeables.closeFinally(inputStream, null);

            // aapt runs in the project directory using its relative assets, res and
            // AndroidManifest.xml, with -J placing the generated sources in workDir.
            Process aaptProcess = appContext.shell.startProcess(
                appContext,
                sourceFile,
                "aapt",
                "package",
                "-f",
                "-m",
                "-A",
                "assets",
                "-S",
                "res",
                "-J",
                workDir.getPath(),
                "-M",
                "AndroidManifest.xml",
                "-I",
                appContext.shell.platformDir.getPath() + "/android.jar"
            );

            // The process is waited on and then destroyed, so aapt's generated sources exist
            // before ecj is started.
            try {
                aaptProcess.waitFor();
            } finally {
                aaptProcess.destroy();
            }

            final ListBuilder arguments = RecyclerViewUtils.createList();
            arguments.add("ecj");
            arguments.add("-8");
            arguments.add("-d");
            // "-d none" makes ecj report problems without writing class files.
            arguments.add("none");
            arguments.add("-sourcepath");
            // The project's src folder and workDir are joined with ':' so sources from both can be
            // resolved.
            arguments.add(sourceFile.getPath() + "/src:" + workDir.getPath());

            final File[] libsFolder = new File(sourceFile, "libs").listFiles();
            String classpath = null;

            // A missing or empty libs folder adds no -classpath option at all.
            if (libsFolder != null && libsFolder.length != 0) {
                final StringBuilder sb = new StringBuilder();
                final ArrayIterator arrayIterator = Equality.iterator(libsFolder);

                while (arrayIterator.hasNext()) {
                    final File jar = (File) arrayIterator.next();
                    sb.append(jar.getPath());
                    sb.append(':');
                }

                // Removes the trailing ':' left by the loop, so a.jar and b.jar give
                // "libs/a.jar:libs/b.jar".
                AppUtils.dropLast(sb, 1);
                classpath = sb.toString();
            }

            if (classpath != null) {
                arguments.add("-classpath");
                arguments.add(classpath);
            }

            arguments.add(resultFile.getPath());
            String[] args = (String[]) RecyclerViewUtils.finalizeList(arguments).toArray(new String[0]);
            Process ecj = appContext.runCommand(Arrays.copyOf(args, args.length));
            ByteArrayOutputStream errorBuffer = new ByteArrayOutputStream();

            try {
                InputStream ecjOutput = ecj.getInputStream();
                Equality.checkExpression("getInputStream(...)", ecjOutput);
                // ecj's output is drained before waitFor, because a process can block once its
                // output pipe fills.
                StreamsKt.copyTo(ecjOutput, errorBuffer, 8192);
                ecj.waitFor();
            } finally {
                ecj.destroy();
            }

            String output = errorBuffer.toString();
            Equality.checkExpression("toString(...)", output);

            final ListBuilder todoList = TodoParser.parse(text, output, resultFile);
            final ListBuilder foundMarkers = RecyclerViewUtils.createList();
            final SpanSequence matches = Regex.findAll(TODO_KEY, text);
            final SequenceIterator iterator = new SequenceIterator(matches);

            // Each match is compared with every parsed marker, and the labelled continue drops a
            // match as soon as one marker overlaps it.
            nextMatch:
            while (iterator.hasNext()) {
                final MatchResultImpl match = (MatchResultImpl) iterator.next();
                final int start = match.range().first;
                final int endVal = AppUtils.rangeEnd(match.range());

                if (todoList != null) {
                    ListIterator listIterator = todoList.listIterator(0);

                    while (true) {
                        ReadSourceTask reader = (ReadSourceTask) listIterator;

                        if (!reader.hasNext()) {
                            break;
                        }

                        Marker marker = (Marker) reader.next();
                        int start1 = marker.start;
                        int end = marker.end;
                        int outerRangeStart = start;
                        int end2 = endVal;

                        // Both ranges must be ordered before the overlap test, or an
                        // IllegalArgumentException naming the bad bounds is thrown.
                        if (start1 > end) {
                            throw new IllegalArgumentException(
                                StringFormatter.concat("the start ", start1, " is greater than the end ", end).toString()
                            );
                        }

                        if (outerRangeStart > end2) {
                            throw new IllegalArgumentException(
                                StringFormatter.concat("The start2 ", outerRangeStart, " is greater than the end2 ", end2).toString()
                            );
                        }

                        // A TODO that overlaps a reported marker is skipped
                        if (outerRangeStart <= start1 && start1 < end2 || start1 <= outerRangeStart && outerRangeStart < end
                                || start1 == outerRangeStart || end == end2) {
                            // Example: a match from 10 to 14 and a marker from 12 to 20 give 10 <=
                            // 12 < 14, so the match is dropped. The equal-start and equal-end
                            // tests also catch empty ranges that the first two tests would miss.
                            continue nextMatch;
                        }
                    }
                }

                foundMarkers.add(new Marker("TODO", MarkerKind.TODO, start, endVal));
            }

            return CollectionsKt.plus(todoList, RecyclerViewUtils.finalizeList(foundMarkers));
        } catch (Throwable error) {
            // Any checked exception, such as an IOException or an InterruptedException, escapes
            // undeclared through rethrow.
            throw rethrow(error);
        }
    }

    @Override
    public CoreContext getAppContext() {
        return this.appContext;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
