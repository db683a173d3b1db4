/*
 * Works as a suspend state machine. g binds the core to a fresh instance through b and starts r.
 * label tells r whether it is entering for the first time or resuming after a factory suspended.
 * handlers and factories carry the progress from one entry to the next, so the handler list keeps
 * the factories' order whether each factory returned at once or suspended.
 */
package app.browser;

import com.daltalin.core.ConfigurableCore;
import com.daltalin.core.CoreContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Started with the core: makes the browser plugins registered under com.daltalin.browser.key.plugins
 * (each a suspend (CoreContext) -> FileHandler) and registers the ViewIntentHandler that holds them.
 */
public final class PluginLoader extends u7.i_2 implements B7.e_2 {
    public final ConfigurableCore configuration;
    public CoreContext core;
    public List handlers;
    public Iterator factories;
    public int label;

    public PluginLoader(ConfigurableCore configurableCore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.configuration = configurableCore;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        PluginLoader pluginLoader = new PluginLoader(this.configuration, continuation);
        pluginLoader.core = (CoreContext) obj;
        return pluginLoader;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((PluginLoader) b(obj, (kotlin.coroutines.Continuation) obj2)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        app.recycler.util.Y_2.q(obj);
        if (this.label == 0) {
            this.handlers = new ArrayList();
            // If the key is missing, the iterator is empty and the service is registered with no
            // plugins.
            List list = (List) this.configuration.plugins.get("com.daltalin.browser.key.plugins");
            this.factories = (list != null ? list : new ArrayList()).iterator();
        } else {
            // On a resume, obj is the value the suspended factory finished with. It is appended
            // before the loop moves on to the next factory.
            this.handlers.add(obj);
        }
        this.label = 1;
        while (this.factories.hasNext()) {
            // Passing this as the continuation makes a suspending factory call r again later,
            // which continues from the same iterator position.
            Object handler = ((kotlin.jvm.functions.Function2) this.factories.next()).invoke(this.core, this);
            if (handler == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return handler;
            }
            this.handlers.add(handler);
        }
        // Reached only after every factory has produced its handler.
        this.core.getServiceManager().register(new ViewIntentHandler(this.core, this.handlers));
        return kotlin.Unit.INSTANCE;
    }
}
