/*
 * titleBar and iconButton pass their arguments straight on. defaultIcon keeps one folder icon in a
 * static field built on first call. rememberStorages holds the volume list in
 * composition-remembered state, and both the load coroutine and the volume listener are given that
 * state.
 */
package components;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.files2.LoadStorageCoroutine;
import app.files2.StorageVolumeListener;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Small composables of the file manager: its menu item, icon button, group icon and the storage
 * volume list.
 */
public final class Widgets {
   private static v0.f_2 folderIcon;

   public static final void titleBar(Object scope, Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Composer composer, int changed, int defaults) {
      S.o_2.b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, null, null, null, composer, changed, defaults);
   }

   public static final void iconButton(Object icon, String label, Modifier modifier, Object colors, Object onLongClick, Object onClick, Composer composer, int changed, int defaults) {
      widgets.ToolbarButtons.iconButton(icon, label, modifier, colors, onLongClick, onClick, composer, changed, defaults);
   }

   public static final v0.f_2 defaultIcon() {
      if (folderIcon == null) {
         // Built only while the field is still null, so later calls return the same object.
         folderIcon = (v0.f_2) ImageVector.placeholder("Filled.Folder");
      }
      return folderIcon;
   }

   /**
    * The storage volumes, loaded once and again whenever a volume changes state.
    */
   public static final List rememberStorages(Composer composer) {
      composer.startReplaceGroup(-1750320116);
      Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      Object remembered = composer.rememberedValue();
      // Only the first composition at this point builds the state, starting from an empty list;
      // later recompositions reuse the stored object.
      if (remembered == Composer.Companion.getEmpty()) {
         remembered = V.d_2.O(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(remembered);
      }
      V.d_2.State state = (V.d_2.State) remembered;
      // Keyed on context, so the load starts again only if the context changes.
      EffectsKt.LaunchedEffect(context, new LoadStorageCoroutine(context, state, null), composer, 0);
      EffectsKt.DisposableEffect(context, scope -> {
         // registerStorageVolumeCallback exists only from API 30; below that the effect registers
         // nothing and disposes as a no-op, so the list comes from the launched load alone.
         if (Build.VERSION.SDK_INT < 30) {
            return (DisposableEffectResult) () -> { };
         }
         StorageManager manager = context.getSystemService(StorageManager.class);
         StorageVolumeListener listener = new StorageVolumeListener(new ContextScope(Dispatchers.getMain()), context, state);
         manager.registerStorageVolumeCallback(context.getMainExecutor(), listener);
         // Unregisters the same listener when the effect leaves composition or the context
         // changes, so no callback outlives it.
         return (DisposableEffectResult) () -> manager.unregisterStorageVolumeCallback(listener);
      }, composer, 0);
      composer.endReplaceGroup();
      // Returns whatever the state holds now; on the first composition that is the empty list.
      return (List) state.getValue();
   }
}
