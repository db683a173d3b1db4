// Stand-in for Compose UI's node constructor type under the name nodes.ComposeNodeConstructor.
package nodes;

public interface ComposeNodeConstructor extends H0.n_2 {
}
