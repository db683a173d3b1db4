// Stand-in for Compose UI's InternalPointerEvent under its decompiled name: the changes by pointer id.
package app.pointer

import app.collection.LongChangeMap

class PointerEventBatch(val changes: LongChangeMap)
