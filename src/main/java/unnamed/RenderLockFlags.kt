package unnamed

/** Set while a text pass of that kind runs, so a span called back from it can tell. */
var drawTextLock: Boolean = false
var findWrapPointLock: Boolean = false
var _measureLock: Boolean = false
var _measureTextLock: Boolean = false
var _traverseVisuallyLock: Boolean = false
