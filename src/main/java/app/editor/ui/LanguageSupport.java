/*
 * Gives the editor per-language behaviour chosen by the integer languageId: a settings screen, a
 * source object for an opened document, and a test of whether a Uri belongs to that language.
 * Content, createSource and matchesFileType each switch on the same languageId, but they handle
 * different ids. Content draws an indent-size row only for ids 0, 1, 2, 4, 5, 6 and 11 to 19, and
 * hands every other id to the base class. createSource folds every id outside 0 to 18 into 19, and
 * matchesFileType treats any id outside 0 to 18 as JavaScript. Each indent row keeps one boolean
 * state that opens and closes a picker, and a chosen value goes to a per-language handler built
 * with this object.
 */
package app.editor.ui;

import C7.l_2;

import app.editor.tasks.SpannableText;

import V.Q;
import V.X_2;
import V.d0_2;
import V.p_2;

import android.net.Uri;

import com.daltalin.core.CoreContext;

import ui.ContentScope;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import language.ExpandedStateSetter;
import language.SingleImport;

import o7.B_2;

import javalang.JavaIndentHandler;

import picker.LanguageModes;
import prefs.Preferences;
import app.editor.ui3.EditorUiUtils;
import settings.LayoutUtils;
import app.files.AndroidUtils;

/**
 * Editor support for one language; {@code languageId} selects which one.
 */
public final class LanguageSupport extends SingleImport {

    /**
     * Fixed in the constructor and never reassigned; it is the only per-instance input the three
     * switches read. An id with no case falls to each switch's default. For example, 25 gets the
     * base-class settings content, a LanguageSource built with 19 and the JavaScript extension
     * test.
     */
    public final int languageId;

    public static final int indexJ = 0, stability = 0, KIND = 0, stable = 0;

    /**
     * The context goes only to SingleImport; createSource and matchesFileType later read it as
     * this.context, and this class declares no field of its own for it.
     */
    public LanguageSupport(CoreContext context, int languageId) {
        super(context);
        this.languageId = languageId;
    }

    /**
     * For an indent-capable id this draws one preference row whose content is an IndentItemContent
     * tied to a boolean state. While that state is true, it also draws an IndentPicker showing the
     * stored indent as text. Every case follows the same step order and differs only in its
     * numbers, label id, preference key, title cache, handler class and setter arguments. Ids 3,
     * 7, 8, 9 and 10, and any id below 0 or above 19, are drawn by SingleImport.Content with the
     * same arguments.
     */
    @Override
    public void Content(ContentScope contentScope, p_2 composer, int $changed) {
        // Languages with an indent setting show a settings row that opens an indent picker
        switch (this.languageId) {
            // Kotlin branch: key "com.daltalin.lang.kotlin.pref.indent", default 4. Only this branch
            // and the C# one pass 0, flags base 0x30000 and a last argument of 14 to the row. The
            // others pass a negative number, 0x36000 and 6.
            case 0: {
                l_2.f("<this>", contentScope);
                // Each branch passes its own pair of integers here. The value returned is compared
                // below with the sentinel held in empty.
                Object rvalue = d0_2.l(1278132080, 2063990288, composer);
                Q empty = V.l_2.a;
                // Only when the value is that sentinel is a new state built, holding
                // Boolean.FALSE, and handed to composer.b0; so when it is first created the picker
                // is closed.
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                // The same state object is used in three places: it goes into IndentItemContent
                // for the row, its getValue decides whether the picker is drawn, and it is wrapped
                // by the dismiss setter built below.
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // The flag word keeps bits 1 to 3 of $changed and ORs in a constant, because &
                // binds tighter than |. For $changed = 0x37 it is (0x37 & 0xe) | 0x30000 =
                // 0x30006. Each branch passes its own number to n4.a_2.b0 and its own pair to
                // d0.g_2.b.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886648, composer), null, null, 0,
                        d0.g_2.b(-1454651056, new IndentItemContent(this, 0, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x30000, 14);
                // While the state is false, the branch skips the whole picker block and goes
                // straight to the closing composer.p(false) and return.
                if ((Boolean) pickerExpandedState.getValue()) {
                    // title is read from a static field of KotlinComposableCache, so the same
                    // lambda object is passed on every pass instead of a new one.
                    d0.b_2 title = KotlinComposableCache.cachedLambda;
                    composer.R(1295547879);
                    // The result is cast to Number and narrowed with intValue before use, so
                    // indentText is always the decimal form of an int. For example, a value of 4
                    // becomes "4".
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.kotlin.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(2064038365);
                    // & binds before ^, so the first test is (($changed & 0x70) ^ 0x30) > 32. For
                    // $changed = 0x20: 0x20 ^ 0x30 = 16, so that test fails, but 0x20 & 0x30 = 32
                    // and changed is true. For 0x10: 0x10 ^ 0x30 = 32, not above 32, and 0x10 &
                    // 0x30 = 16, so it is false. For 0 or 0x40 the XOR gives 48 or 112, and the
                    // answer comes from composer.f(this).
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    // The value from composer.G() is kept unless changed is true or it is the
                    // empty sentinel. Otherwise a new KotlinIndentHandler built with this and 0
                    // replaces it and is handed to composer.b0. Because the handler captures this,
                    // the rebuild test depends on this.
                    if (changed || onSelect == empty) {
                        onSelect = new KotlinIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    // onDismiss is rebuilt only on the empty sentinel, never on changed, and it
                    // captures pickerExpandedState alone, not this. Kotlin's StateSetter gets 0;
                    // no other branch passes 0.
                    Object onDismiss = h2.a_2.e(2064049962, composer, false);
                    if (onDismiss == empty) {
                        onDismiss = new StateSetter(pickerExpandedState, 0);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    // 24966 is the same fixed flag word in every branch; unlike the row flags
                    // above, it takes no bits from $changed.
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                // Runs whether or not the picker was drawn. Every indent branch ends with this
                // call just before returning, so the calls on composer stay in the same order on
                // both paths.
                composer.p(false);
                return;
            }
            // Lua branch: key "com.daltalin.lang.lua.pref.indent", default 2. The row gets -97. The
            // steps match the Kotlin branch.
            case 1: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(-593873377, 841266948, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 1, still equal to languageId. The flags use 0x36000, so
                // $changed = 0x06 gives (0x06 & 0xe) | 0x36000 = 0x36006.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886651, composer), null, null, -97,
                        d0.g_2.b(-483356609, new IndentItemContent(this, 1, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    // The title comes from the lua package's cache class, and the handler below
                    // comes from the same package.
                    d0.b_2 title = lua.LuaComposableCache.cachedLambda;
                    composer.R(1489942180);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.lua.pref.indent", 2, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(841315345);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // Rebuilt under the same changed-or-sentinel test as Kotlin. Like every
                        // handler in this method it gets this and 0, so only the class differs
                        // between languages.
                        onSelect = new lua.LuaIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(841326942, composer, false);
                    if (onDismiss == empty) {
                        // StateSetter numbers go up by 2 per branch: Kotlin 0, Lua 2, PHP 4,
                        // Python 6, shell 8 and XML 10. Keep each branch's own number when copying
                        // one.
                        onDismiss = new StateSetter(pickerExpandedState, 2);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // PHP branch: key "com.daltalin.lang.php.pref.indent", default 4. The row gets -96.
            case 2: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(809167775, 1135592804, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 2 here, the last branch where that number equals
                // languageId.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886658, composer), null, null, -96,
                        d0.g_2.b(919684543, new IndentItemContent(this, 2, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = php.PhpComposableCache.cachedLambda;
                    composer.R(171661604);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.php.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(1135642545);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // PhpIndentHandler receives this and 0; it is kept across passes unless
                        // changed is true or the sentinel was read.
                        onSelect = new php.PhpIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(1135654142, composer, false);
                    if (onDismiss == empty) {
                        // PHP's StateSetter number is 4, two above Lua's.
                        onDismiss = new StateSetter(pickerExpandedState, 4);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 4 uses the Python key "com.daltalin.lang.python.pref.indent", default 4, and passes 3
            // to IndentItemContent. The id and that argument are not the same number from here on.
            case 4: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(-1311476031, 474310864, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // The label number passed to n4.a_2.b0 here is 2131886659; the row flags are the
                // 0x36000 form with a last argument of 6.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886659, composer), null, null, -97,
                        d0.g_2.b(250708129, new IndentItemContent(this, 3, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = python.PythonComposableCache.cachedLambda;
                    composer.R(887142252);
                    // The key string is the one the branch comment names, with 4 after it; the
                    // result is narrowed to int as in the other branches.
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.python.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(474359357);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // PythonIndentHandler is rebuilt only under the shared changed-or-sentinel
                        // test; otherwise the object from composer.G() is reused.
                        onSelect = new python.PythonIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(474370954, composer, false);
                    if (onDismiss == empty) {
                        // Python's StateSetter gets 6.
                        onDismiss = new StateSetter(pickerExpandedState, 6);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 5 uses the shell key "com.daltalin.lang.shellscript.pref.indent", default 2. The row
            // gets -97.
            case 5: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(-366633534, 1727413962, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 4 here, one below languageId 5.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886663, composer), null, null, -97,
                        d0.g_2.b(-1881696286, new IndentItemContent(this, 4, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = shellscript.ShellComposableCache.cachedLambda;
                    composer.R(-718525439);
                    // Same key-then-number call as the other branches; it is only wrapped over two
                    // lines.
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.shellscript.pref.indent", 2, composer))
                            .intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(1727462647);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // ShellIndentHandler comes from the shellscript package, as does the title
                        // cache read above.
                        onSelect = new shellscript.ShellIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(1727474244, composer, false);
                    if (onDismiss == empty) {
                        // The shell branch's StateSetter gets 8.
                        onDismiss = new StateSetter(pickerExpandedState, 8);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 6 uses key "com.daltalin.xml.pref.indent" with 4 after it, row number -99 and
            // IndentItemContent 5. Unlike every other key in this method, it has no ".lang"
            // segment, and rememberPreference receives the string exactly as written.
            case 6: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(1307190814, 1911852226, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 5; the row number -99 is shared with HTML and Java.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886683, composer), null, null, -99,
                        d0.g_2.b(1417707582, new IndentItemContent(this, 5, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = xml.XmlComposableCache.cachedLambda;
                    composer.R(-245098641);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.xml.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(1911902738);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // XmlIndentHandler and the title both come from the xml package.
                        onSelect = new xml.XmlIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(1911914428, composer, false);
                    if (onDismiss == empty) {
                        // XML's StateSetter gets 10, the last StateSetter in this method; the
                        // branches after it use ExpandedStateSetter.
                        onDismiss = new StateSetter(pickerExpandedState, 10);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 11 uses the C key "com.daltalin.lang.c.pref.indent", default 4. From here on,
            // dismissal goes through ExpandedStateSetter instead of StateSetter.
            case 11: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(-1391474198, -1699562438, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 18 here. From C to JavaScript the numbers run 18 to 24,
                // then 26 and 27, skipping 25.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886614, composer), null, null, -97,
                        d0.g_2.b(-1854129142, new IndentItemContent(this, 18, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = clang.CComposableCache.cachedLambda;
                    composer.R(-537176965);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.c.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(-1699513848);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // CIndentHandler comes from the clang package, as does the title cache.
                        onSelect = new clang.CIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(-1699502220, composer, false);
                    if (onDismiss == empty) {
                        // ExpandedStateSetter numbers are odd and rise from 9: C 9, C++ 11, C# 13,
                        // CSS 15, Dart 17, Groovy 19, HTML 21, then Java 25 and JavaScript 27,
                        // skipping 23.
                        onDismiss = new ExpandedStateSetter(pickerExpandedState, 9);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 12 uses the C++ key "com.daltalin.lang.cpp.pref.indent", default 4. The row gets -97.
            case 12: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(1470433578, 1725053434, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 19 for C++, while languageId is 12.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886620, composer), null, null, -97,
                        d0.g_2.b(1580950346, new IndentItemContent(this, 19, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = cpp.CppComposableCache.cachedLambda;
                    composer.R(105603195);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.cpp.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(1725103946);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // CppIndentHandler receives this and 0, like the handlers of every other
                        // branch.
                        onSelect = new cpp.CppIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(1725115636, composer, false);
                    if (onDismiss == empty) {
                        // C++ passes 11 to ExpandedStateSetter.
                        onDismiss = new ExpandedStateSetter(pickerExpandedState, 11);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 13 uses the C# key "com.daltalin.lang.c#.pref.indent" with 4 after it; the '#' is
            // part of the key string passed as written.
            case 13: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(-2001600542, -1199261904, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // Like Kotlin, C# passes 0, the 0x30000 flag base and 14 to the row.
                // IndentItemContent gets 20.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886621, composer), null, null, 0,
                        d0.g_2.b(-439416382, new IndentItemContent(this, 20, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x30000, 14);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = csharp.CSharpComposableCache.cachedLambda;
                    composer.R(1321474625);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.c#.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(-1199213827);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // CSharpIndentHandler and the title come from the csharp package.
                        onSelect = new csharp.CSharpIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(-1199202230, composer, false);
                    if (onDismiss == empty) {
                        // C# passes 13 to ExpandedStateSetter.
                        onDismiss = new ExpandedStateSetter(pickerExpandedState, 13);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 14 uses the CSS key "com.daltalin.lang.css.pref.indent", default 2. The row gets -98.
            case 14: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(-355725942, 742669946, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 21; the row number -98 appears only in this branch.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886622, composer), null, null, -98,
                        d0.g_2.b(-245209174, new IndentItemContent(this, 21, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = css.CssComposableCache.cachedLambda;
                    composer.R(1795903481);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.css.pref.indent", 2, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(742727271);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // CssIndentHandler is rebuilt only under the changed-or-sentinel test.
                        onSelect = new css.CssIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(742738868, composer, false);
                    if (onDismiss == empty) {
                        // CSS passes 15 to ExpandedStateSetter.
                        onDismiss = new ExpandedStateSetter(pickerExpandedState, 15);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 15 uses the Dart key "com.daltalin.lang.dart.pref.indent", default 2. The row gets
            // -97.
            case 15: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(-484718742, -1838201040, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 22 for Dart.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886625, composer), null, null, -97,
                        d0.g_2.b(1975368010, new IndentItemContent(this, 22, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = dart.DartComposableCache.cachedLambda;
                    composer.R(-955918167);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.dart.pref.indent", 2, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(-1838152611);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // DartIndentHandler receives this and 0.
                        onSelect = new dart.DartIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(-1838141014, composer, false);
                    if (onDismiss == empty) {
                        // Dart passes 17 to ExpandedStateSetter.
                        onDismiss = new ExpandedStateSetter(pickerExpandedState, 17);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 16 uses the Groovy key "com.daltalin.lang.groovy.pref.indent", default 4. The row
            // gets -97.
            case 16: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(2086306519, 569098448, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 23 for Groovy.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886639, composer), null, null, -97,
                        d0.g_2.b(-646476617, new IndentItemContent(this, 23, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = groovy.GroovyComposableCache.cachedLambda;
                    composer.R(332902010);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.groovy.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(569146941);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // GroovyIndentHandler and the title come from the groovy package.
                        onSelect = new groovy.GroovyIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(569158538, composer, false);
                    if (onDismiss == empty) {
                        // Groovy passes 19 to ExpandedStateSetter.
                        onDismiss = new ExpandedStateSetter(pickerExpandedState, 19);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 17 uses the HTML key "com.daltalin.lang.html.pref.indent", default 2. The row gets
            // -99.
            case 17: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(1521225710, -425824432, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 24 for HTML; it is the last number before the gap at 25.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886640, composer), null, null, -99,
                        d0.g_2.b(-313654834, new IndentItemContent(this, 24, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = html.HtmlComposableCache.cachedLambda;
                    composer.R(871079965);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.html.pref.indent", 2, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(-425773631);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // HtmlIndentHandler receives this and 0, like the handlers of the other
                        // branches.
                        onSelect = new html.HtmlIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(-425761910, composer, false);
                    if (onDismiss == empty) {
                        // HTML passes 21; the next branch jumps to 25.
                        onDismiss = new ExpandedStateSetter(pickerExpandedState, 21);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 18 uses the Java key "com.daltalin.lang.java.pref.indent", default 4. The row gets
            // -99.
            case 18: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(2080012115, -124000944, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 26 for Java, after the gap at 25.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886645, composer), null, null, -99,
                        d0.g_2.b(245131571, new IndentItemContent(this, 26, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = javalang.JavaComposableCache.cachedLambda;
                    composer.R(621027366);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.java.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(-123934655);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // JavaIndentHandler is the one handler imported by name at the top instead
                        // of being written with its package.
                        onSelect = new JavaIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(-123922934, composer, false);
                    if (onDismiss == empty) {
                        // Java passes 25 to ExpandedStateSetter.
                        onDismiss = new ExpandedStateSetter(pickerExpandedState, 25);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // id 19 uses the JavaScript key "com.daltalin.lang.javascript.pref.indent", default 4. The
            // row gets -97.
            case 19: {
                l_2.f("<this>", contentScope);
                Object rvalue = d0_2.l(1857363188, 76583888, composer);
                Q empty = V.l_2.a;
                if (rvalue == empty) {
                    rvalue = V.d_2.O(Boolean.FALSE, Q.y);
                    composer.b0(rvalue);
                }
                X_2 pickerExpandedState = (X_2) rvalue;
                composer.p(false);
                // IndentItemContent gets 27, the highest in this method.
                LayoutUtils.PreferenceItem(contentScope, n4.a_2.b0(2131886646, composer), null, null, -97,
                        d0.g_2.b(1446139604, new IndentItemContent(this, 27, pickerExpandedState), composer),
                        composer, $changed & 0xe | 0x36000, 6);
                if ((Boolean) pickerExpandedState.getValue()) {
                    d0.b_2 title = javascript.JavaScriptComposableCache.cachedLambda;
                    composer.R(1610395803);
                    int indent = ((Number) Preferences.rememberPreference(composer, "com.daltalin.lang.javascript.pref.indent", 4, composer)).intValue();
                    composer.p(false);
                    String indentText = String.valueOf(indent);
                    composer.R(76636423);
                    boolean changed = ($changed & 0x70 ^ 0x30) > 32 && composer.f(this) || ($changed & 0x30) == 32;
                    Object onSelect = composer.G();
                    if (changed || onSelect == empty) {
                        // JavaScriptIndentHandler receives this and 0.
                        onSelect = new javascript.JavaScriptIndentHandler(this, 0);
                        composer.b0(onSelect);
                    }
                    B7.c_2 onIndentSelected = (B7.c_2) onSelect;
                    Object onDismiss = h2.a_2.e(76648330, composer, false);
                    if (onDismiss == empty) {
                        // JavaScript passes 27, the last and highest setter number.
                        onDismiss = new ExpandedStateSetter(pickerExpandedState, 27);
                        composer.b0(onDismiss);
                    }
                    B7.a_2 onDismissRequest = (B7.a_2) onDismiss;
                    composer.p(false);
                    LanguageModes.IndentPicker(title, indentText, onIndentSelected, onDismissRequest, composer, 24966);
                }
                composer.p(false);
                return;
            }
            // Ids 3, 7, 8, 9 and 10, and every id below 0 or above 19, reach this branch. They get
            // only the base-class content, with the arguments unchanged, and no indent row from
            // this class.
            default:
                super.Content(contentScope, composer, $changed);
                return;
        }
    }

    /**
     * Builds the LanguageSource for an opened document from the base-class context, the Uri and
     * its text, plus a number taken from languageId. For ids 0 to 18 that number equals the id.
     * Every other id, negative ones included, gets 19, so languageId 42 yields the same source as
     * 19.
     */
    @Override
    public final LanguageSource createSource(Uri uri, SpannableText spannableText) {
        switch (languageId) {
            case 0: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                // Across the cases only the last constructor argument changes; context, uri and
                // text are passed the same way each time.
                return new LanguageSource(coreContext, uri, spannableText, 0);
            }
            case 1: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 1);
            }
            case 2: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 2);
            }
            case 3: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 3);
            }
            case 4: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 4);
            }
            case 5: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 5);
            }
            case 6: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 6);
            }
            case 7: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 7);
            }
            case 8: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 8);
            }
            case 9: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 9);
            }
            case 10: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 10);
            }
            case 11: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 11);
            }
            case 12: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 12);
            }
            case 13: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 13);
            }
            case 14: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 14);
            }
            case 15: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 15);
            }
            case 16: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 16);
            }
            case 17: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 17);
            }
            case 18: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 18);
            }
            // Covers 19 and every id without a case. The three l_2.f calls come first, as in every
            // case.
            default: {
                l_2.f("uri", uri);
                l_2.f("text", spannableText);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                return new LanguageSource(coreContext, uri, spannableText, 19);
            }
        }
    }

    /**
     * Most ids compare the extension from AndroidUtils.getFileExtension with fixed strings using
     * case-sensitive equals, so "Main.KT" fails for Kotlin. XML and HTML use equalsIgnoreCase. Ids
     * 3 and 5 may run the external `file` command, ids 7 and 9 look at the file's project folders,
     * and ids outside 0 to 18 use the JavaScript test.
     */
    @Override
    public final boolean matchesFileType(Uri uri) {
        switch (languageId) {
            case 0: {
                l_2.f("uri", uri);
                String extension = AndroidUtils.getFileExtension(this.context, uri);
                // Both "kt" and "kts" count; any other string, including one that differs only in
                // case, gives false.
                return extension.equals("kt") || extension.equals("kts");
            }
            case 1: {
                l_2.f("uri", uri);
                String extension = AndroidUtils.getFileExtension(this.context, uri);
                // "lua" and "luau" both count as Lua; any other extension, including one differing
                // only in case, gives false.
                return extension.equals("lua") || extension.equals("luau");
            }
            case 2:
                l_2.f("uri", uri);
                // A single exact string is compared here, so "PHP" does not match.
                return AndroidUtils.getFileExtension(this.context, uri).equals("php");
            case 3: {
                l_2.f("uri", uri);
                CoreContext coreContext = this.context;
                // matches starts true and is set false only after the extension test fails and no
                // early return happens, so a ".txt" Uri returns true without starting any process.
                boolean matches = true;
                if (!AndroidUtils.getFileExtension(coreContext, uri).equals("txt")) {
                    // Ask the `file` utility whether the content is plain text
                    if (l_2.a(uri.getScheme(), "file")) {
                        // The File from B_2.w supplies the path for `file -L`, which makes `file`
                        // follow symbolic links and describe the target.
                        File file = B_2.w(uri);
                        Process process = null;
                        try {
                            // process is declared outside the try so that the finally block can
                            // reach it and end it on every path, including the early returns
                            // below.
                            process = coreContext.runCommand("file", "-L", file.getPath());
                            InputStream processInputStream = process.getInputStream();
                            l_2.e("getInputStream(...)", processInputStream);
                            Charset charset = K7.a_2.a;
                            InputStreamReader streamReader = new InputStreamReader(processInputStream, charset);
                            String content;
                            // All output is read before waitFor, so this thread never waits on a
                            // child that is blocked writing to a full pipe. The try-with-resources
                            // closes the reader, and with it the process's input stream, even if
                            // reading fails.
                            try (BufferedReader reader = new BufferedReader(streamReader, 8192)) {
                                content = k3.m_2.j(reader);
                            }
                            process.waitFor();
                            // The output is tested with K7.m_2.t0 against "ASCII" and then against
                            // "UTF", with false as the third argument. Passing either test returns
                            // true; output that passes neither goes on to matches = false.
                            if (K7.m_2.t0(content, "ASCII", false)) {
                                return matches;
                            }
                            if (K7.m_2.t0(content, "UTF", false)) {
                                return matches;
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        } finally {
                            // process is still null only when runCommand failed. Otherwise destroy
                            // runs after the output was read, whichever path left the try.
                            if (process != null) {
                                process.destroy();
                            }
                        }
                    }
                    // Reached when the scheme test fails, when the output passed neither test, or
                    // after a caught failure, so any of these gives false.
                    matches = false;
                }
                return matches;
            }
            case 4:
                l_2.f("uri", uri);
                // Only ".py" counts, compared case-sensitively.
                return AndroidUtils.getFileExtension(this.context, uri).equals("py");
            case 5: {
                l_2.f("uri", uri);
                CoreContext coreContext = this.context;
                // As with id 3, matches stays true only for a ".sh" extension or an early return
                // from the check below.
                boolean matches = true;
                if (!AndroidUtils.getFileExtension(coreContext, uri).equals("sh")) {
                    // Ask the `file` utility whether the content is a script run by an interpreter
                    if (l_2.a(uri.getScheme(), "file")) {
                        // Same `file -L` sequence as id 3: output read in full, then waitFor, then
                        // the tests, with destroy in the finally block.
                        File file = B_2.w(uri);
                        Process process = null;
                        try {
                            process = coreContext.runCommand("file", "-L", file.getPath());
                            InputStream processInputStream = process.getInputStream();
                            l_2.e("getInputStream(...)", processInputStream);
                            Charset charset = K7.a_2.a;
                            InputStreamReader streamReader = new InputStreamReader(processInputStream, charset);
                            String content;
                            try (BufferedReader reader = new BufferedReader(streamReader, 8192)) {
                                content = k3.m_2.j(reader);
                            }
                            process.waitFor();
                            // Both tests must pass, one for "script" and one for "bin". Output
                            // that passes only the first is not counted as a shell file.
                            if (K7.m_2.t0(content, "script", false) && K7.m_2.t0(content, "bin", false)) {
                                return matches;
                            }
                        } catch (Throwable e) {
                            // Failures are printed and fall through to false, as in id 3.
                            e.printStackTrace();
                        } finally {
                            if (process != null) {
                                process.destroy();
                            }
                        }
                    }
                    // Reached for a non-file scheme, for output that failed either test, or after
                    // a caught failure.
                    matches = false;
                }
                return matches;
            }
            case 6:
                l_2.f("uri", uri);
                // equalsIgnoreCase lets "XML" and "Xml" match, unlike the case-sensitive tests of
                // most other ids.
                return AndroidUtils.getFileExtension(this.context, uri).equalsIgnoreCase("xml");
            case 7: {
                l_2.f("uri", uri);
                // A null from fileFromUri returns false before any other check; otherwise the
                // result of y7.i_2.q on the File must equal "java".
                File file = AndroidUtils.fileFromUri(uri);
                if (file == null || !y7.i_2.q(file).equals("java")) {
                    return false;
                }
                // A Java file matches id 7 only when findProjectRoot finds a root. Id 9 needs that
                // same call to return null, so one file cannot satisfy both ids.
                return EditorUiUtils.findProjectRoot(file) != null;
            }
            case 8: {
                l_2.f("uri", uri);
                String extension = AndroidUtils.getFileExtension(this.context, uri);
                // Only the exact strings "b" and "bf" match; id 10 runs the same test.
                return extension.equals("b") || extension.equals("bf");
            }
            case 9: {
                l_2.f("uri", uri);
                File file = AndroidUtils.fileFromUri(uri);
                // matches starts false and stays false for a null File or any extension other than
                // "java".
                boolean matches = false;
                if (file != null && y7.i_2.q(file).equals("java")) {
                    // Java files inside a Gradle build are not handled here
                    for (File dir = file; dir != null; dir = dir.getParentFile()) {
                        if (EditorUiUtils.hasChild(dir, "build.gradle") || EditorUiUtils.hasChild(dir, "build.gradle.kts")) {
                            return matches;
                        }
                    }
                    // With no Gradle build file anywhere above, the file matches only when
                    // findProjectRoot returns null. A Java file with a project root goes to id 7
                    // instead.
                    matches = EditorUiUtils.findProjectRoot(file) == null;
                }
                return matches;
            }
            case 10: {
                l_2.f("uri", uri);
                String extension = AndroidUtils.getFileExtension(this.context, uri);
                // Same "b"/"bf" test as id 8, compared case-sensitively.
                return extension.equals("b") || extension.equals("bf");
            }
            case 11: {
                l_2.f("uri", uri);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                String extension = AndroidUtils.getFileExtension(coreContext, uri);
                // Only lower-case "c" and "h" count. The upper-case "C" and "H" are listed under
                // id 12, so "util.h" is C here while "util.H" is C++.
                return extension.equals("c") || extension.equals("h");
            }
            case 12: {
                l_2.f("uri", uri);
                CoreContext coreContext = this.context;
                l_2.f("context", coreContext);
                // A switch on a String compares with equals, so it is case-sensitive: "CPP" does
                // not match. Each listed extension returns true at once; anything else breaks out
                // and returns false.
                switch (AndroidUtils.getFileExtension(coreContext, uri)) {
                    case "C":
                    case "H":
                    case "cc":
                    case "hh":
                    case "c++":
                    case "cpp":
                    case "cxx":
                    case "h++":
                    case "hpp":
                    case "hxx":
                        return true;
                    default:
                        break;
                }
                return false;
            }
            case 13: {
                l_2.f("uri", uri);
                String extension = AndroidUtils.getFileExtension(this.context, uri);
                // "cs" and "csx" both count, compared case-sensitively.
                return extension.equals("cs") || extension.equals("csx");
            }
            case 14:
                l_2.f("uri", uri);
                // Only ".css" counts, compared case-sensitively.
                return AndroidUtils.getFileExtension(this.context, uri).equals("css");
            case 15:
                l_2.f("uri", uri);
                // Only ".dart" counts, compared case-sensitively.
                return AndroidUtils.getFileExtension(this.context, uri).equals("dart");
            case 16:
                l_2.f("uri", uri);
                // "gradle" is among the Groovy extensions, so a file ending ".gradle" matches id
                // 16 by its extension alone.
                switch (AndroidUtils.getFileExtension(this.context, uri)) {
                    case "gradle":
                    case "groovy":
                    case "gy":
                    case "gsh":
                    case "gvy":
                        return true;
                    default:
                        break;
                }
                return false;
            case 17: {
                l_2.f("uri", uri);
                String extension = AndroidUtils.getFileExtension(this.context, uri);
                // Both "html" and "htm" count, in any letter case.
                return extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm");
            }
            case 18:
                l_2.f("uri", uri);
                // A ".java" extension alone decides id 18, without the project-root or Gradle
                // checks that ids 7 and 9 make.
                return AndroidUtils.getFileExtension(this.context, uri).equals("java");
            default: {
                l_2.f("uri", uri);
                // Covers 19 and every id without a case, negative ones included. The three
                // JavaScript extensions are compared case-sensitively.
                String extension = AndroidUtils.getFileExtension(this.context, uri);
                return extension.equals("js") || extension.equals("cjs") || extension.equals("mjs");
            }
        }
    }
}
