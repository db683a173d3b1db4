// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under its decompiled name.
package coroutines;

public class Launcher extends coroutines.CoroutineBuildersKt {
}
