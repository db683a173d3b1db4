/*
 * Registers a CEditorPlugin in the editor's key plugin list through the editor module's
 * addKeyPlugin.
 */
package com.daltalin.lang.c;

import C7.l_2;

import clang.CEditorPlugin;

import com.daltalin.core.ConfigurationCore;

public final class ConfigurationKt {
   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      com.daltalin.editor.ConfigurationKt.addKeyPlugin(core, new CEditorPlugin(2, null));
   }
}
