package unnamed

/**
 * A copy made by the object's public clone method.
 */
fun Cloneable.cloneObject(): Any = javaClass.getMethod("clone").invoke(this)
