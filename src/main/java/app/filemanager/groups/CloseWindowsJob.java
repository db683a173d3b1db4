/*
 * A suspendable job that closes file windows when the stored CoreContext is not premium. b makes a
 * copy with label 2 and stores the passed object in context. g calls b on its arguments and then
 * runs r on that copy with Unit. r reads context as a CoreContext, so it only works on a copy made
 * through b.
 */
package app.filemanager.groups;

import com.daltalin.core.CoreContext;
import com.daltalin.filemanager.FileWindow;

import java.util.Iterator;
import java.util.List;

public final class CloseWindowsJob extends u7.i_2 implements B7.e_2 {
    public Object context;

    public CloseWindowsJob(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        CloseWindowsJob closeWindowsJob = new CloseWindowsJob(2, continuation);
        closeWindowsJob.context = obj;
        return closeWindowsJob;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        CloseWindowsJob closeWindowsJob = (CloseWindowsJob) b((CoreContext) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        closeWindowsJob.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        app.recycler.util.Y_2.q(obj);
        CoreContext coreContext = (CoreContext) this.context;
        if (!coreContext.isPremium()) {
            // Every FileWindow in the list that o7.o_2.N returns for the open FileWindow list and
            // 2 is closed. A premium context keeps all of its windows.
            Iterator it = ((List) o7.o_2.N(coreContext.getWindowManager().getWindows(FileWindow.class), 2)).iterator();
            while (it.hasNext()) {
                ((FileWindow) it.next()).close();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
