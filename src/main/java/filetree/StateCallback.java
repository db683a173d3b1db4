package filetree;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;

import app.files2.CreateFileJob2;
import app.files2.FileType;
import app.files2.FilesViewModel;

import coroutines.Launcher;

import functions.OneArgFunction;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nodes.FileNodeFactory;

import scopes.TaskScope;

/**
 * The file browser's answers to its dialogs, picked by index: 0 and 1 create the named file or
 * folder in the current folder through CreateFileJob2, given the dialog's context and the name,
 * and close the dialog once it is created; 2 opens the root at the given path, 3 opens the
 * picked folder.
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
                Pair request = (Pair) value;
                Function0<Unit> onCreated = () -> {
                    (index == 0 ? state.newFileDialogVisible : state.newFolderDialogVisible).setValue(Boolean.FALSE);
                    state.browser.load(true);
                    return Unit.INSTANCE;
                };
                CreateFileJob2 job = new CreateFileJob2(new File(state.currentEntry().getPath()), (Context) request.getFirst(),
                        index == 0 ? FileType.FILE : FileType.DIR, onCreated,
                        SnapshotStateKt.mutableStateOf((String) request.getSecond(), SnapshotStateKt.structuralEqualityPolicy()),
                        SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy()));
                Launcher.launch((TaskScope) state.repository.scope, null, null, (Function2) (scope, c) -> job.run((Continuation) c), 3);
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
