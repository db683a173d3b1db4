package filetree;

import app.files2.CreateFileJob;
import app.files2.FileType;
import app.files2.FilesViewModel;

import functions.OneArgFunction;

import java.io.File;

import kotlin.Unit;

import nodes.FileNodeFactory;

/**
 * The file browser's answers to its dialogs, picked by index: 0 and 1 create the named file or
 * folder in the current folder, 2 opens the root at the given path, 3 opens the picked folder.
 */
public final class StateCallback implements OneArgFunction {
    public final FilesViewModel state;
    public final int index;

    public StateCallback(FilesViewModel state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (index) {
            case 0:
            case 1: {
                File file = new File(state.currentEntry().getPath(), (String) value);
                FileType type = index == 0 ? FileType.FILE : FileType.DIR;
                new CreateFileJob(type, file, null).invokeSuspend(Unit.INSTANCE);
                (index == 0 ? state.newFileDialogVisible : state.newFolderDialogVisible).setValue(Boolean.FALSE);
                state.browser.load(true);
                break;
            }
            case 2:
                state.browser.select(FileNodeFactory.toFileNode(new File((String) value)));
                break;
            default:
                state.folderPickerVisible.setValue(Boolean.FALSE);
                state.browser.select(FileNodeFactory.toFileNode((File) value));
                break;
        }
        return Unit.INSTANCE;
    }
}
