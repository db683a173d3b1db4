/*
 * Starts the app and opens files the test writes through a VIEW intent, as another app would. It
 * waits until an editor holds each file with a language set up, then checks grammar styles,
 * completion offers, and automatic closing of brackets and tags. Typing edits the text and the
 * caret one character at a time with idles in between, so the editor reacts to each keystroke
 * before the next. Styles are read as TokenMark spans from the text's span registry, keyed by the
 * text they cover. Each wait polls for a bounded number of rounds.
 */
package highlight;

import static com.daltalin.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import app.editor.tasks.SpanRecord;
import app.editor.tasks.SpannableText;
import app.editor.ui.BrainfuckRunner;
import app.htmleditor.HtmlAttribute;
import app.htmleditor.HtmlElement;
import app.marker.TokenMark;
import app.prefs.PrefsHelper;
import app.textselection.CursorUtils;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppStart;
import css.CssProperty;
import css.CssValue;
import com.daltalin.editor.EditorWindow;
import com.daltalin.lang.LanguageSetup;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Highlighting and completion, each from the start of AppActivity on a file the test writes. */
@RunWith(RobolectricTestRunner.class)
public class HighlightJobsTest {
    /**
     * Kept so that open can deliver new intents to the activity already running.
     */
    private ActivityController<AppActivity> controller;


    private AppActivity start() throws InterruptedException {
        controller = AppStart.start();
        return controller.get();
    }


    /** Opens a file as another app would and waits until its editor text is set up for its language. */
    private SpannableText open(AppActivity activity, String name, String content) throws Exception {
        // Written into the app's own files folder and sent as a file URI typed text/plain.
        File file = new File(activity.getFilesDir(), name);
        Files.writeString(file.toPath(), content);
        controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/plain"));
        // Polls up to 300 rounds. It returns the text of the first toolbar item, across all editor
        // windows, whose URI path ends with the name and whose text already has a LanguageSetup.
        for (int i = 0; i < 300; i++) {
            idle();
            for (Object window : activity.core.getWindowManager().findWindows(EditorWindow.class)) {
                for (BrainfuckRunner item : ((EditorWindow) window).getToolbarItems()) {
                    if (item.uri.getPath().endsWith(name) && LanguageSetup.of(item.text) != null) {
                        return item.text;
                    }
                }
            }
        }
        throw new AssertionError("no editor for " + name);
    }

    /** Opens a file and waits for its styled ranges: each styled text with its style. */
    private Map<String, Object> styled(AppActivity activity, String name, String content) throws Exception {
        // Passing null makes the wait stop at the first non-empty set of styles.
        return styled(open(activity, name, content), null);
    }

    /** Waits until the text has styled ranges (the given text among them) and gives each styled text with its style. */
    private static Map<String, Object> styled(SpannableText text, String expected) throws InterruptedException {
        Map<String, Object> styled = new HashMap<>();
        // Keeps polling while nothing is styled, or while an expected text is given and not yet
        // styled. The map is rebuilt each round, so styles from before an edit don't linger. If
        // two ranges cover the same text, the later record's style is kept.
        for (int i = 0; i < 300 && (styled.isEmpty() || expected != null && !styled.containsKey(expected)); i++) {
            idle();
            styled.clear();
            String content = text.toString();
            for (SpanRecord record : text.store.registry.records) {
                if (record.span instanceof TokenMark mark) {
                    styled.put(content.substring(record.start, record.end), mark.style);
                }
            }
        }
        return styled;
    }

    private static void assertStyled(Map<String, Object> styled, String keyword, String keyword2, String string, String comment) {
        assertNotNull(styled.toString(), styled.get(keyword));
        // Both keywords must share one style.
        assertEquals(styled.toString(), styled.get(keyword), styled.get(keyword2));
        assertNotNull(styled.toString(), styled.get(string));
        assertNotNull(styled.toString(), styled.get(comment));
        // The set size of 3 requires the keyword, string and comment styles to be three different
        // values.
        assertEquals(3, new HashSet<>(List.of(styled.get(keyword), styled.get(string), styled.get(comment))).size());
    }

    /** Types at the caret, a character at a time. */
    private static void type(SpannableText text, String typed) throws InterruptedException {
        for (char c : typed.toCharArray()) {
            // The caret is read before each insert. If inserting didn't move it, it is moved one
            // past the new character, so at caret 10 an inserted w leaves the caret at 11.
            int caret = CursorUtils.getSelectionOf(text);
            text.insert(caret, String.valueOf(c));
            if (CursorUtils.getSelectionOf(text) == caret) {
                CursorUtils.moveCursorTo(text, caret + 1);
            }
            idle();
        }
    }

    @Test
    public void aKeywordAStringAndACommentAreStyledByTheGrammarOfTheLanguage() throws Exception {
        AppActivity activity = start();
        assertStyled(styled(activity, "Main.kt", "fun main() {\n    val s = \"hi\" // note\n}\n"), "fun", "val", "\"hi\"", "// note");
        SpannableText typed = open(activity, "Typed.kt", "fun f() {\n}\n");
        styled(typed, "fun");
        // Offset 10 is the start of the second line, just before the closing brace, so while is
        // typed on a line of its own.
        CursorUtils.moveCursorTo(typed, 10);
        type(typed, "while");
        // A keyword typed after opening gets the same style as one present from the start.
        assertEquals(styled(typed, "fun").get("fun"), styled(typed, "while").get("while"));
        assertStyled(styled(activity, "main.py", "def f():\n    return 'x'  # note\n"), "def", "return", "'x'", "# note");
        Map<String, Object> html = styled(activity, "index.html", "<!-- a\nnote -->\n<p class=\"x\">hi</p>\n");
        // Tag starts and ends share a style, the attribute value is styled as a string, and the
        // comment differs from both.
        assertStyled(html, "<p", "</p", "\"x\"", "<!-- a");
        // A comment split over two lines gets the same style on each line.
        assertEquals(html.toString(), html.get("<!-- a"), html.get("note -->"));
    }

    @Test
    public void typingATagInHtmlOffersTheElementsAndClosesTheTag() throws Exception {
        AppActivity activity = start();
        SpannableText text = open(activity, "page.html", "<body>\n\n</body>\n");
        LanguageSetup setup = LanguageSetup.of(text);
        // Offset 7 is the empty line between the body tags.
        CursorUtils.moveCursorTo(text, 7);
        type(text, "<");
        List<?> offers = setup.getCompletions();
        assertTrue(offers.toString(), offers.stream().anyMatch(o -> "div".equals(((HtmlElement) o).name)));
        type(text, "ta");
        offers = setup.getCompletions();
        assertTrue(offers.toString(), offers.stream().anyMatch(o -> "table".equals(((HtmlElement) o).name)));
        assertTrue(offers.toString(), offers.stream().noneMatch(o -> "div".equals(((HtmlElement) o).name)));
        type(text, "ble>");
        // Typing the closing > of the tag empties the offers and inserts the matching closing tag
        // after the caret.
        assertTrue(setup.getCompletions().toString(), setup.getCompletions().isEmpty());
        assertEquals("<body>\n<table></table>\n</body>\n", text.toString());
        // Offset 13 is just after table in the opening tag, before its >, where a space offers
        // attributes.
        CursorUtils.moveCursorTo(text, 13);
        type(text, " ");
        assertTrue(setup.getCompletions().toString(), setup.getCompletions().stream().anyMatch(o -> o instanceof HtmlAttribute));
    }

    @Test
    public void anOfferOfTheCompletionPopupClickedGoesIntoTheEditor() throws Exception {
        AppActivity activity = start();
        open(activity, "popup.html", "<body>\n\n</body>\n");
        LayoutNode root = d.d_2.root(activity);
        // The editing field is taken as the grandparent of the Undo node, and typing into it
        // replaces the whole text.
        LayoutNode field = root.find("Undo").parent.parent;
        assertTrue(field.type("<body>\n<\n</body>\n"));
        for (int i = 0; i < 50 && root.find("div") == null; i++) {
            idle();
        }
        assertNotNull(root.printTree(), root.find("div"));
        assertTrue(field.type("<body>\n<t\n</body>\n"));
        idle();
        assertTrue(field.type("<body>\n<ta\n</body>\n"));
        idle();
        assertNull(root.printTree(), root.find("div"));
        assertTrue(root.find("table").click());
        idle();
        // Clicking the offer puts table after the < without adding a >.
        assertTrue(field.printTree(), field.printTree().contains("TextField = \"<body>\n<table\n</body>\n\""));
        assertNull(root.printTree(), root.find("span"));
    }

    @Test
    public void aSpaceInACssRuleOffersThePropertiesOfTheIndexAndTypingNarrowsThem() throws Exception {
        AppActivity activity = start();
        SpannableText text = open(activity, "style.css", "p {\n}\n");
        LanguageSetup setup = LanguageSetup.of(text);
        // Offset 3 is just after the opening brace of the rule.
        CursorUtils.moveCursorTo(text, 3);
        type(text, " ");
        List<?> offers = setup.getCompletions();
        assertTrue(offers.toString(), offers.stream().anyMatch(o -> o instanceof CssProperty p && "color".equals(p.name)));
        type(text, "back");
        offers = setup.getCompletions();
        assertTrue(offers.toString(), offers.stream().anyMatch(o -> "background".equals(((CssProperty) o).name)));
        assertTrue(offers.toString(), offers.stream().allMatch(o -> ((CssProperty) o).name.startsWith("back")));
        type(text, "x");
        // backx starts no property name, so no offers remain.
        assertTrue(setup.getCompletions().toString(), setup.getCompletions().isEmpty());
    }

    @Test
    public void aSpaceAfterAPropertyNameOffersItsValues() throws Exception {
        AppActivity activity = start();
        SpannableText text = open(activity, "values.css", "p {\n  display:\n}\n");
        // Offset 14 is just after display: on the second line.
        CursorUtils.moveCursorTo(text, 14);
        type(text, " ");
        List<?> offers = LanguageSetup.of(text).getCompletions();
        assertTrue(offers.toString(), offers.stream().anyMatch(o -> o instanceof CssValue v && "flex".equals(v.name)));
    }

    @Test
    public void aNamedColourOfferedForColorCopiesItsHexWithoutTheAlpha() throws Exception {
        AppActivity activity = start();
        open(activity, "colors.css", "p {\n  color:\n}\n");
        LayoutNode root = d.d_2.root(activity);
        LayoutNode field = root.find("Undo").parent.parent;
        assertTrue(field.type("p {\n  color: \n}\n"));
        for (int i = 0; i < 50 && root.find("transparent") == null; i++) {
            idle();
        }
        assertTrue(root.printTree(), root.find("transparent").click());
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The transparent colour offered for color copies six hex digits to the clipboard, without
        // the alpha.
        assertEquals("000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theStylesFollowTheDarkModeOfTheApp() throws Exception {
        AppActivity activity = start();
        // Committed before opening, so the first styles read are the light ones.
        PrefsHelper.getPreferences(activity).edit().putString("com.daltalin.core.pref.dark_mode", "off").commit();
        SpannableText text = open(activity, "Theme.kt", "fun main() {}\n");
        Object light = styled(text, "fun").get("fun");
        PrefsHelper.getPreferences(activity).edit().putString("com.daltalin.core.pref.dark_mode", "on").commit();
        Object dark = light;
        // Rereads the style of fun for up to 300 rounds until it differs from the light one.
        // styled itself also polls, so the wait can be long.
        for (int i = 0; i < 300 && light.equals(dark); i++) {
            dark = styled(text, "fun").get("fun");
        }
        assertNotNull(dark);
        assertTrue(light + " " + dark, !light.equals(dark));
    }

    @Test
    public void withHighlightingTurnedOffTheTextStaysUnstyled() throws Exception {
        AppActivity activity = start();
        PrefsHelper.getPreferences(activity).edit()
                .putBoolean("com.daltalin.lang.kotlin.pref.syntax_highlighting", false).commit();
        SpannableText text = open(activity, "Off.kt", "fun main() {}\n");
        // Fifty idle rounds give any highlighting time to run before checking that there is no
        // grammar and no TokenMark span.
        for (int i = 0; i < 50; i++) {
            idle();
        }
        assertNull(LanguageSetup.of(text).getGrammar());
        assertTrue(text.store.registry.records.stream().noneMatch(r -> r.span instanceof TokenMark));
    }

    @Test
    public void aClosingBracketTypedBeforeTheSameOneStepsOverIt() throws Exception {
        AppActivity activity = start();
        SpannableText text = open(activity, "Pairs.kt", "x\n");
        CursorUtils.moveCursorTo(text, 1);
        type(text, "[");
        // Typing [ inserts the pair [] with the caret between the brackets.
        assertEquals("x[]\n", text.toString());
        type(text, "]");
        assertEquals("x[]\n", text.toString());
        // Typing ] right before the same bracket leaves the text unchanged and only moves the
        // caret past it, to 3.
        assertEquals(3, (int) CursorUtils.getSelectionOf(text));
    }

    @Test
    public void voidTagsAndClosingTagsGetNoClosingTag() throws Exception {
        AppActivity activity = start();
        SpannableText text = open(activity, "void.html", "<p>\n");
        // Offset 3 is just after <p>. A void tag such as br gets no closing tag, and neither does
        // a closing tag typed by hand.
        CursorUtils.moveCursorTo(text, 3);
        type(text, "<br></p>");
        assertEquals("<p><br></p>\n", text.toString());
    }
}
