// Stand-in for Compose animation's animate(): nothing is animated, the value goes to its target in one step.
package androidx.compose.animation.core

suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = TweenSpec(300, 0, null),
    block: (value: Float, velocity: Float) -> Unit,
) {
    block(targetValue, 0f)
}
