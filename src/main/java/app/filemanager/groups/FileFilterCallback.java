/*
 * Forwards a selection result to the callback of its item, with $suffix choosing the item type. 0
 * means a single File sent to FileCallbackItem.onConfirm, and any other value means a List sent to
 * FileActionItem.listener.
 */
package app.filemanager.groups;

import java.io.File;
import java.util.List;

public final class FileFilterCallback implements B7.c_2 {
    public final PriceStore $item;
    public final int $suffix;

    public FileFilterCallback(PriceStore item, int i) {
        this.$suffix = i;
        this.$item = item;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.$suffix) {
            case 0:
                {
                    File file = (File) obj;
                    C7.l_2.f("it", file);
                    Boolean result = (Boolean) ((FileCallbackItem) this.$item).onConfirm.k(file);
                    // onConfirm must return a non-null Boolean, because null throws
                    // NullPointerException on unboxing. The same Boolean object is then returned.
                    result.booleanValue();
                    return result;
                }
            default:
                {
                    List list = (List) obj;
                    C7.l_2.f("it", list);
                    FileActionItem fileActionItem = (FileActionItem) this.$item;
                    fileActionItem.listener.k(list);
                    // The list branch always reports true, whatever the listener does.
                    return Boolean.TRUE;
                }
        }
    }
}
