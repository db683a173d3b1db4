// Stand-in for an R8 outline under a decompiled name (see V.d0_2).
package app.compose;

public class ComposeErrorFactory extends runtime.ComposeErrorFactory {
}
