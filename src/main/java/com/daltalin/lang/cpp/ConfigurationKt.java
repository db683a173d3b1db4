/*
 * Registers a CppEditorPlugin in the editor's key plugin list through the editor module's
 * addKeyPlugin.
 */
package com.daltalin.lang.cpp;

import C7.l_2;

import com.daltalin.core.ConfigurationCore;

import cpp.CppEditorPlugin;

public final class ConfigurationKt {
   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      com.daltalin.editor.ConfigurationKt.addKeyPlugin(core, new CppEditorPlugin(2, null));
   }
}
