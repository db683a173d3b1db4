/*
 * Queues an IndexDatabaseCopier startup task and registers a CssSettingsFactory as an editor key
 * plugin on the same core.
 */
package com.daltalin.lang.css;

import C7.l_2;

import com.daltalin.core.ConfigurationCore;

import css.CssSettingsFactory;
import css.IndexDatabaseCopier;

public final class ConfigurationKt {
   public static final void configure(ConfigurationCore core) {
      l_2.f("<this>", core);
      ConfigurationCore.addStartupTask(core, new IndexDatabaseCopier(2, null));
      com.daltalin.editor.ConfigurationKt.addKeyPlugin(core, new CssSettingsFactory(2, null));
   }
}
