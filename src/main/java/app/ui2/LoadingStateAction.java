package app.ui2;

/**
 * The effect of a split-pane screen (ScreenContent2 kind 1) when its size class changes: a compact width gives the
 * first pane the whole width, a wider one splits it in half.
 */
public final class LoadingStateAction extends u7.i_2 implements B7.e_2 {
    public final f4.e_2 layout;
    public final C6.ScreenViewModel viewModel;
    public final boolean enabled;

    public LoadingStateAction(f4.e_2 layout, C6.ScreenViewModel viewModel, boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadingStateAction(this.layout, this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadingStateAction) b(obj, (kotlin.coroutines.Continuation) obj2)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        app.recycler.util.Y_2.q(obj);
        boolean compact = this.layout.name().startsWith("COMPACT");
        this.viewModel.e.v_3.fraction.setValue(Float.valueOf(compact ? 1.0F : 0.5F));
        return kotlin.Unit.INSTANCE;
    }
}
