/*
 * Acts as a no-argument function. For kind 0 it builds a SubscriptionViewModelFactory from the sku
 * and feature extras of the activity's intent; for any other kind it cancels and closes the
 * activity.
 */
package app.subscription

import android.app.Activity
import com.daltalin.subscription.SubscriptionActivity

class SubscriptionArgsProvider(
    private val activity: SubscriptionActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // A missing sku array aborts with IllegalArgumentException.
                val skus = activity.intent.getStringArrayExtra("com.daltalin.subscription.key.sku")
                    ?: throw IllegalArgumentException("No sku passed")
                val features = activity.intent.getSerializableExtra("com.daltalin.subscription.key.features") as Array<FeatureGroup>
                SubscriptionViewModelFactory(
                    activity.application,
                    skus.toList(),
                    features.toList()
                )
            }
            else -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
                // Unit is returned so both branches fit the Any result.
                Unit
            }
        }
    }
}
