package app.subscription;

import android.webkit.ConsoleMessage;

import app.console.ConsoleState;
import app.editing.EditingViews;
import app.editor.compose.EditorComposables;
import app.editor.selection.Selections;
import app.text.tree.MarkSpan;
import app.editor.tasks.SpannableText;
import app.editor.text.SpanRange;
import app.editor.text.TextLines;
import app.editor.ui.BrainfuckRunner;
import app.files2.FileEntry;
import app.layouts.GroupLayouts;
import app.menu.MenuEntry;
import app.menu.MenuHost;
import app.menu.MenuModel;
import app.menu.SheetModel;
import app.menu.panels.MenuPanel;
import app.menu.ui.MenuComposables;
import app.panels.PanelState;
import app.preview.PreviewGroup;
import app.preview.PreviewItem;
import app.settings.SettingsItem;
import app.setup.SetupUtils;
import app.sheets.SheetComposables;
import app.state.SheetState;
import app.terminal.TerminalState;
import app.widgets.Panels;
import app.widgets.Screens;

import chars.CharClasses;
import checks.NullChecks;
import classindex.SymbolItem;
import classindex.SqlClassIndex;
import classindex.ClassType;
import classindex.ReferenceFinder;
import classindex.Resolution;
import collections.EmptyLists;
import collections.ListUtils;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;
import com.daltalin.core.AppFrame;
import com.daltalin.core.CoreContext;
import com.daltalin.core.MenuRenderer;
import com.daltalin.editor.EditorWindow;
import com.daltalin.terminal.AbstractTerminalWindow;
import com.daltalin.util.terminal.TerminalView;
import com.github.javaparser.ast.CompilationUnit;

import editor.indent.IndentEndMarker;
import editor.indent.IndentMarker;
import editor.indent.IndentRange;
import editor.indent.TextIndenter;

import graphics.IconImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambda.ComposableContent;

import runtime.ComposeContext;
import runtime.ComposerUtils;

import strings.Messages;

import textutil.CharSequences;

import ui.UiModifier;

import java.util.ArrayList;

/**
 * Two-argument callback whose behaviour is selected by {@link #kind}: composable restart
 * callbacks, the indentation fix-up after a line edit (kind 20) and the resolver of a simple
 * class name (any other kind).
 */
public final class ComposableAction implements Function2 {
  public final int kind;
  public final int flags;
  public final Object target;
  public final Object arg;

  public ComposableAction(int flags, SpannableText target, TextIndenter arg) {
    this.kind = 20;
    this.flags = flags;
    this.target = target;
    this.arg = arg;
  }

  public ComposableAction(CompilationUnit target, int flags, SqlClassIndex arg) {
    this.kind = 26;
    this.target = target;
    this.flags = flags;
    this.arg = arg;
  }

  public ComposableAction(Object target, Object arg, int flags, int kind) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    switch (this.kind) {
      case 0:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((SubscriptionScreen) this.target).PlanList((Function1) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 1:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((AbstractTerminalWindow) this.target).TerminalPane((TerminalView) arg, (compose.ComposeContext) composer, changed);
          return Unit.INSTANCE;
        }
      case 2:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((AbstractTerminalWindow) this.target).SessionBar((TerminalState) arg, (compose.ComposeContext) composer, changed);
          return Unit.INSTANCE;
        }
      case 3:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).getClass();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ComposableContent content = (ComposableContent) arg;
          EditorComposables.textArea((SpannableText) this.target, content, composer, changed);
          return Unit.INSTANCE;
        }
      case 4:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).getClass();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          Screens.panel((PanelState) this.target, (ComposableContent) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 5:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((MenuRenderer) this.target).renderMenu((MenuModel) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 6:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((MenuRenderer) this.target).renderEntry((MenuEntry) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 7:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).getClass();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ComposableContent content = (ComposableContent) arg;
          ((AppFrame) this.target).Content(content, composer, changed);
          return Unit.INSTANCE;
        }
      case 8:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((BrowserWindow) this.target).showConsoleMessage((ConsoleMessage) arg, (V.p_2) composer, changed);
          return Unit.INSTANCE;
        }
      case 9:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).getClass();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((BrowserWindow) this.target).ProgressIndicator((app.flow2.r_2) arg, (V.p_2) composer, changed);
          return Unit.INSTANCE;
        }
      case 10:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((BrainfuckConsoleWindow) this.target).drawTerminalView((app.editor.view.SettingsState) arg, (V.p_2) composer, changed);
          return Unit.INSTANCE;
        }
      case 11:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          Panels.console((CoreContext) this.target, (ConsoleState) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 12:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          EditorComposables.iconButton((Function0) this.target, (IconImage) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 13:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).getClass();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          EditorComposables.previewRow((PreviewItem) this.target, (String) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 14:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          SetupUtils.labeled((String) this.target, (Function2) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 15:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          MenuComposables.hostMenu((MenuHost) this.target, (Function1) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 16:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).getClass();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ComposableContent content = (ComposableContent) arg;
          GroupLayouts.group((PreviewGroup) this.target, content, composer, changed);
          return Unit.INSTANCE;
        }
      case 17:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          SheetComposables.sheet((SheetModel) this.target, (Function1) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 18:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          SheetComposables.sheetWithState((SheetModel) this.target, (SheetState) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 19:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          Panels.fileRow((FileEntry) this.target, (Function0) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 20:
        {
          int start = (Integer) o;
          int end = (Integer) o1;
          SpannableText text = (SpannableText) this.target;
          int mode = this.flags;
          MarkSpan mark;
          if (mode == 1 && TextLines.isLineStart(start, text)) {
            mark = new MarkSpan();
            text.setSpan(mark, start, end, 0);
          } else {
            mark = null;
          }
          int indent = TextLines.lineStart(start, text);
          // Move past the leading blanks of the line, stopping at a line break.
          skipBlanks: {
            if (indent >= 0 && indent < text.buffer.length()) {
              int length = text.buffer.length();
              for (; indent < length; indent++) {
                char ch = text.buffer.charAt(indent);
                if (!CharClasses.isWhitespace(ch) || ch == '\n' || ch == '\u000b') {
                  break skipBlanks;
                }
              }
              indent = text.buffer.length();
            }
          }
          TextIndenter indenter = (TextIndenter) arg;
          if (mode > 0) {
            IndentRange[] ranges = indenter.ranges();
            int length = ranges.length;
            int i = 0;
            while (i < length) {
              IndentRange range = ranges[i];
              IndentMarker open = range.open;
              if (open == null || open.start != indent || open.end != end) {
                IndentEndMarker close = range.close;
                if (close == null || close.start != indent || close.end != end) {
                  i++;
                  continue;
                }
              }
              indenter.reindent(start, indenter.ranges());
              break;
            }
          }
          if (mark != null) {
            SpanRange markRange = text.findRange(mark);
            int markStart;
            if (markRange != null) {
              markStart = markRange.bounds.start;
            } else {
              markStart = -1;
            }
            int markEnd;
            if (markRange != null) {
              markEnd = markRange.bounds.end;
            } else {
              markEnd = -1;
            }
            text.removeSpan(mark);
            if (markStart != -1) {
              IndentRange[] ranges = indenter.ranges();
              int lineStart = TextLines.lineStart(markStart, text);
              int firstChar;
              skipMarkBlanks: {
                if (lineStart >= 0 && lineStart < text.buffer.length()) {
                  int length = text.buffer.length();
                  for (firstChar = lineStart; firstChar < length; firstChar++) {
                    char ch = text.buffer.charAt(firstChar);
                    if (!CharClasses.isWhitespace(ch) || ch == '\n' || ch == '\u000b') {
                      break skipMarkBlanks;
                    }
                  }
                  firstChar = text.buffer.length();
                } else {
                  firstChar = lineStart;
                }
              }
              MarkSpan cursorMark = new MarkSpan();
              Character next = CharSequences.charAtOrNull(markEnd, text);
              char nextChar;
              if (next != null && CharClasses.isWhitespace(next) && (nextChar = next.charValue()) != '\n'
                  && nextChar != '\u000b' && firstChar == markStart) {
                text.setSpan(cursorMark, markEnd, markEnd, 4);
                text.insert(markEnd, text.buffer.slice(lineStart, markStart));
                indenter.reindent(markStart, ranges);
                Selections.setCursor(text, text.getSpanStart(cursorMark));
              } else {
                text.setSpan(cursorMark, markEnd, markEnd, 1);
                int rangeStart = TextLines.lineStart(markStart, text);
                int rangeEnd = TextLines.lineEnd(markStart, text);
                int length = ranges.length;
                int index = 0;
                search: while (true) {
                  if (index < length) {
                    IndentRange range = ranges[index];
                    IndentMarker open = range.open;
                    if (open == null) {
                      IndentEndMarker close = range.close;
                      index++;
                      continue;
                    }
                    int openStart = open.start;
                    int openEnd = open.end;
                    if (openStart > openEnd) {
                      String s = Messages.concat("the start ", openStart, " is greater than the end ", openEnd);
                      throw new IllegalArgumentException(s.toString());
                    }
                    if (rangeStart > rangeEnd) {
                      String s = Messages.concat("The start2 ", rangeStart, " is greater than the end2 ", rangeEnd);
                      throw new IllegalArgumentException(s.toString());
                    }
                    if ((rangeStart > openStart || openStart >= rangeEnd) && (openStart > rangeStart || rangeStart >= openEnd)
                        && openStart != rangeStart && openEnd != rangeEnd) {
                      IndentEndMarker close = range.close;
                      index++;
                      continue;
                    }
                    int count = ranges.length;
                    for (int j = 0; j < count; j++) {
                      IndentRange other = ranges[j];
                      IndentMarker otherOpen = other.open;
                      IndentEndMarker otherClose = other.close;
                      if (otherClose != null && otherClose.start == markEnd) {
                        text.insert(markEnd, "\n");
                        indenter.reindent(markEnd + 1, indenter.ranges());
                        ranges = indenter.ranges();
                        break search;
                      }
                    }
                  }
                  int count = ranges.length;
                  for (int j = 0; j < count; j++) {
                    IndentRange other = ranges[j];
                    IndentMarker otherOpen = other.open;
                    IndentEndMarker otherClose = other.close;
                    if (otherClose != null && otherClose.start == markEnd) {
                      indenter.reindent(markStart, ranges);
                      ranges = indenter.ranges();
                      break;
                    }
                  }
                  break;
                }
                int spanStart = text.getSpanStart(cursorMark);
                Selections.setCursor(text, spanStart);
                indenter.reindent(spanStart, ranges);
              }
              text.removeSpan(cursorMark);
            }
          }
          return Unit.INSTANCE;
        }
      case 21:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).getClass();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          MenuComposables.settingsSection((SettingsItem) this.target, (ComposableContent) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 22:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((MenuPanel) this.target).Content((MenuModel) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 23:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((EditorWindow) this.target).EditorContent((SpannableText) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 24:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          EditingViews.editorArea((CoreContext) this.target, (SpannableText) arg, composer, changed);
          return Unit.INSTANCE;
        }
      case 25:
        {
          ComposeContext composer = (ComposeContext) o;
          ((Integer) o1).intValue();
          int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
          ((BrainfuckRunner) this.target).ShowItem((SymbolItem) arg, composer, changed);
          return Unit.INSTANCE;
        }
      default:
        {
          String name = (String) o;
          int position = (Integer) o1;
          NullChecks.checkParameter("name", name);
          Resolution resolution;
          if (CharSequences.containsChar(name, '.')) {
            resolution = new Resolution(new ClassType(name, EmptyLists.EMPTY), true);
          } else {
            ArrayList list = new ArrayList<>();
            String qualified = "java.lang.".concat(name);
            SqlClassIndex index = (SqlClassIndex) arg;
            if (index.hasClass(qualified)) {
              list.add(new Resolution(new ClassType("java.lang.".concat(name)), true));
            }
            CompilationUnit unit = (CompilationUnit) this.target;
            if (unit != null) {
              new ReferenceFinder(name, position, this.flags, unit, index, list).visitPreOrder(unit);
            }
            resolution = (Resolution) ListUtils.firstOrNull(list);
          }
          return resolution;
        }
    }
  }
}
