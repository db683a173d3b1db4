/*
 * Builds the file manager's view configuration from stored preferences and attached storages, and
 * wires the file manager into the core at setup. rememberFileManagerConfig reads the view-mode,
 * sort, hidden-file and root-directory preferences through the composer and combines them with one
 * RootEntry per storage into a FileConfiguration. addKeyPlugin keeps a plugin list in core.plugins
 * under the file manager key. configure adds a startup task, the FolderGroup singleton and a
 * CloseWindowsJob.
 */
package com.daltalin.filemanager;

import B7.c_2;
import B7.e_2;

import C7.l_2;

import V.p_2;

import com.daltalin.core.ConfigurationCore;

import components.Widgets;

import display.FileViewMode;

import app.filemanager.groups.CloseWindowsJob;
import filemanagerui.FileManagerSetup;
import app.filemanager.groups.FolderGroup;

import app.files2.FileConfiguration;
import app.files2.SortField;
import app.files2.SortOrder;
import app.files2.StorageInfo;
import filetree.RootEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.marker.SpanPredicateMapper;

import o7.q_2;

import app.prefs.PreferenceUtils;

import settings.Palette;

public final class ConfigurationKt {
   public static final FileConfiguration rememberFileManagerConfig(p_2 composer) {
      composer.R(469189502);
      composer.R(1584460597);
      String showFilesAs = (String)Palette.rememberPreference(Palette.rememberPreferences(composer), "com.daltalin.filemanager.pref.show_files_as", PreferenceUtils.DEFAULT_VIEW_MODE, composer, 48).getValue();
      FileViewMode viewMode;
      // The stored string picks the mode: "icons" gives ICONS, "tree" gives TREE, and any other
      // value falls back to LIST.
      if (l_2.a(showFilesAs, "icons")) {
         viewMode = FileViewMode.ICONS;
      } else if (l_2.a(showFilesAs, "tree")) {
         viewMode = FileViewMode.TREE;
      } else {
         viewMode = FileViewMode.LIST;
      }

      composer.p(false);
      Iterable storages = (Iterable)Widgets.rememberStorages(composer);
      ArrayList storageItems = new ArrayList(q_2.z(storages, 10));
      // Each StorageInfo becomes one RootEntry built from its dir and name, so the root list keeps
      // the order and count of the storages.
      for (StorageInfo storage : (Iterable<StorageInfo>)storages) {
         storageItems.add(new RootEntry(storage.dir, storage.name));
      }

      SortField sortField = PreferenceUtils.getSortBy(composer, 0);
      SortOrder sortOrder = PreferenceUtils.getSortOrder(composer, 0);
      boolean showHiddenFiles = PreferenceUtils.getShowHiddenFiles(composer, 0);
      composer.R(1478279260);
      Object remembered = composer.G();
      // Created once and kept across recompositions
      if (remembered == V.l_2.a) {
         remembered = new SpanPredicateMapper(24);
         composer.b0(remembered);
      }

      c_2 itemMapper = (c_2)remembered;
      composer.p(false);
      boolean showRootDirectory = PreferenceUtils.getShowRootDirectory(composer, 0);
      // The final true argument is fixed here rather than read from a preference, while every
      // other field comes from the values read above.
      FileConfiguration configuration = new FileConfiguration(viewMode, storageItems, sortField, sortOrder, showHiddenFiles, itemMapper, showRootDirectory, true);
      composer.p(false);
      return configuration;
   }

   /**
    * This uses the same create-on-first-use pattern as the editor's addKeyPlugin, but under the
    * file manager key, so file manager plugins and editor plugins live in separate lists.
    */
   public static final void addKeyPlugin(ConfigurationCore core, kotlin.jvm.functions.Function2 plugin) {
      l_2.f("<this>", core);
      Map plugins = (Map)core.plugins;
      Object existing = plugins.get("com.daltalin.filemanager.key.plugins");
      Object list = existing;
      // Create the plugin list on first registration
      if (existing == null) {
         list = (List)(new ArrayList());
         plugins.put("com.daltalin.filemanager.key.plugins", list);
      }

      ((List)list).add(plugin);
   }

   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      ConfigurationCore.addStartupTask(core, new FileManagerSetup(core, null));
      FolderGroup group = FolderGroup.INSTANCE;
      l_2.f("group", group);
      core.groups.add(group);
      CloseWindowsJob job = new CloseWindowsJob(2, null);
      core.jobs.add(job);
   }
}
