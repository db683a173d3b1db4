// Stand-in for Compose UI's stringResource and getSp under the name resources.UiResources.
package resources;

public final class UiResources extends res.ResourceHelpers {
}
