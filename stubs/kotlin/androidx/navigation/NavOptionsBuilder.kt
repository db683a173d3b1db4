// Stand-in for androidx.navigation.NavOptionsBuilder and navOptions (navigation is an AAR); builds d2.B_2.
package androidx.navigation

/**
 * Only singleTop and the popUpTo route and inclusive flag are kept; Navigation's builder also
 * offers saveState and restoreState.
 */
class PopUpToBuilder {
    var inclusive: Boolean = false
}

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var popUpToRoute: String? = null
        private set
    private var inclusive = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    fun build(): d2.B_2 = d2.B_2(launchSingleTop, popUpToRoute, inclusive)
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): d2.B_2 = NavOptionsBuilder().apply(optionsBuilder).build()
