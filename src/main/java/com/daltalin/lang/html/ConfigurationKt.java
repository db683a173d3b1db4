/*
 * Registers one editor key plugin and one browser plugin. The browser plugin goes into its own
 * list under the browser key in core.plugins, which is created on first use like the editor's
 * list.
 */
package com.daltalin.lang.html;

import C7.l_2;

import com.daltalin.core.ConfigurationCore;

import app.htmleditor.EditorContextCoroutine;
import app.htmleditor.EditorStateCoroutine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConfigurationKt {
   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      com.daltalin.editor.ConfigurationKt.addKeyPlugin(core, new EditorContextCoroutine(2, null));
      EditorStateCoroutine browserPlugin = new EditorStateCoroutine(2, null);
      Map plugins = (Map)core.plugins;
      Object existing = plugins.get("com.daltalin.browser.key.plugins");
      Object list = existing;
      // Create the browser plugin list on first registration
      if (existing == null) {
         list = (List)(new ArrayList());
         plugins.put("com.daltalin.browser.key.plugins", list);
      }

      ((List)list).add(browserPlugin);
   }
}
