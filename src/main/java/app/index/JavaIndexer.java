/*
 * A core Extension whose behaviour depends on kind: it either adds one settings section to a
 * layout scope or, for kind 7, prepares the Java class index at load time. onLoad moves files from
 * the var/index/java folder under the shell root into system/index/java under the files directory.
 * It then compares android.jar's modification time with a stored preference. On a mismatch it
 * launches IndexSetupCoroutine in the background with this indexer, android.jar, core.index and
 * the preferences. On a match it opens core.index into the shared IndexHolder.index. The static
 * writeIndex replaces every row of an SQLite index file with nodes read from a node file.
 */
package app.index;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.common.SpanUtils;
import app.composables.ComposableLambdaFactory;
import app.concurrent.Launcher;
import app.concurrent.Schedulers;
import app.imports.IndexSetupCoroutine;
import app.io.Closeables;
import app.lang.index.IndexHelpers;
import app.lang.index.IndexHolder;
import app.menu.LayoutScope;
import app.prefs.PrefsHelper;
import app.reader.IndexReader;
import app.runtime.UiComposer;
import app.ui.DialogContentFactory;

import classindex.DeclarationNode;
import classindex.SqlClassIndex;

import com.daltalin.core.CoreContext;
import com.daltalin.core.Extension;
import com.daltalin.core.PackageEnvironment;

import Equalities.Equality;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class JavaIndexer extends Extension {
    /**
     * Kinds 0 to 5 each add a settings section, and kind 7 runs the index load in onLoad. Every
     * other kind falls back to the Extension settings and does nothing on load.
     */
    public final int kind;

    public JavaIndexer(CoreContext context, int kind) {
        super(context);
        this.kind = kind;
    }

    // Writes the declarations read from binaryXmlFile into the SQLite index at sqliteFile.
    public static void writeIndex(JavaIndexer javaIndexer, File binaryXmlFile, File sqliteFile) {
        // This only dereferences the indexer. It sits before the try, so a null indexer throws
        // NullPointerException straight to the caller.
        javaIndexer.getClass();
        try {
            // Parent folders are created first so the database can be opened at a new path. The
            // result of mkdirs is ignored.
            File parentFile = sqliteFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            SQLiteDatabase db = IndexHelpers.openIndexDatabase(sqliteFile, 0);
            Throwable cause = null;
            try {
                // All nodes are read before any transaction starts, so a read failure leaves the
                // existing rows untouched.
                List declarations = IndexReader.readNodes(binaryXmlFile);
                db.beginTransaction();
                try {
                    // The clear runs inside the outer transaction. If any insert throws, the outer
                    // transaction never gets setTransactionSuccessful, so neither the clear nor
                    // the inserts are committed and the old rows remain.
                    IndexHelpers.clearTables(db);
                    Equality.checkParameter("nodes", declarations);
                    // This transaction nests inside the outer one. SQLiteDatabase commits only
                    // when the outermost transaction ends successfully, so the data is written at
                    // the endTransaction in the outer finally.
                    db.beginTransaction();
                    try {
                        Iterator iterator = declarations.iterator();
                        while (iterator.hasNext()) {
                            IndexHelpers.insertEntry(db, (DeclarationNode) iterator.next(), binaryXmlFile);
                        }
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } catch (Throwable this_$iv) {
                // The failure is kept so closeFinally can close the database with it attached, and
                // it is then rethrown to the outer catch.
                cause = this_$iv;
                throw this_$iv;
            } finally {
                Closeables.closeFinally(db, cause);
            }
        } catch (Exception illegalArgumentException) {
            // Every Exception, including one from opening the database or closing it, ends here
            // and is only printed, so the caller gets no failure signal. Errors are not caught and
            // do reach the caller.
            illegalArgumentException.printStackTrace();
        }
    }

    @Override // com.daltalin.core.Extension
    public void settingsContent(LayoutScope searchFilter, UiComposer composer, int $changed) {
        // Kinds 0 to 5 share one layout: each opens a distinct group key and builds a section with
        // the same title resource. They differ only in the DialogContentFactory variant, which is
        // kind + 2 (kind 0 uses 2, kind 5 uses 7).
        int i = this.kind;
        if (i == 0) {
            Equality.checkParameter("<this>", searchFilter);
            // startGroup and endGroup must pair on this path. The other kinds use their own keys
            // so their groups are kept apart.
            composer.startGroup(-2036499933);
            // Mask 14 keeps only bits 1 to 3 of the caller's changed flags, and 27648 is then ORed
            // in. For example, 6 becomes 27654.
            SpanUtils.section(searchFilter, 2131886182, null, 1, ComposableLambdaFactory.create(1850398658, new DialogContentFactory(2, this), composer), composer, ($changed & 14) | 27648, 2);
            composer.endGroup(false);
        } else if (i == 1) {
            Equality.checkParameter("<this>", searchFilter);
            composer.startGroup(522253239);
            SpanUtils.section(searchFilter, 2131886182, null, 1, ComposableLambdaFactory.create(1353615318, new DialogContentFactory(3, this), composer), composer, ($changed & 14) | 27648, 2);
            composer.endGroup(false);
        } else if (i == 2) {
            Equality.checkParameter("<this>", searchFilter);
            composer.startGroup(-90145827);
            SpanUtils.section(searchFilter, 2131886182, null, 1, ComposableLambdaFactory.create(-2058846370, new DialogContentFactory(4, this), composer), composer, ($changed & 14) | 27648, 2);
            composer.endGroup(false);
        } else if (i == 3) {
            Equality.checkParameter("<this>", searchFilter);
            composer.startGroup(615135682);
            SpanUtils.section(searchFilter, 2131886182, null, 1, ComposableLambdaFactory.create(-1353564861, new DialogContentFactory(5, this), composer), composer, ($changed & 14) | 27648, 2);
            composer.endGroup(false);
        } else if (i == 4) {
            Equality.checkParameter("<this>", searchFilter);
            composer.startGroup(1036864547);
            SpanUtils.section(searchFilter, 2131886182, null, 1, ComposableLambdaFactory.create(276156772, new DialogContentFactory(6, this), composer), composer, ($changed & 14) | 27648, 2);
            composer.endGroup(false);
        } else if (i == 5) {
            Equality.checkParameter("<this>", searchFilter);
            composer.startGroup(-863145560);
            SpanUtils.section(searchFilter, 2131886182, null, 1, ComposableLambdaFactory.create(-31783481, new DialogContentFactory(7, this), composer), composer, ($changed & 14) | 27648, 2);
            composer.endGroup(false);
        } else {
            // Kinds outside 0 to 5 use the base Extension settings unchanged.
            super.settingsContent(searchFilter, composer, $changed);
        }
    }

    @Override // com.daltalin.core.Extension
    public void onLoad() {
        int i = this.kind;
        // Only kind 7 does any work on load. Every other kind returns here.
        if (i != 7) {
            return;
        }
        CoreContext context = this.context;
        Equality.checkParameter("context", context);
        File java = new File(context.getFilesDir(), "system/index/java");
        PackageEnvironment environment = context.shell;
        File tempDir = environment.rootDir;
        // Move index files from the old location into the files directory.
        File oldDir = new File(tempDir, "var/index/java");
        File[] listFiles = oldDir.listFiles();
        // listFiles returns null when the old folder is missing or not a directory. The empty
        // array then makes the move loop run zero times.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        for (File file : listFiles) {
            File targetFile = new File(java, file.getName());
            File parentFile = targetFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The result of renameTo is ignored. A file that cannot be moved stays in the old
            // folder and is listed again on the next load.
            file.renameTo(targetFile);
        }
        Equality.checkParameter("environment", environment);
        File androidJar = new File(environment.sdkDir, "android.jar");
        // dir names the same system/index/java folder as java above.
        File dir = new File(context.getFilesDir(), "system/index/java");
        File coreSqlite = new File(dir, "core.index");
        SharedPreferences prefs = PrefsHelper.preferences(context);
        // A missing key reads as 0. On a first run the dates therefore differ, unless android.jar
        // is absent, because File.lastModified also returns 0 for a missing file; core.index is
        // then opened as is.
        long storedModifiedDate = prefs.getLong("com.daltalin.lang.java.key.index_date", 0L);
        // Rebuild the index when android.jar changed, otherwise open the existing one.
        if (storedModifiedDate != androidJar.lastModified()) {
            // Launch returns without waiting. IndexHolder.index is not set on this path here, and
            // any later work belongs to the coroutine.
            Launcher.launch(context.getLifecycleScope(), Schedulers.background, null, new IndexSetupCoroutine(this, androidJar, coreSqlite, prefs, null), 2);
            return;
        }
        try {
            // Opens the existing core.index. On failure the exception is printed and
            // IndexHolder.index keeps its previous value.
            IndexHolder.index = new SqlClassIndex(coreSqlite);
        } catch (Exception illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }
    }
}
