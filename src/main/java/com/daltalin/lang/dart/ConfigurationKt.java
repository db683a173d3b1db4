/*
 * Registers a DartEditorPlugin in the editor's key plugin list through the editor module's
 * addKeyPlugin.
 */
package com.daltalin.lang.dart;

import C7.l_2;

import com.daltalin.core.ConfigurationCore;

import dart.DartEditorPlugin;

public final class ConfigurationKt {
   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      com.daltalin.editor.ConfigurationKt.addKeyPlugin(core, new DartEditorPlugin(2, null));
   }
}
