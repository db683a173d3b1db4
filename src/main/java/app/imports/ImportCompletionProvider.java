package app.imports;

import app.editor.CompletionSource;

import app.editor.tasks.SpanTreeNode;
import app.editor.tasks.SourceEdits;

import app.lang.index.IndexHolder;

import app.recycler.util.RecyclerViewUtils;

import app.text.search.TextKt;

import chars.CharPredicates;

import classindex.ClassNode;
import classindex.ConstructorNode;
import classindex.DeclarationNode;
import classindex.Resolution;
import classindex.FieldNode;
import classindex.MethodNode;
import classindex.PackageNode;
import classindex.SqlClassIndex;

import com.daltalin.core.CoreContext;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.SuperExpr;

import completion.CompletionItems;

import compose.StringBuilders;

import cursor.CharCursor;

import errors.UnknownFileTypeException;

import format.StringFormatter;

import iterators.ListCursor;

import runtime.Checks;

import scanning.CursorFactory;

import app.subscription.ComposableAction;

import spans.SpanUtils;

import util.EmptyLists;
import util.ListWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

public final class ImportCompletionProvider implements CompletionSource {

  public final CoreContext context;
  public final int kind;

  public ImportCompletionProvider(CoreContext context, int kind) {
    this.kind=kind;
    switch(kind){
      case 1:
      Checks.checkParameter("context", context);
      this.context = context;
      break;
      default:
      Checks.checkParameter("context", context);
      this.context = context;
    }
  }

  public static String qualifiedNameAt(SpanTreeNode text, int position) {
    CharCursor cursor = CursorFactory.createCursor(position, text);
    int whitespaceCount = 0;
    while (true) {
      Character ch = TextKt.charOrNull(cursor.position - 1, (CharSequence) cursor.text);
      if (ch == null || !CharPredicates.isWhitespace(ch)) {
        break;
      }
      whitespaceCount++;
      cursor.previous();
    }
    if (whitespaceCount > 0 && isImportStart(cursor)) {
      return "";
    }
    cursor.moveTo(position);
    ArrayList<String> parts = new ArrayList<String>();
    StringBuilder currentPart = new StringBuilder();

    // Walks backwards from the caret; name segments are collected reversed.
    loop: while (true) {
      boolean dotSeen = false;
      while (true) {
        if (cursor.hasPrevious()) {
          char prevChar = cursor.previous();
          if (!Character.isLetterOrDigit(prevChar)) {
            if (prevChar == '.') {
              if (currentPart.length() > 0) {
                String part = currentPart.reverse().toString();
                Checks.checkExpression("toString(...)", part);
                parts.add(part);
                currentPart.setLength(0);
              }
              dotSeen = true;
              continue;
            }
            if (CharPredicates.isWhitespace(prevChar)) {
              if (currentPart.length() > 0) {
                String part = currentPart.reverse().toString();
                Checks.checkExpression("toString(...)", part);
                parts.add(part);
                currentPart.setLength(0);
              }
              continue;
            }
            return null;
          }
          if (parts.isEmpty() || currentPart.length() != 0 || dotSeen) {
            currentPart.append(prevChar);
            continue loop;
          }
          cursor.next();
        }
        if (!isImportStart(cursor)) {
          return null;
        }
        ListIterator iter = (ListIterator) ((ListCursor) new ListWrapper(parts).iterator()).iterator;
        Object result = null;
        if (iter.hasPrevious()) {
          result = iter.previous();
          while (iter.hasPrevious()) {
            String item = (String) iter.previous();
            result = (String) result + "." + item;
          }
        }
        return (String) result;
      }
    }
  }

  /** Checks whether the text before the cursor is an {@code import} or {@code import static} keyword. */
  public static final boolean isImportStart(CharCursor cursor) {
    l1:
    {
      if (CursorFactory.matchKeyword(cursor, "static")) {
        do {
          if (!cursor.hasPrevious()) {
            break l1;
          }
        } while (CharPredicates.isWhitespace(cursor.previous()));

        cursor.next();
      }
    }
    if (!CursorFactory.matchKeyword(cursor, "import")) {
      return false;
    }
    Character ch;
    if (cursor.hasPrevious()) {
      ch = Character.valueOf(cursor.previous());
    } else ch = null;
    return ch == null || !Character.isLetterOrDigit(ch.charValue());
  }

  public static int findExpressionStart(SpanTreeNode text, int userCaret) {
    if (userCaret == 0) return 0;

    CharCursor cursor = CursorFactory.createCursor(userCaret, text);
    boolean expectingSegment = true;

    while (cursor.hasPrevious()) {
      char ch = cursor.previous();

      if (CharPredicates.isWhitespace(ch)) {
        // keep going
      } else if (ch == '.') {
        expectingSegment = true;
      } else if (ch == ')') {
        if (expectingSegment) {
          if (!skipArguments(cursor)) return -1;
        } else {
          return cursor.position + 1;
        }
        expectingSegment = false;
      } else if (ch == '"') {
        while (true) {
          if (!cursor.hasPrevious()) return -1;
          if (cursor.previous() == '"' && !isEscapedChar(cursor)) break;
        }
        expectingSegment = false;
      } else if (ch == '\'') {
        while (true) {
          if (!cursor.hasPrevious()) return -1;
          if (cursor.previous() == '\'' && !isEscapedChar(cursor)) break;
        }
        expectingSegment = false;
      } else if (Character.isLetterOrDigit(ch)) {
        expectingSegment = false;
      } else {
        return cursor.position + 1;
      }
    }
    return 0;
  }

  public static final boolean isEscapedChar(CharCursor cursor) {
    if (!cursor.hasPrevious()) return false;

    int position = cursor.position;
    boolean isBackslash = cursor.previous() == '\\';
    boolean escaped = isBackslash && !isEscapedChar(cursor);

    if (!escaped) {
      cursor.moveTo(position);
    }
    return escaped;
  }

  public static final boolean skipArguments(CharCursor cursor) {
    l1:
    while (cursor.hasPrevious()) {
      char ch = cursor.previous();
      switch (ch) {
        case ')':
          if (!skipArguments(cursor)) return false;
          break;

        case '"':
          while (cursor.hasPrevious()) {
            if (cursor.previous() == '"' && !isEscapedChar(cursor)) continue l1;
          }
          return false;

        case '\'':
          while (cursor.hasPrevious()) {
            if (cursor.previous() == '\'' && !isEscapedChar(cursor)) continue l1;
          }
          return false;

        case '(':
          return true;
      }
    }
    return false;
  }

  @Override
  public final boolean canComplete(SpanTreeNode text, int position) {
    switch(kind){
      case 0:
    Character ch  = TextKt.charOrNull(position - 1, text);
    if (ch != null && ch == '.') {
      return true;
    } else return false;
      default:
    return qualifiedNameAt(text, position) != null;
    } 
  }

  @Override
  public final List complete(SpanTreeNode text, int position) {
    List result = EmptyLists.EMPTY;
    switch(kind){
      case 0:
    String receiver;
    final int exprStart = findExpressionStart(text, position);
    if (exprStart != -1) {
      receiver = TextKt.trim(TextKt.beforeLast(TextKt.trim(SpanUtils.textBetween(exprStart, position, text)).toString(), ".")).toString();
    } else receiver = null;

    if (receiver != null) {
      final int caret = findExpressionStart(text, position);

      StringBuilder sb = new StringBuilder((CharSequence) text);
      sb.delete(caret, position);

      final String code = sb.toString();
      Checks.checkExpression("toString(...)", code);
      int lineBase = SourceEdits.LINE_BASE;
      // Line breaks before the expression; -1 when the offset is out of range.
      int line = -1;
      if (caret >= 0 && caret <= sb.length()) {
        line = 0;
        for (int i = 0; i < caret; i++) {
          char charAt = sb.charAt(i);
          if (charAt == '\n' || charAt == '\u000b') {
            line++;
          }
        }
      }

      final SqlClassIndex index = IndexHolder.index;
      if (index == null) return result;

      final Expression expr;
      try {
        expr = receiver.equals("super") ? new SuperExpr() : StaticJavaParser.parseExpression(receiver);
      } catch (Exception e) {
        return result;
      }

      CompilationUnit cu = null;
      try {
        cu = StaticJavaParser.parse(code);

      } catch(Exception e) {
        e.printStackTrace();
      }

      Checks.checkNotNull(expr);
      Resolution resolution = RecyclerViewUtils.resolveExpression(expr, index, new ComposableAction(cu, line, index));

      List children;
      if (resolution == null) {
        children = index.listChildren(receiver);
      } else {
        Iterable members = (Iterable) RecyclerViewUtils.collectMembers(resolution.type, index);
        ArrayList visible = new ArrayList<>();
        for (Object member : members) {
          DeclarationNode node = (DeclarationNode) member;
          // A static access only offers classes and static members.
          if (resolution.isStatic && !(node instanceof ClassNode) && (node.getModifiers() & 8) == 0) {
            continue;
          }
          visible.add(member);
        }
        HashSet set = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object member : visible) {
          DeclarationNode node = (DeclarationNode) member;
          String key;
          if (node instanceof PackageNode) {
            key = "Package(" + node.getQualifiedName() + ")";
          } else if (node instanceof ClassNode) {
            key = "Class(" + node.getQualifiedName() + ")";
          } else if (node instanceof FieldNode) {
            FieldNode field = (FieldNode) node;
            key = (field.modifiers & 8) == 0 ? StringFormatter.appendAndClose(new StringBuilder("Field("), field.name, ')')
                    : field.toString();
          } else if (node instanceof ConstructorNode) {
            key = ((ConstructorNode) node).toString();
          } else {
            if (!(node instanceof MethodNode)) {
              throw new UnknownFileTypeException();
            }
            MethodNode method = (MethodNode) node;
            key = (method.modifiers & 8) == 0
                    ? StringBuilders.appendAndClose(new StringBuilder("Method(name=").append(method.name)
                    .append(", parameters="), method.parameters, ')') : method.toString();
          }
          if (set.add(key)) {
            distinct.add(member);
          }
        }
        children = distinct;
      }

      return CompletionItems.create(children, context);
    } else return result;
    default:
    String prefix = qualifiedNameAt(text, position);
      if (prefix != null) {
        SqlClassIndex index = IndexHolder.index;
        if (index != null) {
          List nodes = TextKt.isBlank(prefix) ? index.listChildren(null) : index.listChildren(prefix);
          result = CompletionItems.create(nodes, context);
        }
      }
      return result;
    }
    
  }
}
