// Stand-in for Compose foundation's OffsetProvider (where a selection handle points) under the name selection.OffsetSource.
package selection;

public interface OffsetSource {
    long provide();
}
