/*
 * Registers the JavaScript template on a core by adding its setup entry directly and handing its
 * migration entry, with the same core, to the file-manager configuration.
 */
package com.daltalin.template.javascript;

import Equalities.Equality;

import javascripttemplate.JavascriptMigrationContinuation;
import javascripttemplate.JavascriptSetupContinuation;

import com.daltalin.core.ConfigurableCore;

/**
 * Adds the JavaScript template's core and file-manager entries.
 */
public final class ConfigurationKt {

    public static final void configure(ConfigurableCore $this$configure) {
        Equality.checkNotNullParameter("<this>", $this$configure);

        ConfigurableCore.add($this$configure, new JavascriptSetupContinuation(2, null));
        // Receives the same receiver core as the line above, so both JavaScript entries are
        // attached to one instance.
        com.daltalin.filemanager.ConfigurationKt.addKeyPlugin($this$configure, new JavascriptMigrationContinuation(2, null));
    }

}
