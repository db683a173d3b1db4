// Stand-in for Compose foundation's Arrangement type under the name app.cleanup.Arrangement.
package app.cleanup;

public interface Arrangement {
}
