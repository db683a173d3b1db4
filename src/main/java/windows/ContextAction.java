package windows;

import app.files2.FileEntry;
import app.files2.FileNode;

import com.daltalin.core.CoreContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A file browser's open callback: kind 1 opens a tapped file node through the core context.
 */
public final class ContextAction implements Function1<FileEntry, Unit> {
   public final CoreContext context;
   public final int kind;

   public ContextAction(CoreContext context, int kind) {
      this.context = context;
      this.kind = kind;
   }

   @Override
   public final Unit invoke(FileEntry entry) {
      if (entry instanceof FileNode) {
         this.context.openFile(((FileNode) entry).getFile());
      }
      return Unit.INSTANCE;
   }
}
