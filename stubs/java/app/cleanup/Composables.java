// Stand-in for Compose foundation's Spacer under the name app.cleanup.Composables.
package app.cleanup;

public class Composables extends layout.Spacers {
}
