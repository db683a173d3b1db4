package app.ui2;

/**
 * Construction parameter of a WindowGroup. The groups are singletons and all pass the shared
 * default instance.
 */
public class GroupInit {
}
