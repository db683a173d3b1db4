// Stand-in for Compose UI's Modifier.Node under its decompiled name.
package app.modifier

interface ModifierNode
