/*
 * Draws one row of the file list: given a lazy item scope, a row index, a Composer and change
 * flags, it looks up the file at that index and composes a list item with a dropdown menu. A
 * remembered boolean MutableState links the parts. One callback given to FileUi.listItem sets it
 * true, the menu reads it as expanded, and the menu's other callback sets it false. Callbacks are
 * kept in composer slots, so they are rebuilt only when what they capture changes.
 */
package app.files2;

import actions.ContextFileLambda;
import common.FileLambda;
import composeruntime.Composer;
import composeruntime.ComposerDefaults;
import composeruntime.ComposerUtils;
import composeruntime.CompositionLocalMap;
import composeruntime.MutableState;
import composeruntime.RuntimeMarker;
import kotlin.Unit;
import functions.ActionCallback;
import functions.ComposeLambda4;
import functions.OneArgFunction;
import helpers.StringFormatter;
import app.index.ScreenContent2;
import kotlinsupport.Equality;
import kotlinsupport.Lambda;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import app.cleanup.BoxLayoutHelper;
import app.cleanup.MeasurePolicy;
import lazylist.ItemScope;
import listitems.FileUi;
import material.Menus;
import nodes.ComposeNodeUpdater;
import ui.Alignments;
import app.flow2.Modifier2;
import app.flow2.ModifierCompanion;
import ui.ModifierMaterializer;
import uinode.ComposeNodeFactory;
import uinode.ComposeNodeFactory2;
import uinode.NodeConstructor;
import uinode.NodeUpdate;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.List;

public final class FileListItemContent extends Lambda implements ComposeLambda4 {
    /**
     * files is indexed by row number, and items is handed to the menu content; FileListContent
     * passes the same list for both.
     */
    public final List files;
    public final OneArgFunction onClick;
    public final ActionCallback callback;
    public final Context context;
    public final SharedPreferences preferences;
    public final List items;

    public FileListItemContent(List list, OneArgFunction oneArgFunction, ActionCallback actionCallback, Context context, SharedPreferences sharedPreferences, List list2) {
        super(4);
        this.files = list;
        this.onClick = oneArgFunction;
        this.callback = actionCallback;
        this.context = context;
        this.preferences = sharedPreferences;
        this.items = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int flags;
        // When the bits in 6 are clear, the scope is compared here: a changed scope adds 4 and an
        // unchanged one adds 2.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // skip when neither the scope nor the index changed
        if ((((changedFlags & 0x30) == 0 ? flags | (composer.changedInt(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // get throws IndexOutOfBoundsException if index falls outside files.
            File file = (File) this.files.get(index);
            composer.startGroup(1888079405);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicy = BoxLayoutHelper.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocals();
            Modifier2 modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            ComposeNodeFactory2.COMPANION.getClass();
            NodeConstructor nodeConstructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            // A node is created only while inserting; on later passes the existing node is reused
            // and only its values are set.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(ComposeNodeFactory.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerUtils.setNodeValue(ComposeNodeFactory.SET_LOCALS, composer, localMap);
            NodeUpdate setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.setNodeValue(ComposeNodeFactory.SET_MODIFIER, composer, modifier);
            composer.startGroup(-970558798);
            Object menuStateValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The menu flag starts false and is created once; later passes get the same
            // MutableState back from the slot.
            if (menuStateValue == empty) {
                menuStateValue = ComposerUtils.mutableStateOf(Boolean.FALSE, RuntimeMarker.POLICY);
                composer.updateRememberedValue(menuStateValue);
            }
            MutableState mutableState = (MutableState) menuStateValue;
            composer.end(false);
            ComposableLambda headlineContent = ComposableLambdas.rememberLambda(1138344792, new FileLambda(file, 1), composer);
            ComposableLambda composableLambda = ComposableSingletons.lambda7;
            ComposableLambda trailingContent = ComposableLambdas.rememberLambda(2138068828, new ContextFileLambda(this.context, 9, file), composer);
            composer.startGroup(-970516511);
            OneArgFunction onClick = this.onClick;
            // The non-short-circuit | makes all three changed checks run on every pass, in the
            // same order, whatever the earlier ones return.
            boolean changed = composer.changed(onClick) | composer.changedInstance(file);
            ActionCallback actionCallback = this.callback;
            boolean changed2 = changed | composer.changed(actionCallback);
            Object clickValue = composer.rememberedValue();
            // A new DeleteAction is built when the click function, the file instance or the
            // callback has changed, or when nothing is remembered yet, so the action follows the
            // current file.
            if (changed2 || clickValue == empty) {
                clickValue = new DeleteAction(onClick, file, actionCallback);
                composer.updateRememberedValue(clickValue);
            }
            ActionCallback actionCallback2 = (ActionCallback) clickValue;
            Object longClickValue = StringFormatter.endAndRemembered(-970510461, composer, false);
            if (longClickValue == empty) {
                longClickValue = new SetFlagAction(mutableState, 0);
                composer.updateRememberedValue(longClickValue);
            }
            ActionCallback actionCallback3 = (ActionCallback) longClickValue;
            composer.end(false);
            // The DeleteAction and the flag-setting SetFlagAction go in as the sixth and seventh
            // arguments, and the shared lambda7 goes in as the third.
            FileUi.listItem(headlineContent, null, composableLambda, null, trailingContent, actionCallback2, actionCallback3, composer, 1597830, 10);
            boolean expanded = ((Boolean) mutableState.getValue()).booleanValue();
            composer.startGroup(-970504156);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new SetFlagAction(mutableState, 1);
                composer.updateRememberedValue(dismissValue);
            }
            ActionCallback actionCallback4 = (ActionCallback) dismissValue;
            composer.end(false);
            // The dismiss-slot SetFlagAction resets the same flag, and the menu content captures
            // the preferences, the items, this row's file and the flag through ScreenContent2.
            Menus.dropdownMenu(expanded, actionCallback4, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(-1500269219, new ScreenContent2(this.preferences, this.items, file, mutableState, 3), composer), composer, 48, 48, 2044);
            // These two closing calls balance the reusable node and the row group opened at the
            // start of this branch, closing them in reverse order.
            composer.end(true);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
