// Stand-in for Compose UI's NestedScrollSource under the name scroll.NestedScrollSource.
package scroll;

public enum NestedScrollSource {
    UserInput, SideEffect
}
