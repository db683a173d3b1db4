/*
 * A suspendable task of two arguments. Each call to invoke builds a fresh copy bound to the given
 * context and runs invokeSuspend on it. invokeSuspend walks the registered factories one at a time
 * and keeps its iterator, the plugins made so far and its resume point in fields. That lets it
 * return when a factory suspends and continue from the same factory on resume. Plugins are kept in
 * factory order, and registration happens only after the last factory has returned.
 */
package filemanagerui;

import app.filemanager.groups.FileManagerPlugin;

import com.daltalin.core.ConfigurationCore;
import com.daltalin.core.CoreContext;

import kotlin.coroutines.Continuation;
import coroutinesbase.SuspendLambda;
import functions.AsyncFunction;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The file manager's startup task: makes a FilePlugin from each factory registered under
 * com.daltalin.filemanager.key.plugins, in order, and hands them to a FileManagerPlugin in the
 * service manager.
 */
public final class FileManagerSetup extends SuspendLambda implements AsyncFunction {
   public final ConfigurationCore core;
   public Object context;
   public Iterator factories;
   public ArrayList plugins;
   /**
    * Stays 0 until the first factory is called and is 1 from then on, so invokeSuspend treats any
    * later incoming result as a plugin to collect, not as a fresh start.
    */
   public int label;

   public FileManagerSetup(ConfigurationCore core, Continuation continuation) {
      super(2, continuation);
      this.core = core;
   }

   @Override
   public final Continuation create(Object context, Continuation continuation) {
      // Each run gets its own instance, so the iterator, plugins and label of one run are never
      // seen by another.
      FileManagerSetup setup = new FileManagerSetup(this.core, continuation);
      setup.context = context;
      return setup;
   }

   @Override
   public final Object invoke(Object context, Object continuation) {
      return ((FileManagerSetup) create(context, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      CoreContext coreContext = (CoreContext) this.context;
      if (this.label == 0) {
         List registered = (List) this.core.plugins.get("com.daltalin.filemanager.key.plugins");
         // The registered list is copied before iterating, so changes to it during a suspension
         // don't disturb the walk; with no list under the key the walk is empty and the
         // FileManagerPlugin gets no plugins.
         this.factories = registered == null ? new ArrayList().iterator() : new ArrayList(registered).iterator();
         this.plugins = new ArrayList();
      } else {
         this.plugins.add(result);
      }
      // Each factory may suspend; it then resumes here with the plugin it made.
      while (this.factories.hasNext()) {
         this.label = 1;
         Object plugin = ((Function2) this.factories.next()).invoke(coreContext, this);
         if (plugin == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return plugin;
         }
         this.plugins.add(plugin);
      }
      coreContext.getServiceManager().register(new FileManagerPlugin(coreContext, this.plugins));
      return kotlin.Unit.INSTANCE;
   }
}
