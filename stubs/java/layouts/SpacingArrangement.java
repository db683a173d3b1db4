// Stand-in for Compose foundation's Arrangement type under the name layouts.SpacingArrangement.
package layouts;

public interface SpacingArrangement {
}
