// Stand-in for the runtime's state / Updater / effect helpers under a decompiled name (see runtime.ComposerUtils).
package app.state;

public class ComposerUtils extends runtime.ComposerUtils {
    public static int updateFlags(int flags) { return Z(flags); }
}
