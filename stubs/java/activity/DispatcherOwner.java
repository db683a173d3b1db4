// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under its decompiled name.
package activity;

import androidx.lifecycle.LifecycleOwner;

public interface DispatcherOwner extends LifecycleOwner {
    BackDispatcher getDispatcher();
}
