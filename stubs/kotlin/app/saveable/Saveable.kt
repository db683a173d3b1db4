// Stand-in for Compose's SaveableStateRegistry and its Entry under their decompiled names.
package app.saveable

interface RegistryEntry

class SaveableRegistry {
    val valueProviders: MutableMap<String, MutableList<() -> Any?>> = mutableMapOf()
}
