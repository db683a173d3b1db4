package groups;

/**
 * app.ui2.WindowGroup under the member names the console group uses.
 */
public abstract class ItemGroup extends app.ui2.WindowGroup {
    public ItemGroup(GroupParams params) {
        super(params);
    }

    public abstract ItemDescriptor descriptor();

    public abstract int titleResId();

    @Override
    public final app.ui2.GroupInfo info() {
        return descriptor();
    }

    @Override
    public final int titleRes() {
        return titleResId();
    }
}
