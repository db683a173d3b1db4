/*
 * Registers a CSharpEditorPlugin in the editor's key plugin list through the editor module's
 * addKeyPlugin.
 */
package com.daltalin.lang.csharp;

import C7.l_2;

import com.daltalin.core.ConfigurationCore;

import csharp.CSharpEditorPlugin;

public final class ConfigurationKt {
   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      com.daltalin.editor.ConfigurationKt.addKeyPlugin(core, new CSharpEditorPlugin(2, null));
   }
}
