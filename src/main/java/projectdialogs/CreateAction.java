package projectdialogs;

import app.index.FileTemplateCreator;
import app.menu.StorageItem;

import com.daltalin.core.CoreContext;

import functions.Callback1;

/**
 * The Android file dialogs' confirm action: FileTemplateCreator of the same kind on the chosen
 * directory (0 layout, 1 Activity, 2 Service).
 */
public final class CreateAction implements Callback1 {
    private final FileTemplateCreator creator;

    public CreateAction(StorageItem nameItem, CoreContext context, int kind) {
        this.creator = new FileTemplateCreator(nameItem, context, kind);
    }

    @Override
    public Object invoke(Object dir) {
        return this.creator.invoke(dir);
    }
}
