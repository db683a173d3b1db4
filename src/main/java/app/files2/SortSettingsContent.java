/*
 * Builds the sort settings content as a Compose-style lambda that reads two MutableState holders
 * shared with its caller and writes them through remembered callbacks. Each callback is looked up
 * in the composer's remembered slots, built only when the slot is empty, and reused on later
 * compositions. The radio branch emits a column: a heading, four full-width clickable rows for the
 * sort field, a second heading, and two rows for the direction. Each row holds a radio button and
 * a label. Which radio is on comes only from comparing the current state value with the row's
 * constant.
 */
package app.files2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import app.browser.StateSetter;
import app.cleanup.Arrangement;
import app.cleanup.Arrangements;
import app.cleanup.BoxLayoutHelper;
import app.cleanup.ColumnLayouts;
import app.cleanup.ColumnMeasurePolicy;
import app.cleanup.Composables;
import app.cleanup.MeasurePolicy;
import app.compose.ComposableLambda;
import app.flow2.Alignment;
import app.flow2.Horizontal;
import app.flow2.Modifier2;
import app.flow2.ModifierCompanion;
import app.flow2.ModifierMaterializer;
import app.groups.ComposeGroups;
import app.ui.StateUpdateLambda;
import app.keys.CompositeKeys;
import app.material.RadioButtons;
import app.material.TextFieldSupport;
import app.material.TextRenderer;
import app.nodes.ComposeNodeFactory;
import app.nodes.NodeConstructor;
import app.nodes.NodeSetter;
import app.setup.SetupUtils;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerUtils;
import app.state.CompositionLocalMap;
import app.state.EmptySlot;
import app.state.MutableState;
import app.textinput.KeyboardCallbacks;
import app.textinput.KeyboardConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 shows the text field; any other kind shows the radio groups for sort field and direction.
public final class SortSettingsContent implements Function2 {
    /**
     * Kind 0 reads a String from sortField, while other kinds read a SortField from it and a
     * SortOrder from sortOrder, so each instance needs states of the matching type or the
     * casts throw.
     */
    public final int kind;
    /**
     * In the text branch this holds the edited string, read on each composition and written
     * through the value-change lambda. In the radio branch it holds the chosen SortField, which is
     * compared with NAME, SIZE, TIME and TYPE, and it is passed to every field row and radio
     * lambda.
     */
    public final MutableState sortField;
    /**
     * The text branch uses this only inside the keyboard-action lambda. The radio branch compares
     * it with ASCENDING and DESCENDING and passes it to the lambdas of both order rows.
     */
    public final MutableState sortOrder;

    /**
     * The states are stored in argument order, sortField then sortOrder, with kind last. Swapping
     * the two states would make the casts in invoke fail.
     */
    public SortSettingsContent(MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.sortField = mutableState;
        this.sortOrder = mutableState2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        boolean selected;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Example: changedFlags 6 has 6 & 3 = 2, so if the composer also allows skipping,
                // nothing is emitted and the existing group stays. Any other low bits, or a
                // composer that cannot skip, rebuild the whole body.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = (String) this.sortField.getValue();
                    // This keyed group wraps the first remembered slot, and the end(false) after
                    // the cast closes it. Every later startReplaceGroup is paired with an
                    // end(false) in the same way.
                    composer.startReplaceGroup(1023427523);
                    Object cachedChange = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // EMPTY marks a slot that has never been filled. Only then is a lambda built
                    // and stored, so later compositions get back the same instance and not a new
                    // one each time.
                    if (cachedChange == empty) {
                        cachedChange = new StateUpdateLambda(this.sortField, 10);
                        composer.updateRememberedValue(cachedChange);
                    }
                    Function1 onValueChange = (Function1) cachedChange;
                    composer.end(false);
                    // The label content is the shared composable taken from PriceStore, not
                    // something built in this class.
                    ComposableLambda label = PriceStore.label;
                    KeyboardConfig keyboardConfig = new KeyboardConfig(7);
                    composer.startReplaceGroup(1023435079);
                    Object cachedAction = composer.rememberedValue();
                    if (cachedAction == empty) {
                        // One lambda over sortOrder is remembered in its own group and used as the
                        // keyboard action. It is separate from the value-change lambda, which is
                        // built over sortField.
                        cachedAction = new StateUpdateLambda(this.sortOrder, 11);
                        composer.updateRememberedValue(cachedAction);
                    }
                    Function1 keyboardAction = (Function1) cachedAction;
                    composer.end(false);
                    // The same keyboardAction fills all six KeyboardCallbacks slots, so whichever
                    // action the keyboard reports, the same lambda runs.
                    TextFieldSupport.textField(text, onValueChange, null, false, false, null, label, null, null, null, null, null, null, false, null, keyboardConfig, new KeyboardCallbacks(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction), true, 0, 0, null, null, null, composer, 1572912, 12779520, 0, 8159164);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                // This uses the same skip rule as the text branch: low bits equal to 2 and a
                // composer that may skip leave the previous output in place.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Builds the outer column's measure policy, arranged from the top and aligned
                    // to the start. Everything emitted up to the final end(true) sits inside this
                    // column.
                    MeasurePolicy columnPolicy = BoxLayoutHelper.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
                    int columnHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer.currentLocals();
                    Modifier2 columnModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                    // One node constructor serves the column and all six rows.
                    NodeConstructor nodeConstructor = ComposeNodeFactory.constructor;
                    // Every node repeats one sequence: start a reusable node, create it when the
                    // composer is inserting or reuse the existing one otherwise, then set the
                    // measure policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(ComposeNodeFactory.setMeasurePolicy, composer, columnPolicy);
                    ComposerUtils.set(ComposeNodeFactory.setLocals, composer, columnLocals);
                    NodeSetter setKeyHash = ComposeNodeFactory.setKeyHash;
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash. For example, if the hash is still 42 on
                    // recomposition, this step is skipped. All six rows use the same check.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                        CompositeKeys.update(columnHash, composer, columnHash, setKeyHash);
                    }
                    ComposerUtils.set(ComposeNodeFactory.setModifier, composer, columnModifier);
                    // This is the heading for the sort field group. The string resource is
                    // resolved through the composer.
                    TextRenderer.text(SetupUtils.stringResource(2131886669, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // A gap of 5 goes under each heading. The gap between the field group and the
                    // order heading is 20.
                    float spacing = 5;
                    Composables.spacer(composer, SizeKt.height(modifierCompanion2, spacing));
                    // Every row modifier starts from this full-width fill, so a tap anywhere
                    // across the row runs its click lambda, not only a tap on the radio.
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    composer.startReplaceGroup(2017430515);
                    Object cachedNameRow = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    MutableState fieldState = this.sortField;
                    // The row click and the radio click use different StateSetter instances, 15
                    // for the row and 20 for the radio here. A change to one does not carry over
                    // to the other.
                    if (cachedNameRow == empty) {
                        cachedNameRow = new StateSetter(fieldState, 15);
                        composer.updateRememberedValue(cachedNameRow);
                    }
                    Function0 onNameRow = (Function0) cachedNameRow;
                    composer.end(false);
                    // The clickable wraps the fill, and the result is materialized below as the
                    // name row's modifier.
                    Modifier2 nameClickable = ClickableKt.clickable(fillWidth, false, null, onNameRow, 7);
                    Horizontal rowAlignment = Alignment.CENTER_VERTICALLY;
                    Arrangement rowArrangement = Arrangements.START;
                    // All six rows use this same arrangement and alignment pair. Each row makes
                    // its own measurePolicy call with it.
                    ColumnMeasurePolicy namePolicy = ColumnLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int nameHash = composer.compoundKeyHash;
                    CompositionLocalMap nameLocals = composer.currentLocals();
                    Modifier2 nameModifier = ModifierMaterializer.materialize(composer, nameClickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(ComposeNodeFactory.setMeasurePolicy, composer, namePolicy);
                    ComposerUtils.set(ComposeNodeFactory.setLocals, composer, nameLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(nameHash))) {
                        CompositeKeys.update(nameHash, composer, nameHash, setKeyHash);
                    }
                    ComposerUtils.set(ComposeNodeFactory.setModifier, composer, nameModifier);
                    // The radio is on only when the field equals NAME. Any value other than the
                    // four constants checked here leaves all four field radios off.
                    selected = ((SortField) fieldState.getValue()) == SortField.NAME;
                    composer.startReplaceGroup(1344541938);
                    Object cachedNameRadio = composer.rememberedValue();
                    if (cachedNameRadio == empty) {
                        // This reads this.sortField directly, which is the same object as
                        // fieldState.
                        cachedNameRadio = new StateSetter(this.sortField, 20);
                        composer.updateRememberedValue(cachedNameRadio);
                    }
                    composer.end(false);
                    // The radio and the label after it are emitted while the name row's node is
                    // open, so they are laid out by that row.
                    RadioButtons.radioButton(selected, (Function0) cachedNameRadio, null, false, null, null, composer, 48);
                    TextRenderer.text(SetupUtils.stringResource(2131886654, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The returned value is handled like rememberedValue: it is replaced and
                    // stored when EMPTY. The group is closed by the end(false) below.
                    Object cachedSizeRow = ComposeGroups.nextRemembered(2017446643, composer, true);
                    if (cachedSizeRow == empty) {
                        cachedSizeRow = new StateSetter(fieldState, 21);
                        composer.updateRememberedValue(cachedSizeRow);
                    }
                    Function0 onSizeRow = (Function0) cachedSizeRow;
                    composer.end(false);
                    // The size row repeats the name row with its own keys and StateSetter
                    // instances, 21 for the row and 22 for the radio.
                    Modifier2 sizeClickable = ClickableKt.clickable(fillWidth, false, null, onSizeRow, 7);
                    ColumnMeasurePolicy sizePolicy = ColumnLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int sizeHash = composer.compoundKeyHash;
                    CompositionLocalMap sizeLocals = composer.currentLocals();
                    Modifier2 sizeModifier = ModifierMaterializer.materialize(composer, sizeClickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(ComposeNodeFactory.setMeasurePolicy, composer, sizePolicy);
                    ComposerUtils.set(ComposeNodeFactory.setLocals, composer, sizeLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(sizeHash))) {
                        CompositeKeys.update(sizeHash, composer, sizeHash, setKeyHash);
                    }
                    ComposerUtils.set(ComposeNodeFactory.setModifier, composer, sizeModifier);
                    // SIZE is compared with the same state, so at most one of the name and size
                    // radios can be on.
                    selected = ((SortField) fieldState.getValue()) == SortField.SIZE;
                    composer.startReplaceGroup(1344558066);
                    Object cachedSizeRadio = composer.rememberedValue();
                    if (cachedSizeRadio == empty) {
                        cachedSizeRadio = new StateSetter(fieldState, 22);
                        composer.updateRememberedValue(cachedSizeRadio);
                    }
                    composer.end(false);
                    RadioButtons.radioButton(selected, (Function0) cachedSizeRadio, null, false, null, null, composer, 48);
                    TextRenderer.text(SetupUtils.stringResource(2131886668, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The time row follows the same pattern, with 23 for the row and 24 for the
                    // radio.
                    Object cachedTimeRow = ComposeGroups.nextRemembered(2017462771, composer, true);
                    if (cachedTimeRow == empty) {
                        cachedTimeRow = new StateSetter(fieldState, 23);
                        composer.updateRememberedValue(cachedTimeRow);
                    }
                    Function0 onTimeRow = (Function0) cachedTimeRow;
                    composer.end(false);
                    Modifier2 timeClickable = ClickableKt.clickable(fillWidth, false, null, onTimeRow, 7);
                    ColumnMeasurePolicy timePolicy = ColumnLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int timeHash = composer.compoundKeyHash;
                    CompositionLocalMap timeLocals = composer.currentLocals();
                    Modifier2 timeModifier = ModifierMaterializer.materialize(composer, timeClickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(ComposeNodeFactory.setMeasurePolicy, composer, timePolicy);
                    ComposerUtils.set(ComposeNodeFactory.setLocals, composer, timeLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(timeHash))) {
                        CompositeKeys.update(timeHash, composer, timeHash, setKeyHash);
                    }
                    ComposerUtils.set(ComposeNodeFactory.setModifier, composer, timeModifier);
                    // The state holds one value at a time, so at most one of the four field radios
                    // shows as selected in any composition.
                    selected = ((SortField) fieldState.getValue()) == SortField.TIME;
                    composer.startReplaceGroup(1344574194);
                    Object cachedTimeRadio = composer.rememberedValue();
                    if (cachedTimeRadio == empty) {
                        cachedTimeRadio = new StateSetter(fieldState, 24);
                        composer.updateRememberedValue(cachedTimeRadio);
                    }
                    composer.end(false);
                    RadioButtons.radioButton(selected, (Function0) cachedTimeRadio, null, false, null, null, composer, 48);
                    TextRenderer.text(SetupUtils.stringResource(2131886675, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The type row is the last field row, with 25 for the row and 26 for the
                    // radio.
                    Object cachedTypeRow = ComposeGroups.nextRemembered(2017478899, composer, true);
                    if (cachedTypeRow == empty) {
                        cachedTypeRow = new StateSetter(fieldState, 25);
                        composer.updateRememberedValue(cachedTypeRow);
                    }
                    Function0 onTypeRow = (Function0) cachedTypeRow;
                    composer.end(false);
                    Modifier2 typeClickable = ClickableKt.clickable(fillWidth, false, null, onTypeRow, 7);
                    ColumnMeasurePolicy typePolicy = ColumnLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int typeHash = composer.compoundKeyHash;
                    CompositionLocalMap typeLocals = composer.currentLocals();
                    Modifier2 typeModifier = ModifierMaterializer.materialize(composer, typeClickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(ComposeNodeFactory.setMeasurePolicy, composer, typePolicy);
                    ComposerUtils.set(ComposeNodeFactory.setLocals, composer, typeLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(typeHash))) {
                        CompositeKeys.update(typeHash, composer, typeHash, setKeyHash);
                    }
                    ComposerUtils.set(ComposeNodeFactory.setModifier, composer, typeModifier);
                    selected = ((SortField) fieldState.getValue()) == SortField.TYPE;
                    composer.startReplaceGroup(1344590322);
                    Object cachedTypeRadio = composer.rememberedValue();
                    if (cachedTypeRadio == empty) {
                        cachedTypeRadio = new StateSetter(fieldState, 26);
                        composer.updateRememberedValue(cachedTypeRadio);
                    }
                    composer.end(false);
                    RadioButtons.radioButton(selected, (Function0) cachedTypeRadio, null, false, null, null, composer, 48);
                    TextRenderer.text(SetupUtils.stringResource(2131886677, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // A node group is closed here, before the spacer and the order heading are
                    // emitted, so those follow the field rows instead of going inside the type
                    // row.
                    composer.end(true);
                    // The larger gap of 20 separates the field group from the order group.
                    Composables.spacer(composer, SizeKt.height(modifierCompanion2, 20));
                    // This is the heading for the order group, followed by the smaller gap of 5
                    // like the first heading.
                    TextRenderer.text(SetupUtils.stringResource(2131886670, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    Composables.spacer(composer, SizeKt.height(modifierCompanion2, spacing));
                    composer.startReplaceGroup(2017500091);
                    Object cachedAscendingRow = composer.rememberedValue();
                    // From here on the rows read sortOrder and cast it to SortOrder instead of
                    // SortField.
                    MutableState orderState = this.sortOrder;
                    if (cachedAscendingRow == empty) {
                        cachedAscendingRow = new StateSetter(orderState, 16);
                        composer.updateRememberedValue(cachedAscendingRow);
                    }
                    Function0 onAscendingRow = (Function0) cachedAscendingRow;
                    composer.end(false);
                    // The ascending row is built exactly like a field row, with StateSetter 16 on
                    // sortOrder for the row click and 17 for its radio.
                    Modifier2 ascendingClickable = ClickableKt.clickable(fillWidth, false, null, onAscendingRow, 7);
                    ColumnMeasurePolicy ascendingPolicy = ColumnLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int ascendingHash = composer.compoundKeyHash;
                    CompositionLocalMap ascendingLocals = composer.currentLocals();
                    Modifier2 ascendingModifier = ModifierMaterializer.materialize(composer, ascendingClickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(ComposeNodeFactory.setMeasurePolicy, composer, ascendingPolicy);
                    ComposerUtils.set(ComposeNodeFactory.setLocals, composer, ascendingLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(ascendingHash))) {
                        CompositeKeys.update(ascendingHash, composer, ascendingHash, setKeyHash);
                    }
                    ComposerUtils.set(ComposeNodeFactory.setModifier, composer, ascendingModifier);
                    // If sortOrder holds neither ASCENDING nor DESCENDING, both order radios show
                    // as off.
                    selected = ((SortOrder) orderState.getValue()) == SortOrder.ASCENDING;
                    composer.startReplaceGroup(1344612026);
                    Object cachedAscendingRadio = composer.rememberedValue();
                    if (cachedAscendingRadio == empty) {
                        cachedAscendingRadio = new StateSetter(orderState, 17);
                        composer.updateRememberedValue(cachedAscendingRadio);
                    }
                    composer.end(false);
                    RadioButtons.radioButton(selected, (Function0) cachedAscendingRadio, null, false, null, null, composer, 48);
                    TextRenderer.text(SetupUtils.stringResource(2131886607, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The descending row uses 18 for the row click and 19 for its radio.
                    Object cachedDescendingRow = ComposeGroups.nextRemembered(2017517148, composer, true);
                    if (cachedDescendingRow == empty) {
                        cachedDescendingRow = new StateSetter(orderState, 18);
                        composer.updateRememberedValue(cachedDescendingRow);
                    }
                    Function0 onDescendingRow = (Function0) cachedDescendingRow;
                    composer.end(false);
                    Modifier2 descendingClickable = ClickableKt.clickable(fillWidth, false, null, onDescendingRow, 7);
                    ColumnMeasurePolicy descendingPolicy = ColumnLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int descendingHash = composer.compoundKeyHash;
                    CompositionLocalMap descendingLocals = composer.currentLocals();
                    Modifier2 descendingModifier = ModifierMaterializer.materialize(composer, descendingClickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(ComposeNodeFactory.setMeasurePolicy, composer, descendingPolicy);
                    ComposerUtils.set(ComposeNodeFactory.setLocals, composer, descendingLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(descendingHash))) {
                        CompositeKeys.update(descendingHash, composer, descendingHash, setKeyHash);
                    }
                    ComposerUtils.set(ComposeNodeFactory.setModifier, composer, descendingModifier);
                    selected = ((SortOrder) orderState.getValue()) == SortOrder.DESCENDING;
                    composer.startReplaceGroup(1344629147);
                    Object cachedDescendingRadio = composer.rememberedValue();
                    if (cachedDescendingRadio == empty) {
                        cachedDescendingRadio = new StateSetter(orderState, 19);
                        composer.updateRememberedValue(cachedDescendingRadio);
                    }
                    Function0 onDescendingRadio = (Function0) cachedDescendingRadio;
                    composer.end(false);
                    // This radio gets its lambda through a typed local, but it is the same
                    // remembered instance that the other rows would pass through a cast.
                    RadioButtons.radioButton(selected, onDescendingRadio, null, false, null, null, composer, 48);
                    TextRenderer.text(SetupUtils.stringResource(2131886631, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // These two end(true) calls close the descending row and then the outer column
                    // opened at the top of this branch.
                    composer.end(true);
                    composer.end(true);
                }
                // Both branches return Unit, whether they skipped or emitted content.
                return Unit.INSTANCE;
            }
        }
    }
}
