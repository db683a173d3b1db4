package app.ui

import com.daltalin.core.ConfigurableCore
import com.daltalin.core.CoreContext

/** Runs every plugin registered on the core for the given context and collects their results. */
class PluginCollector(private val core: ConfigurableCore) : suspend (CoreContext) -> ProjectPlugins {
    override suspend fun invoke(context: CoreContext): ProjectPlugins {
        @Suppress("UNCHECKED_CAST")
        val plugins = core.properties.getOrPut("com.daltalin.project.key.plugins") {
            ArrayList<suspend (CoreContext) -> Nothing?>()
        } as ArrayList<suspend (CoreContext) -> Nothing?>
        return ProjectPlugins(context, plugins.map { it(context) })
    }
}
