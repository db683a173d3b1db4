/*
 * Registers the HTML template on a core, adding its setup entry first and then giving its
 * migration entry to the file-manager configuration along with that core.
 */
package com.daltalin.template.html;

import Equalities.Equality;

import htmltemplate.HtmlMigrationContinuation;
import htmltemplate.HtmlSetupContinuation;

import com.daltalin.core.ConfigurableCore;

/**
 * Adds the HTML template's core and file-manager entries.
 */
public final class ConfigurationKt {

    public static final void configure(ConfigurableCore $this$configure) {
        Equality.checkNotNullParameter("<this>", $this$configure);

        ConfigurableCore.add($this$configure, new HtmlSetupContinuation(2, null));
        // Uses the receiver core itself rather than a new one, so both HTML entries are attached
        // to the same instance.
        com.daltalin.filemanager.ConfigurationKt.addKeyPlugin($this$configure, new HtmlMigrationContinuation(2, null));
    }

}
