/*
 * Adds a BrainfuckEditorPlugin to the editor's key plugin list through the editor module's shared
 * addKeyPlugin.
 */
package com.daltalin.lang.brainfuck;

import C7.l_2;

import brainfuck.BrainfuckEditorPlugin;

import com.daltalin.core.ConfigurationCore;

public final class ConfigurationKt {
   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      com.daltalin.editor.ConfigurationKt.addKeyPlugin(core, new BrainfuckEditorPlugin(2, null));
   }
}
