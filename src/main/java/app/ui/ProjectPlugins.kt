package app.ui

/** PluginCollector's name for the recent-projects section it builds from the project plugins. */
typealias ProjectPlugins = RecentProjectsSection
