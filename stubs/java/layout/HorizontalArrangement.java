// Stand-in for Compose foundation's Arrangement.Horizontal type under the name layout.HorizontalArrangement.
package layout;

public interface HorizontalArrangement {
}
