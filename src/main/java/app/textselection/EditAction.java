package app.textselection;

import android.content.Intent;
import chars.CharUtils;
import classindex.DeclarationNode;
import classindex.DeclarationRange;
import com.daltalin.core.CoreContext;
import com.github.javaparser.Position;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.nodeTypes.NodeWithRange;
import editor.Delimiter;
import errors.UnknownFileTypeException;
import app.files2.FileConfiguration;
import app.files2.SortField;
import app.files2.SortOrder;
import filters.EditorSpanFilter;
import indent.CommentStyle;
import packages.PackageChecks;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;
import app.mapper.SpanMapper;
import app.editor.tasks.SourceEdits;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import tree.EndSpanFilter;
import app.text.tree.StyledSpan;
import app.files.AndroidUtils;

public final class EditAction implements B7.e_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public EditAction(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int start = (Integer) obj;
                int end = (Integer) obj2;
                SpannableText source = (SpannableText) this.extra;
                CharSequence sequence = source.subSequence(start, end);
                ((SpannableText) this.target).append2(sequence);
                source.delete(start, end);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int start = (Integer) obj;
                int end = (Integer) obj2;
                CharSequence sequence = ((SpannableEditor) this.extra).subSequence(start, end);
                ((SpannableText) this.target).append2(sequence);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int start = (Integer) obj;
                int end = (Integer) obj2;
                SpannableEditor spannableEditor = (SpannableEditor) this.target;
                kotlin.sequences.Sequence spans;
                if (start == end) {
                    int before;
                    if (start > 0 && !SourceEdits.isNewlineAt(before = start - 1, spannableEditor)) {
                        spans = spannableEditor.getSpans(before, start, StyledSpan.class);
                    } else {
                        int after = start + 1;
                        if (after <= spannableEditor.length()) {
                            spans = spannableEditor.getSpans(start, after, StyledSpan.class);
                        } else {
                            // Caret at the very end of the text
                            boolean endsWithNewline = SourceEdits.isNewlineAt(spannableEditor.length() - 1, spannableEditor);
                            Character lastChar = K7.m_2.z0(spannableEditor.length() - 1, spannableEditor);
                            boolean endsWithVerticalTab = lastChar != null && lastChar.charValue() == '\u000b';
                            J7.h_2 filtered = J7.m_2.a0(
                                    spannableEditor.findSpans(spannableEditor.length(), spannableEditor.length(), StyledSpan.class),
                                    new EndSpanFilter(endsWithNewline, endsWithVerticalTab, spannableEditor));
                            SpanMapper mapper = new SpanMapper(3);
                            spans = new J7.c_2(filtered, mapper, 4);
                        }
                    }
                } else {
                    spans = J7.m_2.a0(spannableEditor.getSpans(start, end, StyledSpan.class),
                            new EditorSpanFilter(spannableEditor, start, end));
                }
                ArrayList arrayList = (ArrayList) this.extra;
                for (Iterator iterator = spans.iterator(); iterator.hasNext();) {
                    Object span = iterator.next();
                    arrayList.add(span);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Intent intent = (Intent) obj2;
                CoreContext coreContext = (CoreContext) this.target;
                if (!PackageChecks.canInstallPackages(coreContext.getPackageManager())) {
                    // string resource id
                    AndroidUtils.showToastResId(coreContext, 2131886302);
                } else {
                    coreContext.openFile((File) this.extra);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                SortField sortField = (SortField) obj;
                SortOrder sortOrder = (SortOrder) obj2;
                FileConfiguration fileConfiguration = FileConfiguration.copy$default((FileConfiguration) this.extra, null, null, sortField, sortOrder, null, 243);
                ((B7.c_2) this.target).k(fileConfiguration);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Continues a block comment on the line after the given position
                int position = (Integer) obj;
                int lineStart = position + 1;
                SpannableText spannableText = (SpannableText) this.target;
                int contentStart;
                firstNonBlank: {
                    if (lineStart >= 0 && lineStart < spannableText.buffer.length()) {
                        int length = spannableText.buffer.length();
                        for (contentStart = lineStart; contentStart < length; contentStart++) {
                            char c = spannableText.buffer.charAt(contentStart);
                            if (!CharUtils.isWhitespace(c) || c == '\n' || c == '\u000b') {
                                break firstNonBlank;
                            }
                        }
                        contentStart = spannableText.buffer.length();
                    } else {
                        contentStart = lineStart;
                    }
                }
                CommentStyle commentStyle = (CommentStyle) this.extra;
                int ordinal = commentStyle.kind.ordinal();
                String str = commentStyle.prefix;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new UnknownFileTypeException();
                    }
                    spannableText.replace(lineStart, contentStart, str + "* ");
                    CursorUtils.moveCursorTo(spannableText, str.length() + lineStart + 2);
                } else {
                    Character lastChar;
                    if (str.length() == 0) {
                        lastChar = null;
                    } else {
                        lastChar = str.charAt(str.length() - 1);
                    }
                    char indentChar;
                    if (lastChar != null) {
                        indentChar = lastChar;
                    } else {
                        indentChar = ' ';
                    }
                    spannableText.replace(lineStart, contentStart, str + indentChar + "* ");
                    int lineEnd = SourceEdits.lineEndOf(lineStart, spannableText);
                    closing: {
                        if (lineEnd != spannableText.buffer.length()) {
                            int next = lineEnd + 1;
                            nextNonBlank: {
                                if (next >= 0 && next < spannableText.buffer.length()) {
                                    int length = spannableText.buffer.length();
                                    for (; next < length; next++) {
                                        char c = spannableText.buffer.charAt(next);
                                        if (!CharUtils.isWhitespace(c) || c == '\n' || c == '\u000b') {
                                            break nextNonBlank;
                                        }
                                    }
                                    next = spannableText.buffer.length();
                                }
                            }
                            // The next line already continues the comment
                            Character nextChar = K7.m_2.z0(next, spannableText);
                            if (nextChar != null && nextChar.charValue() == '*') {
                                break closing;
                            }
                        }
                        spannableText.replace(lineEnd, lineEnd, "\n" + str + indentChar + "*/");
                    }
                    CursorUtils.moveCursorTo(spannableText, str.length() + lineStart + 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int start = (Integer) obj;
                int end = (Integer) obj2;
                if (end - start == 1) {
                    SpannableText spannableText = (SpannableText) this.target;
                    if (spannableText.buffer.charAt(start) == ((Delimiter) this.extra).close) {
                        spannableText.delete(start, end);
                        CursorUtils.moveCursorTo(spannableText, end);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                DeclarationNode declarationNode = (DeclarationNode) obj;
                NodeWithRange range = (Node) obj2;
                Optional begin = range.getBegin();
                Position beginPosition = (Position) begin.orElse(null);
                String source = (String) this.extra;
                int startOffset = beginPosition != null
                        ? SourceEdits.offsetOfLine(beginPosition.line - 1, source) + beginPosition.column - 1 : -1;
                Optional end = range.getEnd();
                Position endPosition = (Position) end.orElse(null);
                int endOffset = endPosition != null
                        ? SourceEdits.offsetOfLine(endPosition.line - 1, source) + endPosition.column - 1 : -1;
                DeclarationRange declarationRange = new DeclarationRange(declarationNode, startOffset, endOffset);
                ((ArrayList) this.target).add(declarationRange);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
