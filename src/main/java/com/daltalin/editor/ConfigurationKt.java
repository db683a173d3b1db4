/*
 * Registers editor key plugins by appending them to a list kept in core.plugins under the editor
 * key, and configure queues an EditorSetup startup task on the same core.
 */
package com.daltalin.editor;

import B7.e_2;

import C7.l_2;

import com.daltalin.core.ConfigurationCore;

import editorsetup.EditorSetup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConfigurationKt {
   /**
    * Duplicates are not filtered, so a plugin added twice appears twice in the list, which keeps
    * registration order.
    */
   public static final void addKeyPlugin(ConfigurationCore core, kotlin.jvm.functions.Function2 plugin) {
      l_2.f("<this>", core);
      Map plugins = (Map)core.plugins;
      Object existing = plugins.get("com.daltalin.editor.key.plugins");
      Object list = existing;
      // Create the plugin list on first registration
      if (existing == null) {
         list = (List)(new ArrayList());
         plugins.put("com.daltalin.editor.key.plugins", list);
      }

      ((List)list).add(plugin);
   }

   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      ConfigurationCore.addStartupTask(core, new EditorSetup(core, null));
   }
}
