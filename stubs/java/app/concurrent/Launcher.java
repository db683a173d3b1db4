// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under its decompiled name.
package app.concurrent;

public class Launcher extends coroutines.CoroutineBuildersKt {
}
