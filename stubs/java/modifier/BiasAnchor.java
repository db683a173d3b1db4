// Stand-in for Compose UI's BiasAlignment under the name modifier.BiasAnchor.
package modifier;

public interface BiasAnchor extends Anchor {
}
