package state

import androidx.compose.runtime.Composable
import com.daltalin.preference.rememberBooleanPreference
import com.daltalin.preference.rememberPreferences

/** The boolean saved under [key], or [default]; a change of it recomposes the caller. */
@Composable
fun preferenceValue(key: String, default: Boolean): Boolean =
    rememberBooleanPreference(rememberPreferences(), key, default).value
