/*
 * Shows a project folder window. The constructor turns the context's base directory into an
 * EditorState, or leaves fileTree null when there is none, and the rendering methods branch on
 * that field. With a folder, renderNavigation and drawContent show a scaffolded top bar and a
 * project panel, both fed by buildFileState. Without one, they show a plain titled top bar, a text
 * line and a button. A remembered boolean in drawContent decides whether a directory picker is
 * drawn after either branch.
 */
package com.daltalin.project;

import layouts.ArrangementSpec;
import layouts.Arrangements;
import app.cleanup.BoxLayoutHelper;
import layouts.ColumnPolicy;
import app.cleanup.DirectionalRounding;
import layouts.SpacingArrangement;

import Equalities.Equality;

import xmlsupport.SelectionPolicy;

import nodes.ComposeNodeConstructor;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeFactory2;
import nodes.ReconcileBlock;

import projectsupport.ProjectDefaults;
import app.ui.ProjectWindowCallback;
import app.ui.StateUpdateLambda;
import app.ui.TextLambda;

import material.ButtonSupport;
import material.IconRenderer;
import material.TextRenderer;
import material.TopBarRenderer;

import runtime.ComposeErrorFactory;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyComposeState;
import runtime.LocalValues;
import runtime.UiComposer;
import runtime.ValueState;

import helpers.PrefsHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.ui2.Window2;
import app.ui2.WindowAction;
import app.ui2.WindowScope;
import app.ui2.WindowSavedState;

import app.editor.ui.ScreenBuilder;
import app.editor.ui.StateResetAction;

import app.editor.ui3.EditorUiUtils;

import modifiers.Alignments;
import app.flow2.ModifierCompanion;
import app.flow2.Modifier2;
import modifiers.ModifierFactory;

import app.setup.SetupUtils;

import app.recycler.util.RecyclerViewUtils;

import app.filemanager.groups.FolderGroup;
import app.filemanager.groups.FileManagerPlugin;

import app.files2.FileConfiguration;
import app.files2.EditorState;
import app.files2.NormalMode;
import app.files2.FileNode;
import filetree.RootEntry;
import app.files2.SelectSingleFileMode;
import app.files2.ItemType;

import composehelpers.GroupHelpers;

import nodeupdates.ComposeNodeUpdater;

import dialogs.SpanUtils;

import composables.ComposableContent;
import composables.ComposableLambdaFactory;

import functions.ActionCallback;
import functions.AsyncFunction;
import functions.OneArgFunction;

import display.FileViewMode;

import icons.ProjectIcons;

import preferences.PreferenceState;

import scaffolds.ScaffoldSupport;

import textstyle.TextAlignment;

import com.daltalin.core.CoreContext;

import java.io.File;

public final class ProjectWindow extends Window2 {
    /**
     * Null exactly when the context had no base directory at construction; the field is final, so
     * a base directory set later does not change which branch the render methods take.
     */
    public final EditorState fileTree;
    /**
     * Fetched once in the constructor from the context's service manager by class, then cast.
     */
    public final FileManagerPlugin viewModel;

    public ProjectWindow(CoreContext coreContext) {
        super(coreContext, FolderGroup.INSTANCE, WindowAction.HIDE);
        Equality.checkParameter("context", coreContext);
        File file = coreContext.baseDirectory;
        EditorState editorState;
        // A null base directory leaves fileTree null, which selects the no-folder branches in
        // renderNavigation and drawContent.
        if (file != null) {
            FileNode fileNode = PrefsHelper.fileNodeOf(file);
            editorState = new EditorState(NormalMode.INSTANCE, fileNode, new SelectionPolicy(1));
        } else {
            editorState = null;
        }
        this.fileTree = editorState;
        this.viewModel = (FileManagerPlugin) coreContext.getServiceManager().get(FileManagerPlugin.class);
    }

    /**
     * Builds a fresh window from the context alone; the saved state is null-checked but none of
     * its content is read, so only what the constructor derives is restored.
     */
    public static final ProjectWindow restore(CoreContext coreContext, WindowSavedState windowSavedState) {
        Equality.checkParameter("context", coreContext);
        Equality.checkParameter("savedState", windowSavedState);
        return new ProjectWindow(coreContext);
    }

    @Override
    public final int getOrder() {
        return 1;
    }

    @Override
    public final void renderNavigation(WindowScope windowScope, B7.e_2 asyncFunction, d0.b_2 composableLambda, V.p_2 composer, int i) {
        Equality.checkParameter("<this>", windowScope);
        Equality.checkParameter("navigationIcon", asyncFunction);
        // Counting the calls in this method shows that startAndRemember opens two groups and
        // returns the slot value; the next endGroup closes the inner group and the method's last
        // line closes the outer one.
        Object remembered = ComposeErrorFactory.startAndRemember(-176934843, 853600307, composer);
        // Computed only on first composition: the folder name, or null with no base directory;
        // later compositions reuse it even if baseDirectory changes.
        if (remembered == ComposerEmpty.EMPTY) {
            File file = this.context.baseDirectory;
            remembered = file != null ? file.getName() : null;
            composer.updateRememberedValue(remembered);
        }
        String str = (String) remembered;
        composer.endGroup(false);
        composer.startGroup(853600349);
        // Only a null name is remembered, so this fallback string is looked up again on each
        // composition.
        if (str == null) {
            str = SetupUtils.stringResource(2131886764, composer);
        }
        composer.endGroup(false);
        if (this.fileTree == null) {
            composer.startGroup(691914181);
            // The flags keep bits 4 to 6 of i at bits 7 to 9 (mask 896) and bits 7 to 9 of i at
            // bits 10 to 12 (mask 7168), ORed with 6; for i = 0 the value is 6.
            TopBarRenderer.render(ComposableLambdaFactory.create(-1336112882, new TextLambda(str, 1), composer), null, asyncFunction, composableLambda, 0.0f, null, null, composer, ((i << 3) & 896) | 6 | ((i << 3) & 7168), 242);
            composer.endGroup(false);
        } else {
            composer.startGroup(692123090);
            FileConfiguration fileState = buildFileState(composer);
            // Bits 4 to 6 of i move to bits 10 to 12 (mask 7168) and are ORed with 221640, so for
            // i = 0 the flags are 221640. The caller's composable lambda reaches the scaffold only
            // wrapped in a ScreenBuilder.
            ScaffoldSupport.render(this.fileTree, fileState, ComposableLambdaFactory.create(1099173064, new TextLambda(str, 2), composer), asyncFunction, ComposableLambdaFactory.create(-1247672866, new ScreenBuilder(this, 6, composableLambda), composer), ProjectDefaults.topBarContent, composer, (((i << 6) & 7168) | 221640));
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    @Override
    public final void renderOverlay(V.p_2 composer) {
        composer.startGroup(-520464682);
        // Draws only the folder icon; none of the caller's flags are forwarded.
        IconRenderer.render(ProjectIcons.folderIcon(), null, null, 0L, composer, 48, 12);
        composer.endGroup(false);
    }

    @Override
    public final void renderBackground(V.p_2 composer) {
        composer.startGroup(-497996731);
        // Uses the same string resource id as the title fallback in renderNavigation, so both show
        // the same text.
        TextRenderer.render(SetupUtils.stringResource(2131886764, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.endGroup(false);
    }

    @Override
    public final void renderCloseButton(WindowScope windowScope, V.p_2 composer, int i) {
        Equality.checkParameter("<this>", windowScope);
        // The group is left empty, so no close button is drawn, but the open and close calls stay
        // paired.
        composer.startGroup(-606820748);
        composer.endGroup(false);
    }

    @Override
    public final void drawContent(int i, V.p_2 composer) {
        // The boolean starts as false and is created only once, then reused across compositions;
        // it gates the directory picker at the end of this method.
        Object remembered = ComposeErrorFactory.startAndRemember(1944985323, 1010960840, composer);
        Object empty = ComposerEmpty.EMPTY;
        if (remembered == empty) {
            remembered = ComposerUtils.newState(Boolean.FALSE, EmptyComposeState.policy);
            composer.updateRememberedValue(remembered);
        }
        ValueState mutableState = (ValueState) remembered;
        composer.endGroup(false);
        if (this.fileTree == null) {
            // No project folder is open
            composer.startGroup(1275098050);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillElement = c_2.c;
            SpacingArrangement arrangement = Arrangements.DEFAULT;
            float spacing = 20;
            // Column layout with 20 units between children, centered horizontally; the same
            // spacing value is passed again when the text's modifier is built below.
            ColumnPolicy columnPolicy = BoxLayoutHelper.create(new ArrangementSpec(spacing, false, new DirectionalRounding(2, 1)), Alignments.CENTER_HORIZONTALLY, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalValues compositionLocals = composer.currentLocals();
            Modifier2 modifier = ModifierFactory.materialize(composer, fillElement);
            ComposeNodeFactory2.INSTANCE.getClass();
            ComposeNodeConstructor composeNodeConstructor = ComposeNodeFactory.constructor;
            // A new node is created while the composer is inserting, otherwise the existing one is
            // reused; its measure policy, locals, key and modifier are then set in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(ComposeNodeFactory.setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.set(ComposeNodeFactory.setCompositionLocals, composer, compositionLocals);
            ReconcileBlock reconcileBlock = ComposeNodeFactory.reconcile;
            // The key is reconciled only on insert or when the remembered value differs from
            // keyHash, so a recomposition with an unchanged key skips it.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.reconcileKey(keyHash, composer, keyHash, reconcileBlock);
            }
            ComposerUtils.set(ComposeNodeFactory.setModifier, composer, modifier);
            Modifier2 padding = b_2.j(modifierCompanion, spacing, 0.0F, 2);
            long textSize = SetupUtils.packIntToLong(22);
            TextAlignment textAlignment = new TextAlignment(3);
            TextRenderer.render(SetupUtils.stringResource(2131886528, composer), padding, 0L, textSize, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130548);
            composer.startGroup(-1488707522);
            Object rememberedAction = composer.rememberedValue();
            // The action is created once around mutableState and then reused, so the button always
            // acts on the same state object that gates the picker.
            if (rememberedAction == empty) {
                rememberedAction = new StateResetAction(mutableState, 12);
                composer.updateRememberedValue(rememberedAction);
            }
            ActionCallback actionCallback = (ActionCallback) rememberedAction;
            composer.endGroup(false);
            ButtonSupport.render(actionCallback, null, false, null, null, null, null, null, null, ProjectDefaults.buttonContent, composer, 805306374, 510);
            // The true argument appears only here, after startNode; the call that follows closes
            // the no-folder branch group.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(1275800727);
            // Two callbacks are remembered, each rebuilt when the changed test below fires; the
            // tree, the configuration and both callbacks then go to the project panel.
            FileConfiguration fileState = buildFileState(composer);
            composer.startGroup(1010989758);
            // changedBits is (i & 14) ^ 6. If those bits of i are 6, it is 0, composer.changed is
            // never called and (i & 6) is 6, so nothing is rebuilt. If they are 4, (i & 6) == 4
            // forces a rebuild. If they are 0, it is 6, and composer.changed(this) decides.
            int changedBits = (i & 14) ^ 6;
            boolean changed = (changedBits > 4 && composer.changed(this)) || (i & 6) == 4;
            Object rememberedCallback = composer.rememberedValue();
            if (changed || rememberedCallback == empty) {
                rememberedCallback = new ProjectWindowCallback(this, 0);
                composer.updateRememberedValue(rememberedCallback);
            }
            OneArgFunction oneArgFunction = (OneArgFunction) rememberedCallback;
            composer.endGroup(false);
            composer.startGroup(1010991991);
            // Same test as for the first callback, repeated against this callback's own remembered
            // slot.
            boolean changed2 = (changedBits > 4 && composer.changed(this)) || (i & 6) == 4;
            Object rememberedCallback2 = composer.rememberedValue();
            if (changed2 || rememberedCallback2 == empty) {
                rememberedCallback2 = new ProjectWindowCallback(this, 1);
                composer.updateRememberedValue(rememberedCallback2);
            }
            OneArgFunction oneArgFunction2 = (OneArgFunction) rememberedCallback2;
            composer.endGroup(false);
            EditorUiUtils.renderProjectPanel(this.fileTree, fileState, oneArgFunction, oneArgFunction2, composer, 72);
            composer.endGroup(false);
        }
        // The outer group from startAndRemember must be closed on every exit; this early return,
        // taken while the picker is hidden, closes it.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            composer.endGroup(false);
            return;
        }
        // Drawn after either branch, limited to directories, with its title and confirm text taken
        // from two string resources.
        SelectSingleFileMode selectSingleFileMode = new SelectSingleFileMode(ItemType.DIR);
        String strStringResource = SetupUtils.stringResource(2131886762, composer);
        String strStringResource2 = SetupUtils.stringResource(2131886190, composer);
        composer.startGroup(1011012683);
        Object rememberedDirectory = composer.rememberedValue();
        // The start directory is read from the context once and then kept, so it does not move
        // while the picker stays shown.
        if (rememberedDirectory == empty) {
            rememberedDirectory = this.context.getCurrentDirectory();
            composer.updateRememberedValue(rememberedDirectory);
        }
        Object directory = rememberedDirectory;
        composer.endGroup(false);
        FileConfiguration fileConfigurationRememberFileManagerConfig = com.daltalin.filemanager.ConfigurationKt.rememberFileManagerConfig((V.p_2) composer);
        composer.startGroup(1011016112);
        // Same changed test as the panel callbacks, here guarding the third ProjectWindowCallback.
        boolean changed3 = (((i & 14) ^ 6) > 4 && composer.changed(this)) || (i & 6) == 4;
        Object rememberedCallback3 = composer.rememberedValue();
        if (changed3 || rememberedCallback3 == empty) {
            rememberedCallback3 = new ProjectWindowCallback(this, 2);
            composer.updateRememberedValue(rememberedCallback3);
        }
        OneArgFunction oneArgFunction3 = (OneArgFunction) rememberedCallback3;
        Object rememberedUpdate = GroupHelpers.endAndStartGroup(1011020644, composer, false);
        if (rememberedUpdate == empty) {
            // Remembered once around mutableState, like the button action, so this picker callback
            // refers to the same state that makes the picker visible.
            rememberedUpdate = new StateUpdateLambda(mutableState, 1);
            composer.updateRememberedValue(rememberedUpdate);
        }
        OneArgFunction oneArgFunction4 = (OneArgFunction) rememberedUpdate;
        composer.endGroup(false);
        SpanUtils.pickFile(selectSingleFileMode, strStringResource, strStringResource2, (File) directory, fileConfigurationRememberFileManagerConfig, oneArgFunction3, oneArgFunction4, composer, 1605632);
        composer.endGroup(false);
    }

    /**
     * Callers reach this only when fileTree is non-null, which the constructor allows only with a
     * non-null base directory; checkNotNull throws if baseDirectory has become null since then.
     */
    public final FileConfiguration buildFileState(UiComposer composer) {
        composer.startGroup(-1184154965);
        File file = this.context.baseDirectory;
        Equality.checkNotNull(file);
        FileConfiguration fileConfigurationRememberFileManagerConfig = com.daltalin.filemanager.ConfigurationKt.rememberFileManagerConfig((V.p_2) composer);
        composer.startGroup(1510607053);
        // Read in its own group on each composition; for example "tree" gives TREE and "grid"
        // gives LIST.
        String str = (String) PreferenceState.rememberPreference(PreferenceState.currentContext(composer), "com.daltalin.project.pref.show_files_as", PreferenceState.defaultValue, composer, 48).getValue();
        // Anything other than "icons" or "tree" shows a list
        FileViewMode fileViewMode = FileViewMode.ICONS;
        if (!Equality.areEqual(str, "icons")) {
            fileViewMode = FileViewMode.TREE;
            if (!Equality.areEqual(str, "tree")) {
                fileViewMode = FileViewMode.LIST;
            }
        }
        composer.endGroup(false);
        String name = file.getName();
        Equality.checkExpression("getName(...)", name);
        // The root list holds a single entry: the base directory, labelled with its own name.
        RootEntry rootEntry = new RootEntry(file, name);
        // Mask 124 is binary 1111100, with bits 0 and 1 clear, so only the view mode and root list
        // passed here are applied; the null arguments sit under set bits.
        FileConfiguration fileConfigurationCopy$default = FileConfiguration.copy$default(fileConfigurationRememberFileManagerConfig, fileViewMode, RecyclerViewUtils.singletonListOf(rootEntry), null, null, null, 124);
        composer.endGroup(false);
        return fileConfigurationCopy$default;
    }
}
