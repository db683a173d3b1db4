/*
 * Writes a starter file into a chosen directory and opens it, or copies a project template,
 * depending on templateKind fixed at construction. invoke receives the directory and joins it with
 * the text in nameState plus an extension. It runs one Check through
 * SetupUtils.checkAllPermissions and stops with false when that returns true. Kinds 0 to 2
 * generate an XML layout, an Activity class or a Service class, indented per the Java preferences;
 * 3 and 5 write a near-empty CSS or JS file, 4 delegates to HtmlExporter, and every other kind
 * copies a project. The result is true after creation, false when checking or writing fails.
 */
package app.index;

import app.files.AndroidUtils;

import app.menu.Check;
import app.menu.StorageItem;

import app.recycler.util.RecyclerViewUtils;

import app.setup.SetupUtils;

import com.daltalin.core.CoreContext;

import format.StringFormatter;

import html.HtmlExporter;

import kotlin.jvm.functions.Function1;

import paths.SizeSpec;

import prefs.PrefsHelper;

import web.ProjectCopier;

import workspace.ProjectFiles;

import java.io.File;
import java.util.Arrays;

/** Creates a new file or project from a template in the given directory; the kind picks the template. */
public final class FileTemplateCreator implements Function1 {
    /**
     * Chooses the switch branch in invoke: 0 to 5 pick fixed file kinds, and every other value,
     * negatives included, falls to the project copy in the default branch.
     */
    public final int templateKind;
    /**
     * The name is read from its state at call time rather than at construction, so the text
     * present when invoke runs is what gets used.
     */
    public final StorageItem nameState;
    public final CoreContext context;

    public FileTemplateCreator(StorageItem storageItem, CoreContext coreContext, int i) {
        this.templateKind = i;
        this.nameState = storageItem;
        this.context = coreContext;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch starts the same way: build the target path from the name, wrap one Check
        // with message id 2131886322 and a MissingFileFilter for that path, and call
        // SetupUtils.checkAllPermissions.
        switch (this.templateKind) {
            case 0:
                final File file = (File) obj;
                C7.l_2.f("dir", file);
                StorageItem storageItem = this.nameState;
                // The file name is K7.m_2.L0 applied to the name and ".xml", with ".xml"
                // concatenated after it, so the target always ends in ".xml" whatever was typed.
                final File fileFileForFirstName = new File(file, K7.m_2.L0((String) storageItem.state.getValue(), ".xml").concat(".xml"));
                final CoreContext coreContext = this.context;
                Check[] checkArr = {new Check(storageItem, 2131886322, new MissingFileFilter(fileFileForFirstName, 0))};
                // A true result ends the call with false before any directory is made, any text is
                // written or anything is opened.
                if (SetupUtils.checkAllPermissions(coreContext, Arrays.copyOf(checkArr, 1))) {
                    return false;
                }
                // One indentation step: spaces or a tab, repeated as set in the Java preferences
                final String strCodeIndentationStep = K7.t_2.m0(PrefsHelper.preferences(coreContext).getInt("com.daltalin.lang.java.pref.indent", 4), String.valueOf(!PrefsHelper.preferences(coreContext).getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? ' ' : '\t'));
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n\n<LinearLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n");
                // The nested appendIndented calls are evaluated innermost first, so the width,
                // height and orientation attributes are passed in file order; K7.t_2.m0(1, step)
                // followed by a newline adds one indented blank line after the root tag.
                sb.append(StringFormatter.appendIndented(strCodeIndentationStep, 1, StringFormatter.appendIndented(strCodeIndentationStep, 1, StringFormatter.appendIndented(strCodeIndentationStep, 1, new StringBuilder(), "android:layout_width=\"match_parent\"\n", sb), "android:layout_height=\"wrap_content\"\n", sb), "android:orientation=\"vertical\">\n", sb).append(K7.t_2.m0(1, strCodeIndentationStep)).append('\n').toString());
                // The same pattern places the TextView's four lines one level deeper, then
                // "</LinearLayout>" closes the text, which therefore ends without a trailing
                // newline.
                String strLayout = sb.append(StringFormatter.appendIndented(strCodeIndentationStep, 2, StringFormatter.appendIndented(strCodeIndentationStep, 2, StringFormatter.appendIndented(strCodeIndentationStep, 2, StringFormatter.appendIndented(strCodeIndentationStep, 1, new StringBuilder(), "<TextView\n", sb), "android:layout_width=\"wrap_content\"\n", sb), "android:layout_height=\"wrap_content\"\n", sb), "android:text=\"Hello, World!\" />\n", sb).append(K7.t_2.m0(1, strCodeIndentationStep)).append('\n').toString()).append("</LinearLayout>").toString();
                try {
                    // getParentFile is null only for a path with no parent part; in that case
                    // mkdirs is skipped and the write still runs.
                    File parentDir = fileFileForFirstName.getParentFile();
                    if (parentDir != null) {
                        parentDir.mkdirs();
                    }
                    // Write and open share one try, so an exception from either shows toast
                    // 2131886329 and returns false, even though the file may already have been
                    // written when openFile fails.
                    y7.i_2.t(fileFileForFirstName, strLayout);
                    coreContext.openFile(fileFileForFirstName);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    AndroidUtils.showToastResId(coreContext, 2131886329);
                    return false;
                }
            case 1:
                final File file2 = (File) obj;
                C7.l_2.f("dir", file2);
                StorageItem storageItem2 = this.nameState;
                // Same naming rule with ".java"; the generated class name at 151 comes from the
                // same L0 call without the suffix, so the file name and the public class name
                // agree.
                final File fileFileForFirstName2 = new File(file2, K7.m_2.L0((String) storageItem2.state.getValue(), ".java").concat(".java"));
                final CoreContext coreContext2 = this.context;
                Check[] checkArr2 = {new Check(storageItem2, 2131886322, new MissingFileFilter(fileFileForFirstName2, 1))};
                if (SetupUtils.checkAllPermissions(coreContext2, Arrays.copyOf(checkArr2, 1))) {
                    return false;
                }
                String strStripExtension = K7.m_2.L0((String) storageItem2.state.getValue(), ".java");
                File parentFile2 = fileFileForFirstName2.getParentFile();
                // The package comes from the parent directory through SizeSpec.packageNameOf; with
                // no parent the empty string is used instead.
                String strPackageNameOf = parentFile2 != null ? SizeSpec.packageNameOf(parentFile2) : "";
                final String indentationStep = K7.t_2.m0(PrefsHelper.preferences(coreContext2).getInt("com.daltalin.lang.java.pref.indent", 4), String.valueOf(!PrefsHelper.preferences(coreContext2).getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? ' ' : '\t'));
                final StringBuilder sb3 = new StringBuilder();
                // The package line is emitted only when K7.m_2.E0 returns false for the package
                // text; the imports always follow, starting with a blank line.
                if (!K7.m_2.E0(strPackageNameOf)) {
                    sb3.append("package " + strPackageNameOf + ";\n");
                }
                sb3.append("\nimport android.app.Activity;\nimport android.os.Bundle;\n\n");
                sb3.append("public class " + strStripExtension + " extends Activity {\n");
                // One indented blank line opens the class body.
                StringBuilder sb4 = new StringBuilder();
                sb4.append(K7.t_2.m0(1, indentationStep));
                sb4.append("\n");
                sb3.append(sb4.toString());
                // Innermost first: @Override and the onCreate header go at level 1, the super call
                // at level 2 and the closing brace back at level 1.
                sb3.append(StringFormatter.appendIndented(indentationStep, 1, StringFormatter.appendIndented(indentationStep, 2, StringFormatter.appendIndented(indentationStep, 1, StringFormatter.appendIndented(indentationStep, 1, new StringBuilder(), "@Override\n", sb3), "protected void onCreate(Bundle savedInstanceState) {\n", sb3), "super.onCreate(savedInstanceState);\n", sb3), "}\n", sb3));
                // Another indented blank line separates onCreate from the class's closing brace.
                sb3.append(K7.t_2.m0(1, indentationStep));
                sb3.append('\n');
                sb3.append("}");
                try {
                    File parentDir = fileFileForFirstName2.getParentFile();
                    if (parentDir != null) {
                        parentDir.mkdirs();
                    }
                    y7.i_2.t(fileFileForFirstName2, sb3.toString());
                    coreContext2.openFile(fileFileForFirstName2);
                    return Boolean.TRUE;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    AndroidUtils.showToastResId(coreContext2, 2131886329);
                    return Boolean.FALSE;
                }
            case 2:
                final File file3 = (File) obj;
                C7.l_2.f("dir", file3);
                StorageItem storageItem3 = this.nameState;
                // Same naming, check and package logic as the Activity branch, but the text
                // produced is a Service subclass.
                final File fileFileForFirstName3 = new File(file3, K7.m_2.L0((String) storageItem3.state.getValue(), ".java").concat(".java"));
                final CoreContext coreContext3 = this.context;
                Check[] checkArr3 = {new Check(storageItem3, 2131886322, new MissingFileFilter(fileFileForFirstName3, 2))};
                if (SetupUtils.checkAllPermissions(coreContext3, Arrays.copyOf(checkArr3, 1))) {
                    return false;
                }
                String strStripExtension2 = K7.m_2.L0((String) storageItem3.state.getValue(), ".java");
                File parentFile3 = fileFileForFirstName3.getParentFile();
                String strPackageNameOf2 = parentFile3 != null ? SizeSpec.packageNameOf(parentFile3) : "";
                final String strCodeIndentationStep2 = K7.t_2.m0(PrefsHelper.preferences(coreContext3).getInt("com.daltalin.lang.java.pref.indent", 4), String.valueOf(!PrefsHelper.preferences(coreContext3).getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? ' ' : '\t'));
                final StringBuilder sb5 = new StringBuilder();
                if (!K7.m_2.E0(strPackageNameOf2)) {
                    sb5.append("package " + strPackageNameOf2 + ";\n");
                }
                sb5.append("\nimport android.app.Service;\nimport android.content.Intent;\nimport android.os.IBinder;\n\n");
                sb5.append("public class " + strStripExtension2 + " extends Service {\n");
                sb5.append("\n");
                // onCreate and onDestroy get a body of one blank line indented two steps;
                // onStartCommand returns START_STICKY and onBind returns null.
                sb5.append(StringFormatter.appendIndented(strCodeIndentationStep2, 1, StringFormatter.appendIndented(strCodeIndentationStep2, 1, new StringBuilder(), "@Override\n", sb5), "public void onCreate() {\n", sb5));
                sb5.append(K7.t_2.m0(2, strCodeIndentationStep2));
                sb5.append("\n");
                sb5.append(StringFormatter.appendIndented(strCodeIndentationStep2, 1, new StringBuilder(), "}\n", sb5));
                sb5.append(K7.t_2.m0(1, strCodeIndentationStep2));
                sb5.append("\n");
                // Innermost first again: @Override and the onStartCommand header at level 1, the
                // return at level 2 and the closing brace at level 1.
                sb5.append(StringFormatter.appendIndented(strCodeIndentationStep2, 1, StringFormatter.appendIndented(strCodeIndentationStep2, 2, StringFormatter.appendIndented(strCodeIndentationStep2, 1, StringFormatter.appendIndented(strCodeIndentationStep2, 1, new StringBuilder(), "@Override\n", sb5), "public int onStartCommand(Intent intent, int flags, int startId) {\n", sb5), "return START_STICKY;\n", sb5), "}\n", sb5));
                sb5.append(K7.t_2.m0(1, strCodeIndentationStep2));
                sb5.append("\n");
                sb5.append(StringFormatter.appendIndented(strCodeIndentationStep2, 1, StringFormatter.appendIndented(strCodeIndentationStep2, 1, new StringBuilder(), "@Override\n", sb5), "public IBinder onBind(Intent intent) {\n", sb5));
                sb5.append(K7.t_2.m0(2, strCodeIndentationStep2));
                sb5.append("return null;\n");
                sb5.append(StringFormatter.appendIndented(strCodeIndentationStep2, 1, new StringBuilder(), "}\n", sb5));
                // Two indented blank lines sit between onBind and onDestroy, while the other
                // methods are separated by one.
                sb5.append(K7.t_2.m0(1, strCodeIndentationStep2));
                sb5.append("\n");
                sb5.append(K7.t_2.m0(1, strCodeIndentationStep2));
                sb5.append("\n");
                sb5.append(StringFormatter.appendIndented(strCodeIndentationStep2, 1, StringFormatter.appendIndented(strCodeIndentationStep2, 1, new StringBuilder(), "@Override\n", sb5), "public void onDestroy() {\n", sb5));
                sb5.append(K7.t_2.m0(2, strCodeIndentationStep2));
                sb5.append("\n");
                sb5.append(StringFormatter.appendIndented(strCodeIndentationStep2, 1, new StringBuilder(), "}\n", sb5));
                sb5.append(K7.t_2.m0(1, strCodeIndentationStep2));
                sb5.append("\n");
                // The closing brace is appended without a newline, matching the Activity
                // template's ending.
                sb5.append("}");
                try {
                    File parentDir = fileFileForFirstName3.getParentFile();
                    if (parentDir != null) {
                        parentDir.mkdirs();
                    }
                    y7.i_2.t(fileFileForFirstName3, sb5.toString());
                    coreContext3.openFile(fileFileForFirstName3);
                    return Boolean.TRUE;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    AndroidUtils.showToastResId(coreContext3, 2131886329);
                    return Boolean.FALSE;
                }
            case 3:
                final File file4 = (File) obj;
                C7.l_2.f("dir", file4);
                StorageItem storageItem4 = this.nameState;
                // The CSS file holds only two newlines; unlike kinds 0 to 2, no parent directories
                // are created before the write.
                final File fileFileForFirstName4 = new File(file4, K7.m_2.L0((String) storageItem4.state.getValue(), ".css").concat(".css"));
                final CoreContext coreContext4 = this.context;
                Check[] checkArr4 = {new Check(storageItem4, 2131886322, new MissingFileFilter(fileFileForFirstName4, 4))};
                if (SetupUtils.checkAllPermissions(coreContext4, Arrays.copyOf(checkArr4, 1))) {
                    return false;
                }
                try {
                    y7.i_2.t(fileFileForFirstName4, "\n\n");
                } catch (Exception e4) {
                    e4.printStackTrace();
                    AndroidUtils.showToastResId(coreContext4, 2131886329);
                    return false;
                }
                // openFile sits outside the try, so an exception from it is not turned into a
                // toast and false; it leaves invoke instead.
                coreContext4.openFile(fileFileForFirstName4);
                return true;
            case 4:
                final File file5 = (File) obj;
                C7.l_2.f("dir", file5);
                StorageItem storageItem5 = this.nameState;
                final File fileFileForFirstName5 = new File(file5, K7.m_2.L0((String) storageItem5.state.getValue(), ".html").concat(".html"));
                final CoreContext coreContext5 = this.context;
                Check[] checkArr5 = {new Check(storageItem5, 2131886322, new MissingFileFilter(fileFileForFirstName5, 5))};
                if (SetupUtils.checkAllPermissions(coreContext5, Arrays.copyOf(checkArr5, 1))) {
                    return false;
                }
                try {
                    // HtmlExporter.export gets the context and target file and writes the content
                    // itself; a thrown exception gives the toast and false, as with the other
                    // kinds.
                    HtmlExporter.export(coreContext5, fileFileForFirstName5);
                } catch (Exception e5) {
                    e5.printStackTrace();
                    AndroidUtils.showToastResId(coreContext5, 2131886329);
                    return false;
                }
                coreContext5.openFile(fileFileForFirstName5);
                return true;
            case 5:
                final File file6 = (File) obj;
                C7.l_2.f("dir", file6);
                StorageItem storageItem6 = this.nameState;
                // The JS kind follows the CSS branch exactly, only with ".js" as the extension.
                final File fileFileForFirstName6 = new File(file6, K7.m_2.L0((String) storageItem6.state.getValue(), ".js").concat(".js"));
                final CoreContext coreContext6 = this.context;
                Check[] checkArr6 = {new Check(storageItem6, 2131886322, new MissingFileFilter(fileFileForFirstName6, 9))};
                if (SetupUtils.checkAllPermissions(coreContext6, Arrays.copyOf(checkArr6, 1))) {
                    return false;
                }
                try {
                    y7.i_2.t(fileFileForFirstName6, "\n\n");
                } catch (Exception e6) {
                    e6.printStackTrace();
                    AndroidUtils.showToastResId(coreContext6, 2131886329);
                    return false;
                }
                coreContext6.openFile(fileFileForFirstName6);
                return true;
            default:
                final File file7 = (File) obj;
                C7.l_2.f("dir", file7);
                StorageItem storageItem7 = this.nameState;
                // The name is used unchanged, with no extension added, as the new project
                // directory inside the chosen one.
                final File file8 = new File(file7, (String) storageItem7.state.getValue());
                final CoreContext coreContext7 = this.context;
                Check[] checkArr7 = {new Check(storageItem7, 2131886322, new MissingFileFilter(file8, 10))};
                if (SetupUtils.checkAllPermissions(coreContext7, Arrays.copyOf(checkArr7, 1))) {
                    return false;
                }
                try {
                    // Only the copy is guarded; if it throws, the toast shows and false is
                    // returned before any file is registered.
                    ProjectCopier.copyTemplate(coreContext7, file8);
                } catch (Exception e7) {
                    e7.printStackTrace();
                    AndroidUtils.showToastResId(coreContext7, 2131886329);
                    return false;
                }
                // After the copy, ProjectFiles.addFiles receives the project directory and a
                // one-element list holding its index.html; this call is outside the try, so its
                // exceptions are not caught here.
                ProjectFiles.addFiles(coreContext7, file8, RecyclerViewUtils.singletonListOf(new File(file8, "index.html")));
                return true;
        }
    }
}
