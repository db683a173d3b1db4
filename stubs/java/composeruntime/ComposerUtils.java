// Stand-in for the runtime's state / Updater / effect helpers under a decompiled name (see runtime.ComposerUtils).
package composeruntime;

public class ComposerUtils extends runtime.ComposerUtils {
}
