// Stand-in for Compose UI's node constructor type under the name node.ImportEntry.
package node;

public interface ImportEntry extends H0.n_2 {
}
