/*
 * Registers a GroovyEditorPlugin in the editor's key plugin list through the editor module's
 * addKeyPlugin.
 */
package com.daltalin.lang.groovy;

import C7.l_2;

import com.daltalin.core.ConfigurationCore;

import groovy.GroovyEditorPlugin;

public final class ConfigurationKt {
   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      com.daltalin.editor.ConfigurationKt.addKeyPlugin(core, new GroovyEditorPlugin(2, null));
   }
}
