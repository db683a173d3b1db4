package app.browser

/** The open tabs, in the order they are listed. */
class BrowserTabs(@JvmField val tabs: List<BrowserTab>)
