// Stand-in for the runtime's state / Updater / effect helpers under a decompiled name (see runtime.ComposerUtils).
package app.compose;

public class ComposerUtils extends runtime.ComposerUtils {
}
