package app.editor.ui2;

import com.daltalin.core.CoreContext;
import com.daltalin.core.Extension;

/**
 * A language module's editor support, made once for each core; as an extension it adds its
 * settings section to the settings window.
 */
public abstract class SingleImport extends Extension {
    public SingleImport(CoreContext context) {
        super(context);
    }
}
