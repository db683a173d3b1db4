package com.daltalin.core;

import app.menu.LayoutScope;

/**
 * A plugin that draws a section; its content over the frame is drawContent.
 */
public abstract class SectionBase extends PluginBase {
    public SectionBase(CoreContext context) {
        super(context);
    }

    public void drawContent(int changed, V.Composer composer) {
        super.renderContent(changed, composer);
    }

    @Override
    public void renderContent(int changed, V.p_2 composer) {
        drawContent(changed, (V.Composer) composer);
    }

    /** The section's entry in the menu column. */
    public void renderContent(LayoutScope layoutScope, V.Composer composer, int changed) {
    }

    @Override
    public void renderTitle(LayoutScope layoutScope, V.p_2 composer, int changed) {
        renderContent(layoutScope, (V.Composer) composer, changed);
    }
}
