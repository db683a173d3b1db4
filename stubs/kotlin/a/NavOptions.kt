// Stand-in for androidx.navigation's navOptions under its decompiled name, for Java callers.
@file:JvmName("a_2")
package a

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

fun P(optionsBuilder: (NavOptionsBuilder) -> Unit): d2.B_2 = navOptions(optionsBuilder)
