/*
 * Builds the import-assist Compose screen and the text helper that locates a Java file's import
 * region. ImportScreen keeps two remembered states, a loading flag and the current import list,
 * and launches LoadDocumentCoroutine keyed on the flag. It then either shows ImportChips for the
 * first ResolvedImport with more than one candidate or launches ImportWriter to write the list
 * into the text. findImportRegion is shared with ImportSuggester and ImportWriter, so the
 * suggester's usage search and the writer's replacement work on the same span.
 */
package app.imports;

import app.ui.ImportChipsAction;
import app.ui.LocationCallback;
import app.ui.SwitchCallback;

import app.ui.button.ButtonSupport;

import app.editor.tasks.SpannableText;

import app.compose.EmptyComposeState;
import app.compose.MutableState;
import app.compose.ScopeUpdater;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.menu.LayoutScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerUtils;
import app.format.StringFormatter;
import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.collections.ArraysKt;
import app.collections.CollectionUtils;
import app.collections.CollectionsKt;
import app.function.ActionCallback;
import app.function.AsyncFunction;
import app.function.OneArgFunction;
import app.text.region.ImportRegion;
import app.text.search.MatchGroup;
import app.text.search.MatchResultImpl;
import app.text.search.Regex;
import app.span.SpanUtils;
import app.editor.ui2.StateSetter;
import app.subscription.NavigationIconAction;
import app.util.Equalities.Equality;

public abstract class ImportUtils {
    /**
     * Group 1 spans leading whitespace plus one or more consecutive import lines, including lines
     * commented out with //, each with its trailing whitespace; .+? stops each line at its first
     * semicolon.
     */
    public static final Regex IMPORT_BLOCK_PATTERN = new Regex("(\\s*((//)?import .+?;\\s*)+)");
    /**
     * Group 1 is only the whitespace after the package statement: for package a; followed by two
     * newlines and a class, it is those two newlines.
     */
    public static final Regex PACKAGE_PATTERN = new Regex("package .+?;(\\s*)");
    /**
     * Group 1 is the whitespace at the start of the text, which can be empty; this is the last
     * fallback.
     */
    public static final Regex LEADING_SPACE_PATTERN = new Regex("(^\\s*)");

    /**
     * Uses the changed-bit protocol: each parameter has a three-bit slot, mask 6 for child and 48
     * for text.
     */
    public static final void ImportScreen(LayoutScope child, SpannableText text, Composer composer, int changed) {
        Equality.checkNotNullParameter("<this>", child);
        Equality.checkNotNullParameter("text", text);
        composer.startRestartGroup(30277390);
        // When the caller left child's slot empty, composer.changed decides: 4 marks it changed
        // and 2 unchanged, and text gets 32 or 16 in the same way.
        int changed2 = ((changed & 6) == 0 ? (composer.changed(child) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(text) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the two unchanged bits; the body is skipped only when both
        // parameters read unchanged (18) and the composer allows skipping.
        if ((changed2 & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else if (Build.VERSION.SDK_INT < 26) {
            // Below API 26 nothing is drawn; the restart group is closed here and the method
            // returns, so the closing call at the end does not run a second time.
            ScopeUpdater scopeUpdater = composer.endRestartGroup();
            if (scopeUpdater != null) {
                scopeUpdater.block = new IconWrapper(child, text, changed, 0);
            }
            return;
        } else {

            // Initializing variables, only done in API >= 26

            Context caseContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each replace group key must stay the same across compositions so the remembered
            // slots inside it are found again.
            composer.startReplaceGroup(1677305196);
            Object loadingObj = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            EmptyComposeState state = EmptyComposeState.STRUCTURAL_EQUALITY;
            // EMPTY marks a slot never written; only then is the loading flag created, starting
            // false, so it survives recomposition.
            if (loadingObj == empty) {
                Boolean falseObj = Boolean.FALSE;
                MutableState loading = ComposerUtils.mutableStateOf(falseObj, state);
                loadingObj = loading;
                composer.updateRememberedValue(loadingObj);
            }
            MutableState loading = (MutableState) loadingObj;
            Object importsObj = StringFormatter.cachedValue(1677307403, composer, false);
            if (importsObj == empty) {
                // The import list starts null; null means nothing is loaded yet or ImportWriter
                // has already written the last list.
                importsObj = ComposerUtils.mutableStateOf(null, state);
                composer.updateRememberedValue(importsObj);
            }
            MutableState imports = (MutableState) importsObj;
            composer.endReplaceGroup(false);

            // Rendering button

            ComposableLambda lambda = ComposableSingletons.lambdaDownload;
            composer.startReplaceGroup(1677313278);
            Object setterActionObj = composer.rememberedValue();
            if (setterActionObj == empty) {
                StateSetter setterAction = new StateSetter(loading, 23);
                setterActionObj = setterAction;
                composer.updateRememberedValue(setterAction);
            }
            // The callback is bound to loading and created once. changed2 & 14 passes child's slot
            // to textField unchanged, because child is textField's first argument.
            ActionCallback setterAction = (ActionCallback) setterActionObj;
            composer.endReplaceGroup(false);
            // 2131886164 is the button's string resource id
            SpanUtils.textField(child, 2131886164, lambda, null, 100, false, setterAction, composer, (changed2 & 14) | 0x186180, 20);

            // Importing

            Boolean loadingVal = (Boolean) loading.getValue();
            loadingVal.booleanValue();
            composer.startReplaceGroup(1677315834);
            // The load coroutine is rebuilt when the context or the text changes; | instead of ||
            // makes both changed calls run, so both values are recorded each time.
            boolean loadEffectKey = composer.changed(caseContext) | composer.changed(text);
            Object effectObj = composer.rememberedValue();
            if (loadEffectKey || effectObj == empty) {
                LoadDocumentCoroutine loadEffect = new LoadDocumentCoroutine(caseContext, text, loading, imports, null);
                composer.updateRememberedValue(loadEffect);
                effectObj = loadEffect;
            }
            AsyncFunction loadEffect2 = (AsyncFunction) effectObj;
            composer.endReplaceGroup(false);
            // Keyed on the loading flag, so the effect starts again each time the flag's value
            // changes.
            ComposerUtils.launchedEffect(loadEffect2, composer, loadingVal);

            // Searching for a conflict

            List importsVal = (List) imports.getValue();
            Object conflictObj = null;

            // Before loading finishes the list is null, and no conflict can be found.
            if (importsVal != null) {
                Iterable imports2 = (Iterable) importsVal;
                ArrayList filtered = new ArrayList<>();
                for (Object o : imports2) {
                    // Only ResolvedImport entries can carry several candidates; single and
                    // wildcard imports are ignored here.
                    ResolvedImport imp = (o instanceof ResolvedImport) ? (ResolvedImport) o : null;
                    if (imp != null) {
                        filtered.add(imp);
                    }
                }
                Iterator iter = filtered.iterator();
                while (true) {
                    boolean found = false;
                    if (iter.hasNext()) {
                        Object entryObj = iter.next();
                        ResolvedImport entry = (ResolvedImport) entryObj;
                        // More than one Resolution means the name exists in several packages; the
                        // first such entry in list order becomes the conflict shown below.
                        if (entry.result.size() > 1) {
                            found = true;
                        }

                        if (found) {
                            conflictObj = entryObj;
                            break;
                        }
                    } else break;
                }
            }

            ResolvedImport conflict = (ResolvedImport) conflictObj;

            // If conflicts exists render a list
            if (conflict != null) {
                composer.startReplaceGroup(458031960);
                // The chips get plain qualified names in Resolution order, for example
                // java.util.List and then java.awt.List.
                Iterable classes = conflict.result;
                ArrayList qualifiedNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(classes, 10));
                for (Resolution resolution : (Iterable<Resolution>) classes) {
                    qualifiedNames.add(resolution.qualifiedName);
                }
                List qualifiedNameList = CollectionsKt.toList(qualifiedNames);

                composer.startReplaceGroup(1677346933);
                boolean conflictKey = composer.changed(conflict);
                Object removeActionObj = composer.rememberedValue();
                // The first callback captures conflict, so it is rebuilt when a different conflict
                // appears; the second depends only on the state and is created once.
                if (conflictKey || removeActionObj == empty) {
                    removeActionObj = new SwitchCallback(imports, 20, conflict);
                    composer.updateRememberedValue(removeActionObj);
                }
                OneArgFunction removeAction = (OneArgFunction) removeActionObj;

                Object addActionObj = StringFormatter.cachedValue(1677355036, composer, false);
                if (addActionObj == empty) {
                    StateSetter addAction = new StateSetter(imports, 24);
                    addActionObj = addAction;
                    composer.updateRememberedValue(addAction);
                }
                ActionCallback addAction = (ActionCallback) addActionObj;
                composer.endReplaceGroup(false);

                // Render
                ImportChips(qualifiedNameList, removeAction, addAction, composer, 0x180);
                // 0x180 fills addAction's flag slot, so ImportChips takes its change state from
                // here and does not call composer.changed on it.
                composer.endReplaceGroup(false);
            } else {
                // With no conflict, including while the list is null, the writer effect is keyed
                // on the list itself and runs again whenever a new list is stored; ImportWriter
                // does nothing for null.
                composer.startReplaceGroup(458456009);
                List replaceKey = (List) imports.getValue();
                composer.startReplaceGroup(1677357937);
                boolean replaceKey2 = composer.changed(text);
                Object replaceActionObj = composer.rememberedValue();
                // Rebuilt when text changes, so the writer edits the current text object.
                if (replaceKey2 || replaceActionObj == empty) {
                    replaceActionObj = new ImportWriter(text, imports, null);
                    composer.updateRememberedValue(replaceActionObj);
                }
                AsyncFunction replaceAction = (AsyncFunction) replaceActionObj;
                composer.endReplaceGroup(false);
                ComposerUtils.launchedEffect(replaceAction, composer, replaceKey);
                composer.endReplaceGroup(false);
            }
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // Stores child, text and the caller's original changed value in the restart block.
            scopeUpdater.block = new IconWrapper(child, text, changed, 1);
        }
    }

    /**
     * Autoboxes value into the state holder.
     */
    public static final void setFlagState(MutableState flag, boolean value) {
        flag.setValue(value);
    }

    /**
     * Three flag slots: mask 6 for classes, 48 for removeAction and 384 for addAction.
     */
    public static final void ImportChips(List classes, OneArgFunction removeAction, ActionCallback addAction, Composer composer, int changed) {
        composer.startRestartGroup(677573107);
        int changed2 = ((changed & 6) == 0 ? (composer.changed(classes) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(removeAction) ? 32 : 16;
        }
        int changed3 = (changed & 384) == 0 ? changed2 | (composer.changed(addAction) ? 256 : 128) : changed2;
        // Mask 147 keeps bit 0 and each slot's unchanged bit; 146 means all three are unchanged
        // with no forced run, and only then may the body be skipped.
        if ((changed3 & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // (changed3 >> 6) & 14 moves addAction's slot into the first slot of chips, whose
            // first argument is addAction; for example, 256 becomes 4.
            ButtonSupport.chips(addAction, ComposableLambdaFactory.composableLambda(1457518651, new ImportChipsAction(addAction, 24), composer), null, null, null, ComposableSingletons.lambdaLabel, ComposableLambdaFactory.composableLambda(1753622336, new NavigationIconAction(classes, 15, removeAction), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, ((changed3 >> 6) & 14) | 0x1b0030, 0, 16284);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new LocationCallback(classes, removeAction, addAction, changed, 26);
        }
    }

    /**
     * Patterns are tried in this order, each searched for from offset 0. The first match whose
     * group 1 is present gives the region.
     */
    public static final ImportRegion findImportRegion(CharSequence code) {
        Iterable patterns = ArraysKt.asList(new Regex[]{IMPORT_BLOCK_PATTERN, PACKAGE_PATTERN, LEADING_SPACE_PATTERN});
        for (Object patternObj : patterns) {
            Regex pattern = (Regex) patternObj;
            // Each pattern searches the whole text, so an import block anywhere wins over the
            // package pattern, even when it is not near the top.
            MatchResultImpl match = pattern.find(code, 0);
            if (match != null) {
                MatchGroup group = match.groups.get(1);
                if (group != null) {
                    ImportRegion region = group.range;
                    return region;
                }
            }
        }
        // Reached only when no pattern yields group 1.
        throw new IllegalArgumentException("Import region couldn't be determined");
    }
}
