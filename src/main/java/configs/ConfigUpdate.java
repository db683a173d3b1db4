/*
 * config is fixed at construction, so every call derives its copy from that same config, not from
 * the previous result.
 */
package configs;

import app.files2.FileConfiguration;
import app.files2.SortField;
import app.files2.SortOrder;

import functions.AsyncFunction;
import functions.OneArgFunction;

import kotlin.Unit;

/**
 * Hands onConfigChange a copy of config sorted by the given field and order (kind 4).
 */
public final class ConfigUpdate implements AsyncFunction {
    public final OneArgFunction onConfigChange;
    public final int kind;
    public final FileConfiguration config;

    public ConfigUpdate(OneArgFunction onConfigChange, int kind, FileConfiguration config) {
        this.onConfigChange = onConfigChange;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke(Object field, Object order) {
        // field and order are cast to SortField and SortOrder, so any other type throws
        // ClassCastException; the call itself always returns Unit.
        onConfigChange.invoke(FileConfiguration.copy$default(config, null, null, (SortField) field, (SortOrder) order, null, 0xf3));
        return Unit.INSTANCE;
    }
}
