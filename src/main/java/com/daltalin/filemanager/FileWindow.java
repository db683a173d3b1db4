/*
 * A file browser window that keeps its location in an EditorState back stack and draws its title
 * bar, close button, project panel and toolbar from the file manager configuration. It opens at a
 * given FileNode or, by default, at external storage. restore rebuilds a window from the path that
 * onEvent writes into the saved state. onAdded and onShow copy the current node into the context's
 * current directory when that node is a directory. Callbacks passed to composables are kept in the
 * composer and rebuilt only when this window changes.
 */
package com.daltalin.filemanager;

import B7.c_2;

import C7.l_2;

import S.U1_2;

import V.Q;
import V.p_2;

import android.os.Environment;

import com.daltalin.core.CoreContext;

import components.Widgets;

import d0.b_2;
import d0.g_2;

import app.ui.DialogContentFactory;

import app.filemanager.groups.FileManagerPlugin;
import app.filemanager.groups.FolderGroup;
import app.filemanager.groups.NewWindowAction;
import app.filemanager.groups.SortChangeCallback;
import app.filemanager.groups.TertiarySlots;

import app.files2.EditorState;
import app.files2.FileConfiguration;
import files.FileDefaults;
import app.files2.FileEntry;
import app.files2.FileNode;
import app.files2.NormalMode;

import helpers.PrefsHelper;

import java.io.File;

import k8.d_2;

import menu.LanguageBase;

import app.editor.ui3.EditorUiUtils;

import app.editor.ui.ScreenBuilder;

import toolbar.FileToolbar;

import v0.f_2;

import windows.ContextAction;
import app.ui2.Window2;
import app.ui2.WindowAction;
import app.ui2.WindowSavedState;
import app.ui2.WindowScope;

public final class FileWindow extends Window2 {
   /**
    * Starts in NormalMode at the window's initial file, and its current node decides what onAdded,
    * onShow and onEvent act on.
    */
   public final EditorState backStack;
   public final FileManagerPlugin fileService;

   /**
    * Defaults the starting location to the external storage directory by delegating to the
    * two-argument constructor.
    */
   public FileWindow(CoreContext context) {
      this(context, PrefsHelper.toFileNode(Environment.getExternalStorageDirectory()));
      l_2.f("context", context);
      int defaultValue = FileDefaults.value;
   }

   public FileWindow(CoreContext context, FileNode file) {
      super(context, FolderGroup.INSTANCE, WindowAction.HIDE);
      l_2.f("context", context);
      this.backStack = new EditorState(NormalMode.INSTANCE, file, new ContextAction(context, 1));
      this.fileService = (FileManagerPlugin)context.getServiceManager().get(FileManagerPlugin.class);
   }

   public static final void renderToolbar(LanguageBase language, FileWindow window, p_2 composer, int changed) {
      composer.R(1689524135);
      b_2 firstContent = TertiarySlots.firstContent;
      composer.R(712926574);
      boolean windowChanged = composer.h(window);
      Object remembered = composer.G();
      // Recreate the action only when the window changed
      if (windowChanged || remembered == V.l_2.a) {
         remembered = new NewWindowAction(window, 0);
         composer.b0(remembered);
      }

      B7.a_2 action = (B7.a_2)remembered;
      composer.p(false);
      // Only bits 1 to 3 of changed pass the mask 14 before a fixed 24624 is ORed in; for example,
      // changed = 22 gives 22 & 14 = 6 and then 24630.
      Widgets.titleBar(language, firstContent, action, null, TertiarySlots.secondContent, null, false, composer, changed & 14 | 24624, 52);
      composer.p(false);
   }

   public static final FileWindow restore(CoreContext context, WindowSavedState savedState) {
      l_2.f("context", context);
      l_2.f("savedState", savedState);
      String path = (String)savedState.values.get("com.daltalin.filemanager.FileWindow.key.file");
      FileNode file;
      // With no saved path, or when the conversion yields null, the window opens at the default
      // external-storage location instead.
      if (path != null) {
         file = PrefsHelper.toFileNode(new File(path));
      } else {
         file = null;
      }

      FileWindow window;
      if (file == null) {
         window = new FileWindow(context);
      } else {
         window = new FileWindow(context, file);
      }

      return window;
   }

   @Override
   public final void onAdded() {
      FileEntry entry = this.backStack.getNode();
      // Only a directory node updates the context; a plain file or a non-FileNode entry leaves the
      // current directory unchanged.
      if (entry instanceof FileNode) {
         FileNode node = (FileNode)entry;
         if (node.isDirectory) {
            File file = node.getFile();
            this.context.setCurrentDirectory(file);
         }
      }

   }

   @Override
   public final void onEvent(WindowSavedState savedState) {
      // The loop climbs parents until a FileNode is found, so the saved value is always a file
      // path even when the current node is another kind of entry; this relies on some ancestor
      // being a FileNode.
      FileEntry entry = this.backStack.getNode();
      // Walk up to the nearest file node
      while (!(entry instanceof FileNode)) {
         entry = entry.getParent();
         l_2.c(entry);
      }

      // restore reads this same key back to rebuild the window at this location.
      savedState.put("com.daltalin.filemanager.FileWindow.key.file", ((FileNode)entry).path);
   }

   @Override
   public final void renderCloseButton(WindowScope scope, p_2 composer, int changed) {
      l_2.f("<this>", scope);
      composer.R(140071242);
      // The button is drawn only when at least two FileWindow instances are open; with a single
      // window, this method draws nothing.
      if (this.context.getWindowManager().findWindows(FileWindow.class).size() > 1) {
         f_2 icon = d_2.s();
         String label = n4.a_2.b0(2131886126, composer);
         composer.R(291693075);
         boolean thisChanged = composer.h(this);
         Object remembered = composer.G();
         if (thisChanged || remembered == V.l_2.a) {
            remembered = new NewWindowAction(this, 1);
            composer.b0(remembered);
         }

         B7.a_2 onClick = (B7.a_2)remembered;
         composer.p(false);
         Widgets.iconButton(icon, label, null, null, null, onClick, composer, 0, 28);
      }

      composer.p(false);
   }

   @Override
   public final void drawContent(int changed, p_2 composer) {
      composer.R(1117027201);
      FileConfiguration configuration = ConfigurationKt.rememberFileManagerConfig(composer);
      // Two SortChangeCallback objects are cached separately and told apart by their 0 and 1
      // argument, and both reach renderProjectPanel together with the back stack and the
      // configuration.
      composer.R(1072511237);
      boolean thisChanged = composer.h(this);
      Object rememberedFirst = composer.G();
      Q empty = V.l_2.a;
      if (thisChanged || rememberedFirst == empty) {
         rememberedFirst = new SortChangeCallback(this, 0);
         composer.b0(rememberedFirst);
      }

      c_2 primaryCallback = (c_2)rememberedFirst;
      composer.p(false);
      composer.R(1072513322);
      boolean thisChangedAgain = composer.h(this);
      Object rememberedSecond = composer.G();
      if (thisChangedAgain || rememberedSecond == empty) {
         rememberedSecond = new SortChangeCallback(this, 1);
         composer.b0(rememberedSecond);
      }

      c_2 secondaryCallback = (c_2)rememberedSecond;
      composer.p(false);
      EditorUiUtils.renderProjectPanel(this.backStack, configuration, primaryCallback, secondaryCallback, composer, 72);
      composer.p(false);
   }

   @Override
   public final void renderOverlay(p_2 composer) {
      composer.R(-1298943444);
      S.q0_2.b(Widgets.defaultIcon(), null, null, 0L, composer, 48, 12);
      composer.p(false);
   }

   @Override
   public final void renderBackground(p_2 composer) {
      composer.R(-315680933);
      U1_2.b(n4.a_2.b0(2131886732, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      composer.p(false);
   }

   @Override
   public final void renderNavigation(WindowScope scope, B7.e_2 navigationIcon, b_2 content, p_2 composer, int changed) {
      l_2.f("<this>", scope);
      l_2.f("navigationIcon", navigationIcon);
      composer.R(-1253893285);
      FileConfiguration configuration = ConfigurationKt.rememberFileManagerConfig(composer);
      b_2 thirdContent = TertiarySlots.thirdContent;
      b_2 navigationContent = g_2.b(-839966376, new ScreenBuilder(this, 17, content), composer);
      b_2 dialogContent = g_2.b(-299141894, new DialogContentFactory(18, this), composer);
      // The flags combine a fixed 221640 with (changed << 6) & 7168; for changed = 48, 48 << 6 =
      // 3072 survives the mask, giving 224712.
      FileToolbar.render(this.backStack, configuration, thirdContent, navigationIcon, navigationContent, dialogContent, composer, 221640 | changed << 6 & 7168);
      composer.p(false);
   }

   @Override
   public final void onShow() {
      FileEntry entry = this.backStack.getNode();
      // Repeats the directory sync from onAdded, so the context's current directory is set again
      // each time this window is shown.
      if (entry instanceof FileNode) {
         FileNode node = (FileNode)entry;
         if (node.isDirectory) {
            File file = node.getFile();
            this.context.setCurrentDirectory(file);
         }
      }

   }
}
