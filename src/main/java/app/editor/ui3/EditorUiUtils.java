package app.editor.ui3;

import activity.BackDispatcher;
import activity.DispatcherOwner;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.ModifierActions;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.work.impl.WorkDatabase;

import archive.ArchiveNode;
import archive.ArchiveSource;
import archive.PrefixFilter;

import backhandler.BackCallback;
import backhandler.BackHandlerRestart;
import backhandler.DispatcherLocals;
import backhandler.EnableEffect;

import browser.ClickAction;
import browser.EntryViews;
import browser.ExpandAction;
import browser.LongPressAction;
import browser.OrderedItem;

import builders.EntryList;

import changes.OperationStack;

import checks.Equality;

import collect.CollectionSizes;
import collect.Iterables;
import collect.Lists;
import collect.MutableLists;

import com.google.android.gms.internal.measurement.OrderingHolder;

import common.Utilities;

import composables.ComposableLambdaFactory;
import composables.ContentLambda;

import configs.ConfigUpdate;

import kotlin.coroutines.Continuation;

import drawcache.DrawCacheScope;

import drawscope.CanvasDrawScope;
import drawscope.DrawOps;
import drawscope.DrawParams;

import app.ui.helpers.UiHelpers;

import errors.UnmatchedBranchError;

import app.files2.ContentLoadJob;
import filetree.DirectoryContent;
import app.files2.EditorState;
import app.files2.EmptyStateContent;
import filetree.EntryOrder;
import app.files2.FileConfiguration;
import app.files2.FileEntry;
import app.files2.FileNode;
import filetree.FileRowRestart;
import app.files2.LoadFileJob;
import app.files2.NodeProvider;
import app.files2.ReloadTask;
import filetree.RootEntry;
import app.files2.ScreenFactory;
import app.files2.SelectSingleFileMode;
import app.files2.SortOrder;
import app.files2.SortField;
import filetree.SortOrders;
import app.files2.StateAction;
import filetree.StateCallback;
import app.files2.TaskAction;
import app.files2.ToolbarContent;

import flow.ScopeChannel;

import focus.BoundsProvider;

import fonts.FontWeights;

import functions.ActionCallback;
import functions.AsyncFunction;
import functions.OneArgFunction;

import geom.SizeMath;

import geometry.Bounds;

import grammar.RuleGroup;
import grammar.RuleNode;
import app.textmate.TextMateRule;

import graphics.AndroidImage;
import graphics.Colors;
import graphics.DrawCanvas;
import graphics.GraphicsKit;
import graphics.ImageCanvas;
import graphics.SolidBrush;

import haptics.Haptics;

import helpers.ComposeNodeUpdater;

import immutable.ItemCollection;

import input.EditingValue;

import intrinsics.CoroutineState;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.IndexedEffect;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Spacers;

import listing.DirectoryListing;

import app.recycler.util.RecyclerViewUtils;

import mappers.ValueMapper;

import app.marker.Session;
import marker.SpanRequest;

import material.ButtonSupport;
import material.ColorScheme2;
import material.ColorSchemeLocals;
import material.TextRenderer;

import measure.MeasureRules;

import modifier.Alignments;
import modifier.Anchor;
import modifier.BiasAnchor;
import modifier.EmptyModifier;
import modifier.HorizontalAlignment;
import app.flow2.Modifier2;
import modifier.Modifiers;
import modifier.NodeBase;
import modifier.VerticalAlignment;

import net.CachePolicy;
import net.HeaderList;
import net.PathRecorder;

import netutil.NetUtil;

import node.ComposeNodeFactory;
import node.ComposeNodeFactory2;
import node.LayoutNodeRef;
import node.NodeConstructor;
import node.NodeHandle;
import node.NodeLookup;
import node.NodeSetter;

import offsets.OffsetMath;

import org.apache.commons.compress.archivers.ArchiveEntry;

import orderings.OrderingTuple;

import paging.SourceState;

import platform.PlatformLocals;
import platform.ViewSettings;

import popup.PopupRestart;

import ranges.TextRanges;

import res.ResourceHelpers;

import roots.DefaultRoots;

import runtime.BranchFailure;
import runtime.ComposerCore;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyComposeState;
import runtime.LocalValues;
import runtime.ScopeUpdater;
import runtime.StateHolder;

import scroll.DefaultViewRequester;
import scroll.TraversalKeys;
import scroll.ViewRequester;

import selection.DrawHandleRestart;
import selection.HandleContent;
import selection.HandleDrawer;
import selection.HandlePositionProvider;
import selection.HandleRestart;
import selection.HandleSemantics;
import selection.HandleSizes;
import selection.OffsetSource;

import semantics.PropertyKey;
import semantics.PropertyMap;
import semantics.SemanticsModifiers;

import sequences.FilteredSequence;
import sequences.Sequences;
import sequences.TransformingSequence;

import shapes.OutlineShape;

import shared.FileDialogs;
import shared.WorkRequestInfo;
import shared.WorkSettings;

import snapshots.HistoryStack;

import app.text.tree.FirstThemeSpan;
import app.text.tree.SecondThemeSpan;
import app.text.tree.TextSpan;
import app.text.tree.Theme;

import sql.SqlQuery;

import storage.OrderingPair;
import storage.OrderingSet;
import storage.WorkSpecQueries;

import strings.StringFormatter;

import style.TextAlignment;
import style.TextDirection;

import app.text.search.StringUtils;
import app.text.search.TextKt;

import app.editor.tasks.SpannableEditor;

import app.ui.ActionTask;
import ui.BoundCallback;
import app.ui.SwitchCallback;

import uikit.ActivityLookup;
import uikit.EntryHelpers;

import units.DensityInfo;
import units.Direction;

import vector.CloseNode;
import vector.ImageVector;
import vector.LineToNode;
import vector.MoveToNode;
import vector.RelativeLineNode;
import vector.RelativeVerticalNode;
import vector.VectorBuilder;
import vector.VectorDefaults;

import display.FileViewMode;

import window.PopupOptions;
import window.Popups;

import workimpl.BitmapCache;
import workimpl.WorkChain;

import drawscope.CanvasDrawScope;

/**
 * Holds only static members and is abstract, so its methods are reached through the class name
 * rather than through an instance.
 */
public abstract class EditorUiUtils {

    public static ImageVector cachedIconOne;
    public static ImageVector cachedIconTwo;
    /**
     * Filled by createKeyboardArrowDownIcon on its first call; later calls return this same
     * object, so every caller shares one ImageVector. Despite the get prefix it is a field, and it
     * stays null until the first build.
     */
    public static ImageVector getKeyboardArrowDownIcon;
    /**
     * Cache for createPlayArrowIcon, null until that method first runs and then shared by all of
     * its callers.
     */
    public static ImageVector getPlayArrowIcon;
    /**
     * Cache for createTextSnippetIcon, set on first use and returned unchanged afterwards.
     */
    public static ImageVector getTextSnippetIcon;

    /**
     * Looks key up in the props map of the given PropertyMap and returns the stored object; an
     * absent key and a key mapped to null both yield null, since the conditional passes null
     * through unchanged.
     */
    public static final Object getOrNull(PropertyMap predicate, PropertyKey key) {
        Object v;
        Object x = predicate.props.get(key);
        v = x == null ? null : x;
        return v;
    }

    /**
     * Returns the cached triangle icon, building it on the first call. The path lives in a 24 by
     * 24 viewport: it starts at (8, 5), goes 14 units down to (8, 19), then moves by (11, -7) to
     * (19, 12), and the close node returns to the start, giving a triangle that points right. The
     * built vector is stored in getPlayArrowIcon before it is returned, so the path is only built
     * while that field is null.
     */
    public static final ImageVector createPlayArrowIcon() {
        ImageVector cached = getPlayArrowIcon;
        if (cached != null) {
            return cached;
        }
        // The arguments give the icon name, a 24 by 24 default size and a 24 by 24 viewport; the
        // remaining values are passed to VectorBuilder as given.
        VectorBuilder builder = new VectorBuilder(
                "Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(Colors.baseColor);
        // The initial capacity of 32 is only a sizing hint; four nodes are added below.
        ArrayList nodes = new ArrayList(0x20);
        nodes.add(new MoveToNode(8.0f, 5.0f));
        nodes.add(new RelativeVerticalNode(14.0f));
        nodes.add(new RelativeLineNode(11.0f, -7.0f));
        nodes.add(CloseNode.instance);
        // The finished node list goes in as one path filled with a solid brush of
        // Colors.baseColor, so every node must be added before this call.
        VectorBuilder.addPath(builder, nodes, brush);
        getPlayArrowIcon = builder.build();
        return getPlayArrowIcon;
    }

    /**
     * Reads the PHP syntax highlighting preference, which defaults to true when nothing is stored.
     * The call must run during composition: the read goes through the composer, and the replace
     * group opened here must be closed before returning so the composer's group structure stays
     * aligned on every recomposition.
     */
    public static boolean isPhpSyntaxHighlightingEnabled(ComposerCore composer0) {
        ComposerCore composer1 = (ComposerCore) composer0;
        // The group key is a fixed integer that identifies this call site to the composer;
        // changing it makes the composer treat the group as a new one.
        composer1.startReplaceGroup(-249558792);
        boolean enabled = (Boolean) ComposeNodeUpdater.booleanPreference(composer1, "com.daltalin.lang.php.pref.syntax_highlighting", true, composer1);
        composer1.endGroup(false);
        return enabled;
    }

    /**
     * Python counterpart of isPhpSyntaxHighlightingEnabled, with the same default of true and the
     * same group pairing; only the preference key and group number differ.
     */
    public static boolean isPythonSyntaxHighlightingEnabled(ComposerCore composer0) {
        ComposerCore composer1 = (ComposerCore) composer0;
        composer1.startReplaceGroup(-2090203368);
        boolean enabled = (Boolean) ComposeNodeUpdater.booleanPreference(composer1, "com.daltalin.lang.python.pref.syntax_highlighting", true, composer1);
        composer1.endGroup(false);
        return enabled;
    }

    /**
     * Returns the cached document icon, building it on the first call. The first closed subpath is
     * the page outline, a rounded rectangle from (3, 3) to (21, 21) whose top right corner is cut
     * by the segment between (20.41, 8.41) and (15.58, 3.58). Three more closed subpaths trace
     * bars inside the page. The vector is stored in getTextSnippetIcon before it is returned.
     */
    public static final ImageVector createTextSnippetIcon() {
        ImageVector cached = getTextSnippetIcon;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder(
                "Filled.TextSnippet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(Colors.baseColor);
        // PathRecorder collects the commands below into its nodes list; relative commands are
        // offsets from the previous point, absolute ones are positions in the 24 by 24 viewport.
        PathRecorder path = new PathRecorder(3);
        path.moveTo(20.41f, 8.41f);
        path.lineToRelative(-4.83f, -4.83f);
        path.curveTo(15.21f, 3.21f, 14.7f, 3.0f, 14.17f, 3.0f);
        path.horizontalLineTo(5.0f);
        path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
        // From (3, 5) down 14 units to (3, 19); the relative curve then reaches (5, 21), the
        // horizontal step (19, 21) and the next curve (21, 19), before the outline climbs back to
        // the cut corner.
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(9.83f);
        path.curveTo(21.0f, 9.3f, 20.79f, 8.79f, 20.41f, 8.41f);
        path.close();
        // First bar: from (7, 7) right 7 units to (14, 7), down 2 to (14, 9), back to (7, 9) and
        // up to (7, 7), a 7 by 2 rectangle.
        path.moveTo(7.0f, 7.0f);
        path.horizontalLineToRelative(7.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineTo(7.0f);
        path.close();
        // Lowest bar, spanning x 7 to 17 and y 15 to 17, traced from its bottom right corner.
        path.moveTo(17.0f, 17.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(10.0f);
        path.verticalLineTo(17.0f);
        path.close();
        // Middle bar, spanning x 7 to 17 and y 11 to 13, traced the same way as the lowest one.
        path.moveTo(17.0f, 13.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(10.0f);
        path.verticalLineTo(13.0f);
        path.close();
        // All four subpaths go in as one path with one brush, so they share a single fill.
        VectorBuilder.addPath(builder, path.nodes, brush);
        getTextSnippetIcon = builder.build();
        return getTextSnippetIcon;
    }

    /**
     * Reads whether PHP indentation uses tabs; unlike the highlighting flag, this preference
     * defaults to false.
     */
    public static boolean isPhpUseTabsForIndenting(ComposerCore composer0) {
        ComposerCore composer1 = (ComposerCore) composer0;
        composer1.startReplaceGroup(1730914599);
        boolean enabled = (Boolean) ComposeNodeUpdater.booleanPreference(composer1, "com.daltalin.lang.php.pref.use_tabs_for_indenting", false, composer1);
        composer1.endGroup(false);
        return enabled;
    }

    /**
     * Python counterpart of isPhpUseTabsForIndenting, also defaulting to false.
     */
    public static boolean isPythonUseTabsForIndenting(ComposerCore composer0) {
        ComposerCore composer1 = (ComposerCore) composer0;
        composer1.startReplaceGroup(-1773157239);
        boolean enabled = (Boolean) ComposeNodeUpdater.booleanPreference(composer1, "com.daltalin.lang.python.pref.use_tabs_for_indenting", false, composer1);
        composer1.endGroup(false);
        return enabled;
    }

    /**
     * Sends a span request for the range from start to end over the session's channel, in
     * continuation-passing form. If the send suspends, the suspension marker goes back to the
     * caller so the coroutine machinery can resume through continuation later; if it completes at
     * once, Unit is returned. A session without a channel is rejected with IllegalStateException
     * before anything is sent.
     */
    public static Object invokeInScope(Session session, TextSpan span, int start, int end, Continuation continuation) {
        ScopeChannel scope = session.scope;
        if (scope == null) {
            throw new IllegalStateException("The scope is invalid");
        }
        // The request bundles the span with the session's target, text and attributes, so those
        // session fields are read at the moment of sending.
        Object result = scope.send(new SpanRequest(
                span, session.target, session.text, start, end, 0, session.attributes), continuation);
        // Identity comparison is enough here because the suspension marker is one shared object;
        // any other result means the send already finished, and that value is replaced by Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the node for one path inside an archive, together with its children. Example: with
     * rootPath "/sd/a.zip" and relPath "docs/readme.txt", fullPath is "/sd/a.zip/docs/readme.txt"
     * and name is "readme.txt". The entry whose name equals relPath exactly supplies the directory
     * flag, size and date; the child list is built from entries whose names start with relPath
     * followed by a slash.
     */
    public static ArchiveNode createArchiveNode(String path0, ArchiveSource source) {
        Equality.checkParameter("relPath", path0);
        Equality.checkParameter("archive", source);
        // The archive root and relative path are joined with one slash; an empty relPath gives a
        // path ending in a slash and therefore an empty name.
        String fullPath = source.rootPath + '/' + path0;
        int lastSlash = TextKt.lastIndexOf(fullPath, '/', 0, 6);
        String name = fullPath.substring(lastSlash + 1);
        Equality.checkExpression("substring(...)", name);
        EntryList entries = source.entries;
        ArchiveEntry archiveEntry = null;
        // Linear scan where the first entry with an equal name wins, so a duplicate name later in
        // the archive is not looked at. No match leaves archiveEntry null, which the rest of the
        // method treats as a path without its own record.
        for (Object item : entries) {
            ArchiveEntry candidate = (ArchiveEntry) item;
            if (Equality.areEqual(candidate.getName(), path0)) {
                archiveEntry = candidate;
                break;
            }
        }
        // The trailing slash keeps sibling names from matching: for "docs" the prefix is "docs/",
        // so an entry called "docs2/x" is excluded.
        String prefix = path0 + '/';
        // These sequences are lazy, so filtering, the two mapping stages and the conversion to
        // nodes only run when toList below walks them.
        FilteredSequence underPrefix = Sequences.filter(Iterables.asSequence(entries), new PrefixFilter(prefix, 0));
        PrefixFilter directChildren = new PrefixFilter(prefix, 1);
        TransformingSequence childEntries = new TransformingSequence(underPrefix, directChildren, 4);
        ValueMapper mapper = new ValueMapper(3);
        TransformingSequence childPaths = new TransformingSequence(childEntries, mapper, 0);
        BoundCallback toNode = new BoundCallback(23, source);
        // The last stage turns each mapped value into a child node through a callback bound to
        // this archive, and toList forces the whole chain at this point.
        List children = Sequences.toList(new TransformingSequence(childPaths, toNode, 4));
        boolean isDirectory;
        // An explicit entry decides by its own flag even when other entries sit below it; the
        // children list only decides when the archive has no record for this path.
        if (archiveEntry != null) {
            isDirectory = archiveEntry.isDirectory();
        } else if (!((Collection) children).isEmpty()) {
            // no entry of its own, but entries below it: an implicit folder
            isDirectory = true;
        } else {
            isDirectory = false;
        }
        long modified = 0L;
        // Directories report -1 as size; a file without an archive entry reports 0.
        long size = isDirectory ? -1L : (archiveEntry != null ? archiveEntry.getSize() : 0L);
        // The date stays 0 when there is no entry or when the entry carries no modification date.
        if (archiveEntry != null) {
            Date lastModifiedDate = archiveEntry.getLastModifiedDate();
            if (lastModifiedDate != null) {
                modified = lastModifiedDate.getTime();
            }
        }
        ArchiveNode node = new ArchiveNode(size, modified, name, fullPath, isDirectory);
        node.parent = source;
        node.archive = source;
        node.entry = archiveEntry;
        // Every child is re-parented from the archive to this node, so the parent links follow the
        // tree. The getClass call throws NullPointerException for a null child before the field is
        // written.
        for (ArchiveNode child : (List<ArchiveNode>) children) {
            child.getClass();
            child.parent = node;
        }
        node.children = children;
        return node;
    }

    public static CachePolicy parseCacheControl(HeaderList headers) {
        Equality.checkParameter("headers", headers);
        int count = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        // Headers are visited by index in list order, which decides which value wins when a
        // numeric directive repeats.
        for (int i = 0; i < count; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (StringUtils.equalsText(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!StringUtils.equalsText(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            // Tokenizer: each pass reads one directive name up to '=', ',' or ';', then optionally
            // its parameter, and leaves pos past what it consumed.
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                // Scans for the end of the directive name; reaching the end of the value makes the
                // whole remainder the name.
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (TextKt.contains("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String token = value.substring(pos, tokenEnd);
                Equality.checkExpression("this as java.lang.String\u2026ing(startIndex, endIndex)", token);
                // The name is trimmed, so " public" after a comma still matches. An empty name, as
                // produced between a closing quote and the comma after it, matches no directive
                // and changes nothing.
                String directive = TextKt.trim(token).toString();
                String parameter;
                // Only '=' introduces a parameter; a ',' or ';' or the end of the text means the
                // directive has none.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    int paramStart = tokenEnd + 1;
                    byte[] emptyBytes = NetUtil.emptyBytes;
                    int length1 = value.length();
                    // Skips spaces and tabs after '=', so "max-age= 60" reads the same as
                    // "max-age=60".
                    while (true) {
                        if (paramStart >= length1) {
                            paramStart = value.length();
                            break;
                        }
                        char c = value.charAt(paramStart);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        paramStart++;
                    }
                    // Quoted parameter: its text runs to the next double quote with no escape
                    // handling, and a missing closing quote takes the rest of the value.
                    if (paramStart < value.length() && value.charAt(paramStart) == '"') {
                        int quotedStart = paramStart + 1;
                        int closeQuote = TextKt.indexOf(value, '"', quotedStart, false, 4);
                        if (closeQuote < 0) {
                            closeQuote = value.length();
                        }
                        parameter = value.substring(quotedStart, closeQuote);
                        Equality.checkExpression("this as java.lang.String\u2026ing(startIndex, endIndex)", parameter);
                        // pos lands just after the closing quote, usually on a comma; the next
                        // pass then reads an empty name and steps over that comma.
                        pos = closeQuote + 1;
                    } else {
                        // Unquoted parameter: runs to the next ',' or ';' and is trimmed. pos
                        // stops on that delimiter, which the next pass consumes as an empty
                        // directive.
                        int length2 = value.length();
                        pos = paramStart;
                        while (true) {
                            if (pos >= length2) {
                                pos = value.length();
                                break;
                            }
                            if (TextKt.contains(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        String raw = value.substring(paramStart, pos);
                        Equality.checkExpression("this as java.lang.String\u2026ing(startIndex, endIndex)", raw);
                        parameter = TextKt.trim(raw).toString();
                    }
                } else {
                    // Steps past the delimiter; at the end of the text this sets pos to length
                    // plus one, which still ends the loop.
                    pos = tokenEnd + 1;
                    parameter = null;
                }
                // Directive names compare without regard to case; unknown names fall through every
                // branch and change nothing.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    // Numeric directives pass their parameter, which may be null, to parseSeconds
                    // with -1 as the first argument, the same value these fields hold when the
                    // directive is absent.
                    maxAgeSeconds = NetUtil.parseSeconds(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = NetUtil.parseSeconds(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale is the only numeric directive that passes Integer.MAX_VALUE
                    // instead of -1 as the first argument to parseSeconds.
                    maxStaleSeconds = NetUtil.parseSeconds(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = NetUtil.parseSeconds(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        // When canUseHeaderValue was cleared, the policy carries no raw header text even though
        // its parsed fields are filled in.
        String rawHeader = canUseHeaderValue ? headerValue : null;
        return new CachePolicy(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, rawHeader);
    }

    /**
     * Reads two bytes as a big-endian unsigned value: bytes 0x01 and 0x02 at offset give 0x0102,
     * which is 258. Masking with 0xFF stops Java's signed byte from spreading its sign, so the
     * result always lies between 0 and 65535. Both offset and offset plus one must be inside the
     * array.
     */
    public static int readUnsignedShort(byte[] bytes, int offset) {
        return bytes[offset + 1] & 0xFF | (bytes[offset] & 0xFF) << 8;
    }

    /**
     * Resolves attr against the context's current theme, following references to their final value
     * because resolveRefs is true; a theme without the attribute yields null instead of an empty
     * TypedValue.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue : null;
    }

    /**
     * Falls back to defaultValue both when the attribute is missing and when it resolves to
     * something other than a boolean, so a colour or dimension stored under attr never counts as
     * true.
     */
    public static boolean resolveBooleanAttribute(Context context, int attr, boolean defaultValue) {
        TypedValue typedValue = EditorUiUtils.resolveThemeAttribute(context, attr);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        return typedValue == null || typedValue.type != 18 ? defaultValue : typedValue.data != 0;
    }

    /**
     * Like resolveThemeAttribute, but turns a missing value into an IllegalArgumentException whose
     * message names the calling component and the attribute's resource name.
     */
    public static TypedValue requireThemeAttribute(int attr, Context context, String componentName) {
        TypedValue typedValue = EditorUiUtils.resolveThemeAttribute(context, attr);
        if (typedValue == null) {
            // getResourceName is only called on this failure path; an attr id unknown to the
            // resources makes it throw its own not-found exception instead of this one.
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attr)));
        }
        return typedValue;
    }

    /**
     * Asks the nearest bring-into-view handler above this node to show bounds, in
     * continuation-passing form. A detached node does nothing and gets Unit. When no ancestor
     * provides a handler, a default one bound to this node is used. The suspension marker is
     * passed back only when the request actually suspends; any other outcome is reported as Unit.
     */
    public static final Object measureSuspending(NodeHandle handle, Bounds bounds, Continuation continuation) {
        // The attached flag is read from the node behind the handle; the layout node lookup below
        // requires the handle to be attached.
        boolean attached = ((NodeBase) handle).node.attached;
        Object result = Unit.INSTANCE;
        if (attached) {
            LayoutNodeRef layoutNode = NodeLookup.requireLayoutNode(handle);
            ViewRequester requester;
            if (!((NodeBase) handle).node.attached) {
                requester = null;
            } else {
                ViewRequester found = (ViewRequester) NodeLookup.findTraversable(handle, TraversalKeys.viewRequesterKey);
                // Falling back to a default requester means bringIntoView is attempted even when
                // no ancestor declared one.
                requester = found == null ? new DefaultViewRequester(handle) : found;
            }
            if (requester != null) {
                // The bounds are wrapped in a provider tied to the layout node, so the requester
                // works with them relative to that node.
                Object outcome = requester.bringIntoView(layoutNode, new BoundsProvider(bounds, 2, layoutNode), continuation);
                // Any non-suspended outcome is dropped in favour of Unit, so callers only ever see
                // Unit or the suspension marker.
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    /**
     * Stores an int argument for the operation on top of the stack. Each argument index owns one
     * bit of pushedIntMask, and pushing the same index twice for one operation is reported as a
     * compose error. Because the mask is an int, index must be 0 to 31: Java reduces shift counts
     * modulo 32, so index 32 would share the bit of index 0.
     */
    public static final void pushIntArgument(OperationStack stack, int index, int value) {
        int mask = 1 << index;
        int pushed = stack.pushedIntMask;
        if ((pushed & mask) != 0) {
            ComposerUtils.composeError("Already pushed argument " + stack.peekOperation().intParameterName(index));
            // If composeError returns, throw null raises NullPointerException, so the store below
            // only runs for an index not yet pushed.
            throw null;
        }
        stack.pushedIntMask = mask | pushed;
        // The top operation's int arguments occupy the last intCount slots of intArgs. Example:
        // intArgsSize 5 and intCount 2 put index 0 at slot 3 and index 1 at slot 4.
        stack.intArgs[stack.intArgsSize - stack.peekOperation().intCount + index] = value;
    }

    /**
     * Object counterpart of pushIntArgument, with its own bit mask and the top operation's last
     * objectCount slots of objectArgs; the same 0 to 31 index range applies.
     */
    public static final void pushObjectArgument(OperationStack stack, int index, Object value) {
        int mask = 1 << index;
        int pushed = stack.pushedObjectMask;
        if ((pushed & mask) != 0) {
            ComposerUtils.composeError("Already pushed argument " + stack.peekOperation().objectParameterName(index));
            throw null;
        }
        stack.pushedObjectMask = mask | pushed;
        stack.objectArgs[stack.objectArgsSize - stack.peekOperation().objectCount + index] = value;
    }

    /**
     * Marks the whole current text, from 0 to its length, with span; flags are passed through
     * unchanged and decide how the span treats text inserted at its edges later.
     */
    public static void setFullSpan(SpannableEditor text, TextSpan span0, int flags) {
        Equality.checkParameter("span", span0);
        text.setSpan(span0, 0, text.length(), flags);
    }

    /**
     * Attaches the span through the editor's own attachSpan with a second argument of 0, unlike
     * setFullSpan, which gives an explicit range and flags.
     */
    public static void attachSpan(SpannableEditor text, TextSpan span0) {
        text.attachSpan(span0, 0);
    }

    /**
     * Keeps a matching pair of FirstThemeSpan and SecondThemeSpan on the text for the given theme.
     * If the first theme span already carries an equal theme nothing is touched; otherwise the old
     * spans are removed and, for a non-null theme, a new pair is attached. Passing null clears the
     * spans, and passing null when no FirstThemeSpan exists returns early because null equals
     * null.
     */
    public static final void setLinkSpan(SpannableEditor text, Theme theme0) {
        Equality.checkParameter("<this>", text);
        FirstThemeSpan firstThemeSpan0 = (FirstThemeSpan) text.firstSpanOf(FirstThemeSpan.class);
        // Only the FirstThemeSpan is compared, so a SecondThemeSpan holding another theme is left
        // alone whenever the first span already matches.
        if (Equality.areEqual(theme0, (firstThemeSpan0 == null ? null : firstThemeSpan0.theme))) {
            return;
        }
        // Only the first span of each type is removed; any further spans of the same type stay on
        // the text.
        FirstThemeSpan firstThemeSpan1 = (FirstThemeSpan) text.firstSpanOf(FirstThemeSpan.class);
        if (firstThemeSpan1 != null) {
            text.removeSpan(firstThemeSpan1);
        }
        SecondThemeSpan secondThemeSpan0 = (SecondThemeSpan) text.firstSpanOf(SecondThemeSpan.class);
        if (secondThemeSpan0 != null) {
            text.removeSpan(secondThemeSpan0);
        }
        // Both spans are attached together so they carry the same theme; with a null theme the
        // method ends after the removals.
        if (theme0 != null) {
            text.attachSpan(new FirstThemeSpan(theme0), 0);
            text.attachSpan(new SecondThemeSpan(theme0), 0);
        }
    }

    /**
     * Composable that enables a back press callback while enabled is true and routes presses to
     * the newest callback0. Bit 0 of defaultFlags set means the caller omitted enabled, which is
     * then treated as true. A BackCallback is created once per call site, an EnableEffect built
     * from the current enabled value runs after composition, and a disposable effect keyed on the
     * lifecycle owner and the dispatcher receives both together with the callback.
     */
    public static final void handleBackPress(boolean enabled, ActionCallback callback0, ComposerCore composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-361453782);
        // Bit 0 is the only default flag this method reads.
        int enabledDefault = defaultFlags & 1;
        int dirty;
        if (enabledDefault != 0) {
            // With the default in use, 6 fills enabled's slot so that, masked with 0x5b, it reads
            // 2, the unchanged value the skip test looks for.
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            // When the caller supplied no change bits for enabled, the composer compares it with
            // the previous value: 4 means changed, 2 means unchanged.
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // callback0's slot gets 32 for changed and 16 for unchanged. A masked result of 18, that
        // is 2 plus 16, requires the unchanged bit in both slots with bit 0 and the other masked
        // bits clear, and only then may the composer skip the body.
        if ((((changedFlags & 0x70) == 0 ? dirty | (composer.changed(callback0) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // rememberUpdated keeps a holder whose value is replaced with the newest callback0 on
            // every composition, so the long-lived BackCallback reads the current callback without
            // being recreated.
            StateHolder currentCallback = ComposerUtils.rememberUpdated(callback0, composer);
            composer.startReplaceableGroup(-3687241);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            // Created only on the first composition; later passes reuse the same BackCallback, so
            // anything holding it keeps referring to a live object.
            if (remembered == empty) {
                remembered = new BackCallback(currentCallback, enabled);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            BackCallback backCallback = (BackCallback) remembered;
            Boolean enabledBox = enabled;
            composer.startReplaceableGroup(-3686552);
            boolean callbackChanged = composer.changed(backCallback);
            // The bitwise | still evaluates changed(enabledBox) when the callback already changed;
            // each changed call records a slot, so skipping one would shift the slots read on the
            // next pass.
            boolean anyChanged = composer.changed(enabledBox) | callbackChanged;
            Object effect = composer.rememberedValue();
            if (anyChanged || effect == empty) {
                effect = new EnableEffect(backCallback, enabled);
                composer.updateRememberedValue(effect);
            }
            composer.endGroup(false);
            // sideEffect runs the remembered EnableEffect after composition, and that effect is
            // rebuilt whenever enabled or the BackCallback instance changed.
            ComposerUtils.sideEffect((ActionCallback) effect, composer);
            // A dispatcher owner must be provided through the composition local; without one this
            // call fails with IllegalStateException instead of ignoring back presses.
            DispatcherOwner owner = DispatcherLocals.current(composer);
            if (owner == null) {
                throw new IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            BackDispatcher dispatcher = owner.getDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            ComposerUtils.disposableEffect(lifecycleOwner, dispatcher, new IndexedEffect(dispatcher, lifecycleOwner, backCallback, 11), composer);
        }
        // The restart block captures the original changedFlags and defaultFlags, not the merged
        // dirty mask, so a restarted call repeats the same default handling.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackHandlerRestart(enabled, callback0, changedFlags, defaultFlags);
        }
    }

    /**
     * Composable that shows whichever dialogs the editor state flags request: folder picker, new
     * file dialog, new folder dialog, sort dialog, filter dialog, and a details dialog for a
     * chosen file, plus a history bar while history is not empty. Several can show in one pass
     * because each flag is tested on its own. Each dialog's callbacks are remembered in their own
     * replace group and rebuilt only when the state or config they capture changes.
     */
    public static final void renderFileTree(EditorState state, FileConfiguration config, OneArgFunction onConfigChange, ComposerCore composer, int changedFlags) {
        composer.startRestartGroup(-2066281699);
        int dirty;
        // State's slot: bit 8 in changedFlags selects an instance comparison instead of changed,
        // and 4 or 2 record changed or unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(config) ? 32 : 16;
        }
        // onConfigChange's slot uses 256 for changed and 128 for unchanged. 0x93 keeps bit 0 and
        // the unchanged bit of all three slots, and 146, that is 2 plus 16 plus 128, means nothing
        // changed.
        int dirtyAll = (changedFlags & 0x180) == 0 ? dirty | (composer.changedInstance(onConfigChange) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1568753800);
            // The folder picker, dialog and details blocks each sit inside a replace group that is
            // opened and closed whether or not the block shows, so the composer sees the same
            // group sequence on every pass.
            boolean pickerVisible = (Boolean) state.folderPickerVisible.getValue();
            Object empty = ComposerEmpty.empty;
            if (pickerVisible) {
                composer.startReplaceGroup(-1568752434);
                Object startValue = composer.rememberedValue();
                // The start folder is computed once and remembered; while this group stays in the
                // composition, later changes to the current entry do not move it.
                if (startValue == empty) {
                    // nearest local folder at or above the current entry
                    FileEntry current = state.currentEntry();
                    // Starts with the current entry itself and climbs through its parents until it
                    // meets a FileNode that is a directory. Entries of other types are passed
                    // over, and a null parent makes checkNotNull throw, so the chain must reach
                    // such a FileNode.
                    while (true) {
                        if (current instanceof FileNode) {
                            FileNode node = (FileNode) current;
                            if (node.isDirectory) {
                                startValue = new File(node.path);
                                composer.updateRememberedValue(startValue);
                                break;
                            }
                        }
                        current = current.getParent();
                        Equality.checkNotNull(current);
                    }
                }
                File startDir = (File) startValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-1568743594);
                // This two-part test recurs for every state-bound callback: rebuild when state's
                // slot reads 4, or when bit 8 is set and the composer sees a different instance;
                // otherwise the remembered callback is reused.
                int stateFlags = dirtyAll & 0xe;
                int stateChanged = stateFlags != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object pickValue = composer.rememberedValue();
                if (stateChanged != 0 || pickValue == empty) {
                    pickValue = new StateCallback(state, 3);
                    composer.updateRememberedValue(pickValue);
                }
                OneArgFunction onPick = (OneArgFunction) pickValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-1568741664);
                int stateChanged1 = stateFlags != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object dismissValue = composer.rememberedValue();
                if (stateChanged1 != 0 || dismissValue == empty) {
                    dismissValue = new StateAction(state, 12);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.endGroup(false);
                // dirtyAll & 0x70 passes config's change bits on in place, because config is also
                // the second parameter of folderPicker and so occupies the same slot there.
                FileDialogs.folderPicker(startDir, config, onPick, onDismiss, composer, dirtyAll & 0x70);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1568739635);
            if ((Boolean) state.newFileDialogVisible.getValue()) {
                composer.startReplaceGroup(-1568737393);
                int stateFlags = dirtyAll & 0xe;
                int stateChanged = stateFlags != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object confirmValue = composer.rememberedValue();
                if (stateChanged != 0 || confirmValue == empty) {
                    confirmValue = new StateCallback(state, 0);
                    composer.updateRememberedValue(confirmValue);
                }
                OneArgFunction onConfirm = (OneArgFunction) confirmValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-1568735683);
                int stateChanged1 = stateFlags != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object dismissValue = composer.rememberedValue();
                if (stateChanged1 != 0 || dismissValue == empty) {
                    dismissValue = new StateAction(state, 13);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.endGroup(false);
                FileDialogs.newFileDialog(onConfirm, onDismiss, composer, 0);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1568733749);
            if ((Boolean) state.newFolderDialogVisible.getValue()) {
                composer.startReplaceGroup(-1568731753);
                int stateFlags = dirtyAll & 0xe;
                int stateChanged = stateFlags != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object confirmValue = composer.rememberedValue();
                if (stateChanged != 0 || confirmValue == empty) {
                    confirmValue = new StateCallback(state, 1);
                    composer.updateRememberedValue(confirmValue);
                }
                OneArgFunction onConfirm = (OneArgFunction) confirmValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-1568729797);
                int stateChanged1 = stateFlags != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object dismissValue = composer.rememberedValue();
                if (stateChanged1 != 0 || dismissValue == empty) {
                    dismissValue = new StateAction(state, 14);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.endGroup(false);
                FileDialogs.newFolderDialog(onConfirm, onDismiss, composer, 0);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1568727791);
            if ((Boolean) state.sortDialogVisible.getValue()) {
                composer.startReplaceGroup(-1568724589);
                // onConfigChange changed exactly when its slot holds 256; together with an
                // instance check on config, the sort callback is rebuilt when either captured
                // value differs.
                boolean callbackChanged = (dirtyAll & 0x380) == 256;
                boolean anyChanged = composer.changedInstance(config) | callbackChanged;
                Object updateValue = composer.rememberedValue();
                if (anyChanged || updateValue == empty) {
                    updateValue = new ConfigUpdate(onConfigChange, 4, config);
                    composer.updateRememberedValue(updateValue);
                }
                AsyncFunction onUpdate = (AsyncFunction) updateValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-1568719778);
                int stateChanged = (dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object dismissValue = composer.rememberedValue();
                if (stateChanged != 0 || dismissValue == empty) {
                    dismissValue = new StateAction(state, 15);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.endGroup(false);
                // Shifting right by 3 moves config's bits from the second slot, 0x70, to the
                // first, 0xe, because config is the first parameter of sortDialog. Example:
                // changed config gives 32, and 32 >> 3 is 4, still meaning changed.
                FileDialogs.sortDialog(config, onUpdate, onDismiss, composer, dirtyAll >> 3 & 0xe);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1568717745);
            if ((Boolean) state.filterDialogVisible.getValue()) {
                composer.startReplaceGroup(-1568714299);
                boolean callbackChanged = (dirtyAll & 0x380) == 256;
                boolean anyChanged = composer.changedInstance(config) | callbackChanged;
                Object updateValue = composer.rememberedValue();
                if (anyChanged || updateValue == empty) {
                    updateValue = new SwitchCallback(onConfigChange, 12, config);
                    composer.updateRememberedValue(updateValue);
                }
                OneArgFunction onUpdate = (OneArgFunction) updateValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-1568711902);
                int stateChanged = (dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object dismissValue = composer.rememberedValue();
                if (stateChanged != 0 || dismissValue == empty) {
                    dismissValue = new StateAction(state, 16);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.endGroup(false);
                FileDialogs.filterDialog(config, onUpdate, onDismiss, composer, dirtyAll >> 3 & 0xe);
            }
            composer.endGroup(false);
            // A non-null detailsFile both opens the details dialog and supplies the file it shows.
            File detailsFile = (File) state.detailsFile.getValue();
            composer.startReplaceGroup(-1568708815);
            if (detailsFile != null) {
                composer.startReplaceGroup(-1568707116);
                int stateChanged = (dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object dismissValue = composer.rememberedValue();
                if (stateChanged != 0 || dismissValue == empty) {
                    dismissValue = new StateAction(state, 19);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                composer.endGroup(false);
                FileDialogs.detailsDialog(detailsFile, onDismiss, composer, 0);
            }
            composer.endGroup(false);
            // The history bar shows whenever history holds anything; its two actions are
            // remembered separately and both are rebuilt with the state.
            HistoryStack history = state.history;
            if (!history.isEmpty()) {
                composer.startReplaceGroup(-1568702027);
                int stateFlags = dirtyAll & 0xe;
                int stateChanged = stateFlags != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object firstValue = composer.rememberedValue();
                if (stateChanged != 0 || firstValue == empty) {
                    firstValue = new StateAction(state, 20);
                    composer.updateRememberedValue(firstValue);
                }
                ActionCallback firstAction = (ActionCallback) firstValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-1568700136);
                int stateChanged1 = stateFlags != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object secondValue = composer.rememberedValue();
                if (stateChanged1 != 0 || secondValue == empty) {
                    secondValue = new StateAction(state, 11);
                    composer.updateRememberedValue(secondValue);
                }
                ActionCallback secondAction = (ActionCallback) secondValue;
                composer.endGroup(false);
                FileDialogs.historyBar(history, firstAction, secondAction, composer, 0);
            }
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToolbarContent(state, config, onConfigChange, changedFlags, 0);
        }
    }

    /**
     * Composable that draws one browser entry in the layout chosen by viewMode's ordinal: 0 draws
     * a grid tile with icon and name, 1 a list row, 2 a tree row with indentation and an expand
     * button, and any other ordinal fails through BranchFailure. The grid and tree layouts build
     * their own click, long press and highlight handling, while the list layout hands these to
     * EntryViews.listRow. Eleven parameters exceed the ten slots of one int, so onToggleSelect's
     * change bits travel in changedFlags1.
     */
    public static final void renderFileRow(EditorState state, FileConfiguration config, FileViewMode viewMode, FileEntry entry,
            ItemCollection children, int depth, boolean expanded, float itemWidth, ActionCallback onOpen,
            OneArgFunction onToggleExpand, OneArgFunction onToggleSelect, ComposerCore composer, int changedFlags,
            int changedFlags1) {
        composer.startRestartGroup(-1740286356);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(config) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(viewMode) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(entry) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(children) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInt(depth) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changedFloat(itemWidth) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onToggleExpand) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composer.changedInstance(onToggleSelect) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        // 0x12492493 keeps bit 0 and the unchanged bit of each of the ten slots, and 306783378 is
        // 0x12492492, every slot reading unchanged. dirty1 & 3 == 2 does the same for
        // onToggleSelect; only when both hold and the composer allows it is the row skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isDirectory = entry.isDirectory();
            boolean selectionMode;
            // selectionMode is true as soon as any path is selected, except when the state's mode
            // is a SelectSingleFileMode, where it stays false.
            if (!state.selectedPaths().isEmpty() && !(state.mode instanceof SelectSingleFileMode)) {
                selectionMode = true;
            } else {
                selectionMode = false;
            }
            // Membership is checked by path, so two entries with the same path share one selected
            // flag.
            boolean selected = state.selectedPaths().contains(entry.getPath());
            Haptics haptics = (Haptics) composer.consume(PlatformLocals.localHaptics);
            int ordinal = viewMode.ordinal();
            Object empty = ComposerEmpty.empty;
            OutlineShape rectangle = GraphicsKit.rectangleShape;
            EmptyModifier modifierRoot = EmptyModifier.instance;
            // Ordinal 0 runs the grid branch at the bottom; ordinals 1 and 2 are handled inside
            // this branch.
            if (ordinal != 0) {
                long size = -1L;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An unknown ordinal ends composition with a BranchFailure, so a new view
                        // mode needs its own branch here.
                        throw BranchFailure.create(-1677280242, composer, false);
                    }
                    composer.startReplaceGroup(-454154290);
                    // true when every child is hidden, null when children are not loaded
                    Boolean noVisibleChildren;
                    // An empty children collection yields true, since the loop ends without
                    // finding a visible child. Example: with showHiddenFiles false and children
                    // ".git" and "src", the loop passes over ".git", stops at "src" and sets the
                    // result to false.
                    if (children != null) {
                        Iterator iterator = children.iterator();
                        while (true) {
                            boolean hasVisible;
                            if (iterator.hasNext()) {
                                FileEntry child = (FileEntry) iterator.next();
                                // A child counts as hidden only when hidden files are not shown
                                // and its name starts with a dot.
                                if ((!config.showHiddenFiles && StringUtils.startsWith(child.getName(), ".", false) ? 0 : 1) == 0) {
                                    continue;
                                }
                                hasVisible = true;
                            } else {
                                hasVisible = false;
                            }
                            noVisibleChildren = !hasVisible;
                            break;
                        }
                    } else {
                        noVisibleChildren = null;
                    }
                    composer.startReplaceGroup(-1677196461);
                    composer.startReplaceGroup(-1677204430);
                    boolean hapticsChanged = composer.changedInstance(haptics);
                    int selectFlags = dirty1 & 0xe;
                    // The long press action is rebuilt when haptics, onToggleSelect (slot value 4
                    // in dirty1) or selected changes; every changed call is evaluated because |
                    // does not short-circuit.
                    boolean longPressChanged = hapticsChanged | selectFlags == 4 | composer.changedBoolean(selected);
                    Object longPressValue = composer.rememberedValue();
                    if (longPressChanged || longPressValue == empty) {
                        longPressValue = new LongPressAction(haptics, onToggleSelect, selected, 2);
                        composer.updateRememberedValue(longPressValue);
                    }
                    ActionCallback onLongPress = (ActionCallback) longPressValue;
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1677212665);
                    // onOpen changed when its slot, masked by 0xe000000, holds 67108864, which is
                    // the changed bit of the ninth slot.
                    boolean clickChanged = (dirty & 0xe000000) == 67108864 | (selectFlags == 4 | (composer.changedBoolean(selectionMode) | composer.changedBoolean(selected)));
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == empty) {
                        ClickAction clickAction = new ClickAction(selectionMode, selected, onToggleSelect, onOpen, 2);
                        composer.updateRememberedValue(clickAction);
                        clickValue = clickAction;
                    }
                    ActionCallback onClick = (ActionCallback) clickValue;
                    composer.endGroup(false);
                    // The row is at least itemWidth wide and responds to both long press and click
                    // through one combined click modifier.
                    Modifier2 rowModifier = SizeModifiers.widthAtLeast(ModifierActions.combinedClick(modifierRoot, onLongPress, onClick),
                            itemWidth, 0.0F, 2);
                    // Selected rows get a rectangular background in the scheme's selection colour;
                    // unselected rows keep the modifier as it is.
                    Modifier2 highlighted = selected
                            ? ModifierActions.background(rowModifier, EntryHelpers.selectionColor((ColorScheme2) composer.consume(ColorSchemeLocals.current), composer), rectangle) : rowModifier;
                    composer.endGroup(false);
                    Modifier2 padded = PaddingModifiers.paddingEach(highlighted, 5, 0.0F, 10, 0.0F, 10);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalDefault, centerVertically, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues localMap = composer.currentLocalMap();
                    Modifier2 materialized = Modifiers.materialize(composer, padded);
                    ComposeNodeFactory2.companion.getClass();
                    NodeConstructor constructor = ComposeNodeFactory.constructor;
                    // Emits the row's layout node: created on the first composition and reused
                    // afterwards. The setters then apply measure policy, composition locals, key
                    // hash and modifier; the key hash is written only when inserting or when it
                    // differs from the remembered value.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
                    ComposerUtils.applySetter(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = ComposeNodeFactory.setLocalMap;
                    ComposerUtils.applySetter(setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = ComposeNodeFactory.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeFactory.setModifier;
                    ComposerUtils.applySetter(setModifier, composer, materialized);
                    composer.startReplaceGroup(-383840416);
                    // Indentation is a spacer of depth times 30, so depth 3 gives 90, and depth 0
                    // adds no spacer at all.
                    if (depth > 0) {
                        Spacers.spacer(composer, SizeModifiers.width(modifierRoot, depth * 30));
                    }
                    composer.endGroup(false);
                    // A fixed size 40 box keeps the expand button column aligned whether or not a
                    // button is drawn inside it.
                    Modifier2 boxModifier = SizeModifiers.size(modifierRoot, 40);
                    MeasureRules boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalValues boxLocalMap = composer.currentLocalMap();
                    Modifier2 boxMaterialized = Modifiers.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.applySetter(setMeasurePolicy, composer, boxPolicy);
                    ComposerUtils.applySetter(setLocalMap, composer, boxLocalMap);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposeNodeUpdater.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposerUtils.applySetter(setModifier, composer, boxMaterialized);
                    composer.startReplaceGroup(751505025);
                    // The expand button appears only when noVisibleChildren is exactly FALSE,
                    // meaning children are loaded and at least one is visible; null and true both
                    // leave the box empty.
                    if (Equality.areEqual(noVisibleChildren, Boolean.FALSE)) {
                        composer.startReplaceGroup(751506755);
                        // Rebuilt when expanded changed (slot 0x380000 holding 1048576) or
                        // onToggleExpand changed (slot 0x70000000 holding 536870912).
                        int expandChanged = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
                        Object expandValue = composer.rememberedValue();
                        if (expandChanged != 0 || expandValue == empty) {
                            expandValue = new ExpandAction(onToggleExpand, expanded, 1);
                            composer.updateRememberedValue(expandValue);
                        }
                        ActionCallback onExpand = (ActionCallback) expandValue;
                        composer.endGroup(false);
                        ButtonSupport.iconButton(onExpand, null, false, null, null, ComposableLambdaFactory.create(-483318006, new EmptyStateContent(expanded), composer), composer, 196608, 30);
                    }
                    composer.endGroup(false);
                    // endGroup(true) closes the box node opened above; the endGroup(true) after
                    // treeRow closes the row node.
                    composer.endGroup(true);
                    String name = entry.getName();
                    String path = entry.getPath();
                    // Directories pass -1 as size to the row, the same value the list branch uses
                    // for them.
                    long entrySize = isDirectory ? -1L : entry.getSize();
                    long modified = entry.getLastModified();
                    composer.startReplaceGroup(-383809665);
                    int entryFlags = dirty & 0x1c00;
                    // entry's slot is 0x1c00 and 2048 is its changed bit, so a new entry gets a
                    // new icon provider.
                    int entryChanged = entryFlags == 2048 ? 1 : 0;
                    Object iconValue = composer.rememberedValue();
                    if (entryChanged != 0 || iconValue == empty) {
                        iconValue = new NodeProvider(entry, 2);
                        composer.updateRememberedValue(iconValue);
                    }
                    ActionCallback iconProvider = (ActionCallback) iconValue;
                    composer.endGroup(false);
                    EntryViews.treeRow(name, path, entrySize, modified, isDirectory, iconProvider, null, null, null, composer, 0);
                    composer.endGroup(true);
                    composer.startReplaceGroup(-1677155762);
                    int stateChanged;
                    // The task action captures both state and entry, so it is rebuilt when either
                    // differs.
                    if ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state))) {
                        stateChanged = 0;
                    } else {
                        stateChanged = 1;
                    }
                    int anyChanged = stateChanged | (entryFlags == 2048 ? 1 : 0);
                    Object taskValue = composer.rememberedValue();
                    if (anyChanged != 0 || taskValue == empty) {
                        taskValue = new TaskAction(state, 2, entry);
                        composer.updateRememberedValue(taskValue);
                    }
                    ActionCallback task = (ActionCallback) taskValue;
                    composer.endGroup(false);
                    // dirty >> 9 & 0xe moves entry's slot from 0x1c00 down to the first slot,
                    // matching entry as the first parameter of entryEffect. Example: 2048 >> 9 is
                    // 4, still meaning changed.
                    EntryHelpers.entryEffect(entry, task, composer, dirty >> 9 & 0xe);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-454744251);
                    // In list mode this method only builds the padding and the icon provider;
                    // listRow receives the click, selection and padding handling.
                    Modifier2 padded = PaddingModifiers.paddingSymmetric(modifierRoot, 5, 0.0F, 2);
                    String name = entry.getName();
                    String path = entry.getPath();
                    // size stays -1 for directories because it was set before the mode check and
                    // is only overwritten for files.
                    if (!isDirectory) {
                        size = entry.getSize();
                    }
                    long modified = entry.getLastModified();
                    composer.startReplaceGroup(-1677227392);
                    int entryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object iconValue = composer.rememberedValue();
                    if (entryChanged != 0 || iconValue == empty) {
                        iconValue = new NodeProvider(entry, 1);
                        composer.updateRememberedValue(iconValue);
                    }
                    ActionCallback iconProvider = (ActionCallback) iconValue;
                    composer.endGroup(false);
                    // The flags keep onOpen's slot in place and move onToggleSelect's bits from
                    // dirty1 up 27 places into the tenth slot. Example: dirty1 holding 4 becomes
                    // 0x20000000, the changed bit of that slot.
                    EntryViews.listRow(name, path, size, modified, isDirectory, iconProvider, selectionMode, selected, onOpen, onToggleSelect, padded, composer,
                            dirty & 0xe000000 | dirty1 << 27 & 0x70000000, 6);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-456132524);
                composer.startReplaceGroup(-1677261837);
                Modifier2 widthModifier = SizeModifiers.width(modifierRoot, itemWidth);
                // spacing serves as the padding on every side and as the height of the top and
                // bottom spacers, so the tile stays symmetric.
                float spacing = 5;
                Modifier2 padded = PaddingModifiers.paddingAll(widthModifier, spacing);
                composer.startReplaceGroup(-1677268462);
                boolean hapticsChanged = composer.changedInstance(haptics);
                int selectFlags = dirty1 & 0xe;
                boolean longPressChanged = hapticsChanged | selectFlags == 4 | composer.changedBoolean(selected);
                Object longPressValue = composer.rememberedValue();
                if (longPressChanged || longPressValue == empty) {
                    longPressValue = new LongPressAction(haptics, onToggleSelect, selected, 1);
                    composer.updateRememberedValue(longPressValue);
                }
                ActionCallback onLongPress = (ActionCallback) longPressValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-1677276697);
                // Same rebuild rule as the tree branch's click action, evaluated in a different
                // order; all four terms are computed.
                boolean clickChanged = composer.changedBoolean(selectionMode) | composer.changedBoolean(selected) | selectFlags == 4 | (dirty & 0xe000000) == 67108864;
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    composer.updateRememberedValue(clickValue = new ClickAction(selectionMode, selected, onToggleSelect, onOpen, 1));
                }
                ActionCallback onClick = (ActionCallback) clickValue;
                composer.endGroup(false);
                Modifier2 clickable = ModifierActions.combinedClick(padded, onLongPress, onClick);
                Modifier2 highlighted = selected ? ModifierActions.background(clickable, EntryHelpers.selectionColor((ColorScheme2) composer.consume(ColorSchemeLocals.current), composer), rectangle)
                        : clickable;
                composer.endGroup(false);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalDefault, centerHorizontally, composer, 48);
                int keyHash = composer.compoundKeyHash;
                LocalValues localMap = composer.currentLocalMap();
                Modifier2 materialized = Modifiers.materialize(composer, highlighted);
                ComposeNodeFactory2.companion.getClass();
                NodeConstructor constructor = ComposeNodeFactory.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applySetter(ComposeNodeFactory.setMeasurePolicy, composer, columnPolicy);
                ComposerUtils.applySetter(ComposeNodeFactory.setLocalMap, composer, localMap);
                NodeSetter setKeyHash = ComposeNodeFactory.setKeyHash;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtils.applySetter(ComposeNodeFactory.setModifier, composer, materialized);
                Spacers.spacer(composer, SizeModifiers.height(modifierRoot, spacing));
                String name = entry.getName();
                String path = entry.getPath();
                // The icon width subtracts 10, twice the padding of 5, so the icon fits inside the
                // padded tile. Example: itemWidth 100 gives an icon 90 wide.
                float iconWidth = itemWidth - 10;
                composer.startReplaceGroup(-383904225);
                int entryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object iconValue = composer.rememberedValue();
                if (entryChanged != 0 || iconValue == empty) {
                    iconValue = new NodeProvider(entry, 0);
                    composer.updateRememberedValue(iconValue);
                }
                ActionCallback iconProvider = (ActionCallback) iconValue;
                composer.endGroup(false);
                EntryViews.gridTile(name, path, isDirectory, iconWidth, iconProvider, composer, 0);
                Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 3));
                // The name is drawn at 15 sp with an emphasized weight; the remaining arguments
                // are passed to TextRenderer as given.
                TextRenderer.text(entry.getName(), null, 0L, ResourceHelpers.sp(15), null, FontWeights.emphasized, null, 0L, null, new TextAlignment(3), 0L, 2, false, 2, 0,
                        null, null, composer, 199680, 3120, 120278);
                Spacers.spacer(composer, SizeModifiers.height(modifierRoot, spacing));
                // Closes the column node and then the grid replace group opened at the top of this
                // branch; the closes must mirror the opens in reverse order.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FileRowRestart(state, config, viewMode, entry, children, depth, expanded, itemWidth, onOpen, onToggleExpand, onToggleSelect, changedFlags, changedFlags1);
        }
    }

    /**
     * Top-level composable for the project file panel with three exits. Without storage permission
     * it shows a permission dialog and returns. With a file pending it shows a loading view that
     * runs LoadFileJob and returns. Otherwise it draws the dialogs through renderFileTree, starts
     * a one-time reload, wires back handling and draws the directory pane. Each exit closes every
     * group it opened and registers its own ScreenFactory restart block, told apart by the last
     * constructor argument.
     */
    public static final void renderProjectPanel(EditorState state, FileConfiguration config, OneArgFunction onOpen, OneArgFunction onConfigChange, ComposerCore composer, int changedFlags) {
        Equality.checkParameter("state", state);
        Equality.checkParameter("config", config);
        Equality.checkParameter("onOpen", onOpen);
        Equality.checkParameter("onConfigChange", onConfigChange);
        composer.startRestartGroup(597212758);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(config) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfigChange) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The activity is looked up once here and captured by both the permission request and
            // the file load job, each rebuilt when it changes.
            Activity activity0 = ActivityLookup.findActivity(composer);
            composer.startReplaceGroup(1082151601);
            boolean permitted = EntryViews.hasStoragePermission(composer);
            Object empty = ComposerEmpty.empty;
            // While permission is missing nothing else is drawn, and the reload effect and back
            // handler are not registered either.
            if (!permitted) {
                String title = ResourceHelpers.stringResource(2131886315, composer);
                String message = ResourceHelpers.stringResource(2131886114, composer);
                composer.startReplaceGroup(1082158080);
                boolean activityChanged = composer.changedInstance(activity0);
                Object requestValue = composer.rememberedValue();
                if (activityChanged || requestValue == empty) {
                    requestValue = new ActionTask(16, activity0);
                    composer.updateRememberedValue(requestValue);
                }
                ActionCallback onRequest = (ActionCallback) requestValue;
                composer.endGroup(false);
                Utilities.permissionDialog(title, message, onRequest, composer, 0, 0);
                // The early return must close this replace group and the restart group itself, or
                // the composer's group stack would be left unbalanced.
                composer.endGroup(false);
                ScopeUpdater scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScreenFactory(state, config, onOpen, onConfigChange, changedFlags, 0);
                }
                return;
            }
            composer.endGroup(false);
            int stateFlags = dirty & 0xe;
            // childFlags hands state's and config's change bits to the children and adds 8 to
            // state's slot, which makes the remember tests in the children re-check state by
            // instance whenever the slot does not already read 4.
            int childFlags = 8 | stateFlags | dirty & 0x70;
            // renderFileTree takes onConfigChange as its third parameter, so its bits move from
            // this method's fourth slot, 0x1c00, to the third, 0x380, by shifting right 3.
            // Example: 2048 becomes 256.
            EditorUiUtils.renderFileTree(state, config, onConfigChange, composer, dirty >> 3 & 0x380 | childFlags);
            kotlin.Unit unit0 = Unit.INSTANCE;
            composer.startReplaceGroup(1082164397);
            int stateChanged = stateFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object reloadValue = composer.rememberedValue();
            if (stateChanged != 0 || reloadValue == empty) {
                reloadValue = new ReloadTask(state, null);
                composer.updateRememberedValue(reloadValue);
            }
            AsyncFunction reload = (AsyncFunction) reloadValue;
            composer.endGroup(false);
            // keyed on Unit.INSTANCE, which never changes, so the reload starts once while this
            // call stays in the composition.
            ComposerUtils.launchedEffect(reload, composer, unit0);
            FileEntry currentEntry = state.currentEntry();
            composer.startReplaceGroup(1082166809);
            int stateChanged1 = stateFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object entryActionValue = composer.rememberedValue();
            if (stateChanged1 != 0 || entryActionValue == empty) {
                entryActionValue = new StateAction(state, 17);
                composer.updateRememberedValue(entryActionValue);
            }
            ActionCallback entryAction = (ActionCallback) entryActionValue;
            composer.endGroup(false);
            EntryHelpers.entryEffect(currentEntry, entryAction, composer, 0);
            boolean canGoBack = state.canGoBack();
            composer.startReplaceGroup(1082170079);
            int stateChanged2 = stateFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object backValue = composer.rememberedValue();
            if (stateChanged2 != 0 || backValue == empty) {
                backValue = new StateAction(state, 18);
                composer.updateRememberedValue(backValue);
            }
            ActionCallback onBack = (ActionCallback) backValue;
            composer.endGroup(false);
            // Back handling is enabled only while state.canGoBack() is true; flags of 0 make
            // handleBackPress compare both of its arguments itself.
            EditorUiUtils.handleBackPress(canGoBack, onBack, composer, 0, 0);
            composer.startReplaceGroup(1082171970);
            // pendingEntry is a remembered state holder that starts as null and keeps its value
            // across recompositions.
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = ComposerUtils.stateOf(null, EmptyComposeState.structuralPolicy);
                composer.updateRememberedValue(pendingValue);
            }
            StateHolder pendingEntry = (StateHolder) pendingValue;
            composer.endGroup(false);
            composer.startReplaceGroup(1082173512);
            // When the holder contains an entry, only the loading view is drawn and the method
            // returns, so the directory pane is not composed on that pass.
            if ((FileEntry) pendingEntry.getValue() != null) {
                composer.startReplaceGroup(1082174731);
                // LoadFileJob captures the activity and onOpen, whose slot reads 256 when changed;
                // the job is rebuilt on either change.
                boolean anyChanged = composer.changedInstance(activity0) | (dirty & 0x380) == 256;
                Object jobValue = composer.rememberedValue();
                if (anyChanged || jobValue == empty) {
                    jobValue = new LoadFileJob(activity0, onOpen, pendingEntry, null);
                    composer.updateRememberedValue(jobValue);
                }
                AsyncFunction loadJob = (AsyncFunction) jobValue;
                composer.endGroup(false);
                UiHelpers.ShowLoadingContent(null, false, null, 0, loadJob, composer, 0, 15);
                composer.endGroup(false);
                ScopeUpdater scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScreenFactory(state, config, onOpen, onConfigChange, changedFlags, 1);
                }
                return;
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1082187273);
            // The callback for the pane captures onOpen and the pending-entry holder and is
            // rebuilt only when onOpen changes, since the holder stays the same remembered object.
            int openChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object openValue = composer.rememberedValue();
            if (openChanged != 0 || openValue == empty) {
                openValue = new SwitchCallback(onOpen, 13, pendingEntry);
                composer.updateRememberedValue(openValue);
            }
            OneArgFunction onEntryOpen = (OneArgFunction) openValue;
            composer.endGroup(false);
            // renderDirectoryPane receives only state's and config's bits; its third slot is left
            // empty, so it compares onEntryOpen itself.
            EditorUiUtils.renderDirectoryPane(state, config, onEntryOpen, composer, childFlags);
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenFactory(state, config, onOpen, onConfigChange, changedFlags, 2);
        }
    }

    /**
     * Composable that draws the directory listing: an optional root picker at the top, then
     * DirectoryListing with the view mode, sort order and title. Its own pending-entry holder,
     * separate from the panel's, can add a loading view that runs ContentLoadJob; once that job's
     * handled flag reads true, the listing is left out on that pass. The sort order is chosen from
     * config's sort field and direction, four fields by two directions.
     */
    public static final void renderDirectoryPane(EditorState state, FileConfiguration config, OneArgFunction onOpen, ComposerCore composer, int changedFlags) {
        composer.startRestartGroup(-1257209879);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(config) ? 32 : 16;
        }
        int dirtyAll = (changedFlags & 0x180) == 0 ? dirty | (composer.changedInstance(onOpen) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-464552792);
            // The remembered holder survives recompositions, so pendingEntry keeps its value
            // between passes and is also handed to the listing content.
            Object pendingValue = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            EmptyComposeState structural = EmptyComposeState.structuralPolicy;
            if (pendingValue == empty) {
                pendingValue = ComposerUtils.stateOf(null, structural);
                composer.updateRememberedValue(pendingValue);
            }
            StateHolder pendingEntry = (StateHolder) pendingValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-464550962);
            // While an entry is pending, the loading view is drawn first; the listing still
            // follows it unless handled reads true.
            if ((FileEntry) pendingEntry.getValue() != null) {
                composer.startReplaceGroup(-464550071);
                Object handledValue = composer.rememberedValue();
                if (handledValue == empty) {
                    handledValue = ComposerUtils.stateOf(Boolean.FALSE, structural);
                    composer.updateRememberedValue(handledValue);
                }
                StateHolder handled = (StateHolder) handledValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-464547413);
                // ContentLoadJob captures handled, pendingEntry, state and onOpen; it is rebuilt
                // when state or onOpen change, while both holders stay the same remembered
                // objects.
                int anyChanged = ((dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1) | ((dirtyAll & 0x380) == 256 ? 1 : 0);
                Object jobValue = composer.rememberedValue();
                if (anyChanged != 0 || jobValue == empty) {
                    ContentLoadJob job = new ContentLoadJob(handled, pendingEntry, state, onOpen, null);
                    composer.updateRememberedValue(job);
                    jobValue = job;
                }
                AsyncFunction loadJob = (AsyncFunction) jobValue;
                composer.endGroup(false);
                UiHelpers.ShowLoadingContent(null, false, null, 0, loadJob, composer, 48, 13);
                // A true handled flag leaves only the loading view; the early return closes the
                // pending group and the restart group first.
                if ((Boolean) handled.getValue()) {
                    composer.endGroup(false);
                    ScopeUpdater scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new ToolbarContent(state, config, onOpen, changedFlags, 1);
                    }
                    return;
                }
            }
            // Closes the pending-entry group whether or not the loading branch ran.
            composer.endGroup(false);
            EmptyModifier modifierRoot = EmptyModifier.instance;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalDefault, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValues localMap = composer.currentLocalMap();
            Modifier2 materialized = Modifiers.materialize(composer, modifierRoot);
            ComposeNodeFactory2.companion.getClass();
            NodeConstructor constructor = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(ComposeNodeFactory.setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.applySetter(ComposeNodeFactory.setLocalMap, composer, localMap);
            NodeSetter setKeyHash = ComposeNodeFactory.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.applySetter(ComposeNodeFactory.setModifier, composer, materialized);
            composer.startReplaceGroup(-1504692826);
            // The root picker is hidden while the browser's source has an active request and shown
            // otherwise.
            if ((((SourceState) state.browser.source).activeRequest() != null ? 1 : 0) == 0) {
                List rootPaths;
                // Default roots come from DefaultRoots; otherwise the configured roots are mapped
                // to their file paths in configuration order.
                if (config.useDefaultRoots) {
                    rootPaths = DefaultRoots.paths;
                } else {
                    Iterable roots = (Iterable) config.roots;
                    // sizeOrDefault sizes the list from roots when it can, with 10 as the fallback
                    // argument.
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(roots, 10));
                    for (RootEntry root : (Iterable<RootEntry>) roots) {
                        list.add(root.file.getPath());
                    }
                    rootPaths = list;
                }
                String currentPath = state.currentEntry().getPath();
                composer.startReplaceGroup(-1504685906);
                int stateChanged = (dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object selectValue = composer.rememberedValue();
                if (stateChanged != 0 || selectValue == empty) {
                    selectValue = new StateCallback(state, 2);
                    composer.updateRememberedValue(selectValue);
                }
                OneArgFunction onRootSelected = (OneArgFunction) selectValue;
                composer.endGroup(false);
                // The picker receives the root list, the current entry's path and a state-bound
                // selection callback.
                EntryViews.rootPicker(null, rootPaths, currentPath, onRootSelected, composer, 0);
            }
            composer.endGroup(false);
            FileViewMode viewMode = config.showFilesAs;
            composer.startReplaceGroup(-1504680281);
            boolean configChanged = composer.changedInstance(config);
            Object modeValue = composer.rememberedValue();
            // The view mode callback captures only config, so it is rebuilt whenever a different
            // config instance arrives.
            if (configChanged || modeValue == empty) {
                modeValue = new BoundCallback(19, config);
                composer.updateRememberedValue(modeValue);
            }
            OneArgFunction onViewModeChange = (OneArgFunction) modeValue;
            composer.endGroup(false);
            OrderingTuple defaultOrders = SortOrders.byName;
            composer.startReplaceGroup(-1176338864);
            SortField sortKey = config.sortBy;
            SortOrder sortDirection = config.sortOrder;
            composer.startReplaceGroup(-1363380447);
            // Sort fields 0 to 3 select the name, size, date and type orderings, and within each,
            // direction 0 takes ascending and 1 descending. Example: field 2 with direction 1
            // gives SortOrders.byDate.descending. Any other ordinal of either enum throws
            // UnmatchedBranchError.
            int ordinal = sortKey.ordinal();
            EntryOrder order;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new UnmatchedBranchError();
                        }
                        int directionOrdinal = sortDirection.ordinal();
                        OrderingSet typeOrders = SortOrders.byType;
                        if (directionOrdinal != 0) {
                            if (directionOrdinal != 1) {
                                throw new UnmatchedBranchError();
                            }
                            order = (EntryOrder) typeOrders.descending;
                        } else {
                            order = (EntryOrder) typeOrders.ascending;
                        }
                    } else {
                        int directionOrdinal = sortDirection.ordinal();
                        OrderingPair dateOrders = SortOrders.byDate;
                        if (directionOrdinal != 0) {
                            if (directionOrdinal != 1) {
                                throw new UnmatchedBranchError();
                            }
                            order = (EntryOrder) dateOrders.descending;
                        } else {
                            order = (EntryOrder) dateOrders.ascending;
                        }
                    }
                } else {
                    int directionOrdinal = sortDirection.ordinal();
                    OrderingHolder sizeOrders = SortOrders.bySize;
                    if (directionOrdinal != 0) {
                        if (directionOrdinal != 1) {
                            throw new UnmatchedBranchError();
                        }
                        order = (EntryOrder) sizeOrders.descending;
                    } else {
                        order = (EntryOrder) sizeOrders.ascending;
                    }
                }
            } else {
                int directionOrdinal = sortDirection.ordinal();
                OrderingTuple nameOrders = SortOrders.byName;
                if (directionOrdinal != 0) {
                    if (directionOrdinal != 1) {
                        throw new UnmatchedBranchError();
                    }
                    order = (EntryOrder) nameOrders.descending;
                } else {
                    order = (EntryOrder) nameOrders.ascending;
                }
            }
            composer.endGroup(false);
            composer.endGroup(false);
            String title = ResourceHelpers.stringResource(2131886398, composer);
            // The content lambda captures state, config, onOpen and pendingEntry and is created
            // through ComposableLambdaFactory with a fixed key.
            ContentLambda content = ComposableLambdaFactory.create(620322433, new DirectoryContent(state, config, onOpen, pendingEntry), composer);
            DirectoryListing.show(state.browser, viewMode, onViewModeChange, order, title, content, composer, 196616);
            // endGroup(true) closes the column node opened above.
            composer.endGroup(true);
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToolbarContent(state, config, onOpen, changedFlags, 2);
        }
    }

    /**
     * Shows content in a popup whose position comes from a HandlePositionProvider built from
     * anchor and offsetSource. The provider is remembered and rebuilt when either input changes,
     * while skipping uses the usual three-slot test of 0x93 against 146.
     */
    public static final void renderScrollableContainer(OffsetSource offsetSource, Anchor anchor, ContentLambda content, ComposerCore composer, int changedFlags) {
        composer.startRestartGroup(476043083);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(offsetSource) : composer.changedInstance(offsetSource)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(anchor) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // anchor changed when its slot reads 32; offsetSource counts as changed when its slot
            // reads 4, or when bit 8 is set and the composer sees a change.
            int anyChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(offsetSource) ? 1 : 0);
            Object providerValue = composer.rememberedValue();
            if (anyChanged != 0 || providerValue == ComposerEmpty.empty) {
                providerValue = new HandlePositionProvider(anchor, offsetSource);
                composer.updateRememberedValue(providerValue);
            }
            // dirty << 3 & 0x1c00 moves content's bits from the third slot to the fourth, where
            // Popups.popup takes its content. Example: 256 << 3 is 2048, the changed bit of the
            // fourth slot.
            Popups.popup((HandlePositionProvider) providerValue, null, new PopupOptions(false, true, true, 1, true, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PopupRestart(offsetSource, anchor, content, changedFlags, 5);
        }
    }

    /**
     * Composable for one selection handle: it works out on which side the handle sits, attaches
     * semantics describing it, and shows it in a popup through renderScrollableContainer. A start
     * handle sits left in left-to-right text when the handles are not crossed, or in right-to-left
     * text when they are; an end handle takes the opposite side. Example: an end handle in
     * left-to-right text with crossed handles sits left.
     */
    public static final void renderDirectionAwareBox(OffsetSource offsetSource, boolean isStartHandle, TextDirection direction, boolean handlesCrossed,
            long minTouchSize, Modifier2 modifier, ComposerCore composer, int changedFlags) {
        boolean sideChanged = true;
        composer.startRestartGroup(-843755800);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(offsetSource) : composer.changedInstance(offsetSource)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedBoolean(isStartHandle) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // minTouchSize is never compared; its slot gets 0x2000, the unchanged bit the skip
            // test expects, so this argument alone cannot prevent skipping.
            dirty |= 0x2000;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the unchanged bit of six slots, and 74898 is 0x12492, all six
        // reading unchanged.
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int flags;
            // The caller's minTouchSize is kept only when bit 0 of changedFlags is set and the
            // composer reports valid defaults; otherwise it is replaced by a fixed constant. Both
            // paths clear minTouchSize's slot from the flags used afterwards.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0xe000;
            } else {
                flags = dirty & ~0xe000;
                minTouchSize = 9205357640488583168L;
            }
            composer.endDefaults();
            TextDirection rtl = TextDirection.Rtl;
            TextDirection ltr = TextDirection.Ltr;
            boolean isLeft;
            if (isStartHandle) {
                float handleWidth = HandleSizes.width;
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                float handleWidth = HandleSizes.width;
                if ((direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed ? 1 : 0) == 0) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            }
            // Left-side handles use endAnchor and right-side handles startAnchor for the popup
            // position.
            BiasAnchor anchor = isLeft ? Modifiers.endAnchor : Modifiers.startAnchor;
            int sourceFlags = flags & 0xe;
            // sideChanged is true throughout, so the first term is true exactly when
            // isStartHandle's slot reads 32. The semantics are rebuilt when isStartHandle,
            // offsetSource or the computed side changes.
            boolean anyChanged = ((flags & 0x70) != 32 ? false : sideChanged) | (sourceFlags == 4 || (flags & 8) != 0 && composer.changedInstance(offsetSource)) | composer.changedBoolean(isLeft);
            Object semanticsValue = composer.rememberedValue();
            if (anyChanged || semanticsValue == ComposerEmpty.empty) {
                semanticsValue = new HandleSemantics(offsetSource, isStartHandle, isLeft);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier2 semanticsModifier = SemanticsModifiers.semantics(modifier, false, (OneArgFunction) semanticsValue);
            ViewSettings viewSettings = (ViewSettings) composer.consume(PlatformLocals.localViewSettings);
            // HandleContent captures the view settings, the resolved minTouchSize, the side, the
            // semantics modifier and offsetSource. The flags pass offsetSource's bits and give
            // content's slot 0x180, whose masked bit 0x80 is the unchanged bit the container's
            // skip test expects, so only offsetSource and anchor are compared there.
            renderScrollableContainer(offsetSource, anchor, ComposableLambdaFactory.create(280174801, new HandleContent(viewSettings, minTouchSize, isLeft, semanticsModifier, offsetSource), composer), composer, sourceFlags | 0x180);
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HandleRestart(offsetSource, isStartHandle, direction, handlesCrossed, minTouchSize, modifier, changedFlags);
        }
    }

    /**
     * Composable drawing a spacer sized to HandleSizes width and height with a draw step built
     * from callback0 and z. Skipping follows the same three-slot test as the other composables,
     * 0x93 masked to 146.
     */
    public static final void renderClickableOverlay(Modifier2 modifier0, ActionCallback callback0, boolean z, ComposerCore composer, int changedFlags) {
        composer.startRestartGroup(2111672474);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier0) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(callback0) ? 32 : 16;
        }
        if ((((changedFlags & 0x180) == 0 ? dirty | (composer.changedBoolean(z) ? 256 : 128) : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The size modifier sits inside the draw modifier, so the draw step works within the
            // handle's width and height.
            Spacers.spacer(composer, Modifiers.drawWith(SizeModifiers.sizeOf(modifier0, HandleSizes.width, HandleSizes.height), new HandleDrawer(callback0, z)));
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawHandleRestart(modifier0, callback0, z, changedFlags);
        }
    }

    /**
     * Packs a text range into one long. Example: start 2 and end 5 give 0x0000000200000005.
     * Negative values are rejected, but start greater than end is allowed, so a reversed range
     * keeps its direction.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + ", end: " + end + "]"));
        }
        if (end < 0) {
            throw new IllegalArgumentException(("end cannot be negative. [start: " + start + ", end: " + end + "]"));
        }
        int companion = TextRanges.companion;
        // start in the high 32 bits, end in the low 32 bits
        return end & 0xFFFFFFFFL | ((long) start) << 32;
    }

    /**
     * Builds the ExtractedText handed to an input method, reporting the full text on every call
     * rather than a changed part.
     */
    public static final ExtractedText toExtractedText(EditingValue value) {
        ExtractedText extractedText0 = new ExtractedText();
        String text = value.annotated.text;
        extractedText0.text = text;
        extractedText0.startOffset = 0;
        // partialStartOffset -1 marks the content as the complete text, not a partial change;
        // partialEndOffset is still filled with the length.
        extractedText0.partialEndOffset = text.length();
        extractedText0.partialStartOffset = -1;
        long selection = value.selection;
        // min and max put the selection in order, so a reversed selection from 7 to 3 is reported
        // as start 3, end 7.
        extractedText0.selectionStart = TextRanges.min(selection);
        extractedText0.selectionEnd = TextRanges.max(selection);
        // 1 is ExtractedText.FLAG_SINGLE_LINE
        extractedText0.flags = (TextKt.contains(value.annotated.text, '\n') ? 0 : 1);
        return extractedText0;
    }

    /**
     * Rejects an enqueue that would push the number of workers with content URI triggers past the
     * configured limit. It counts requests with triggers in the given chain, returns early when
     * there are none, then counts stored specs with triggers in states outside the listed ones,
     * and throws when the sum exceeds the limit. Example: limit 8 with 7 stored and 2 new throws,
     * since 9 > 8, while 1 new passes at exactly 8.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase0, WorkSettings settings, WorkChain continuation) {
        Equality.checkParameter("workDatabase", workDatabase0);
        Equality.checkParameter("configuration", settings);
        Equality.checkParameter("continuation", continuation);
        // pending works as a stack seeded with the given chain; each pass removes its last element
        // and counts that chain's own requests.
        ArrayList pending = Lists.arrayListOf(new WorkChain[]{continuation});
        int enqueuedCount = 0;
        int newCount = 0;
        while (!pending.isEmpty()) {
            Iterable requests = (Iterable) ((WorkChain) MutableLists.removeLast(pending)).requests;
            int withTriggers;
            if (requests instanceof Collection && ((Collection) requests).isEmpty()) {
                withTriggers = 0;
            } else {
                withTriggers = 0;
                for (WorkRequestInfo request : (Iterable<WorkRequestInfo>) requests) {
                    // A request counts when its constraints hold at least one content URI trigger;
                    // the increment is guarded so an int overflow throws ArithmeticException
                    // instead of wrapping negative.
                    if (!((Collection) request.spec.constraints.contentUriTriggers).isEmpty() && ++withTriggers < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            newCount += withTriggers;
        }
        // No new triggered requests means the limit cannot be exceeded, so the database is not
        // queried at all.
        if (newCount == 0) {
            return;
        }
        WorkSpecQueries queries = workDatabase0.workSpecDao();
        queries.getClass();
        // The query counts stored specs with a non-empty trigger column and a state not in the
        // listed values; the state numbers are used as given.
        SqlQuery query = SqlQuery.acquire(0, "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
        WorkDatabase database = queries.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        // An empty result leaves enqueuedCount at 0. The finally block closes the cursor and
        // releases the query even when reading fails.
        try {
            if (cursor.moveToFirst()) {
                enqueuedCount = cursor.getInt(0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        int limit = settings.contentUriTriggerWorkersLimit;
        // The limit itself is allowed; only a total strictly above it throws.
        if (enqueuedCount + newCount > limit) {
            throw new IllegalArgumentException(
                    StringFormatter.finishParts(StringFormatter.appendParts("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                            limit, ";\nalready enqueued count: ", enqueuedCount, ";\ncurrent enqueue operation count: "), newCount,
                            ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
        }
    }

    /**
     * Valid element indexes run from 0 to size - 1, so with size 0 every index fails.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Position indexes may equal size, as for an insertion at the end: size 3 accepts 0 to 3.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order: fromIndex -1 with toIndex -2 throws
     * IndexOutOfBoundsException, while fromIndex 3 and toIndex 2 within size 5 throws
     * IllegalArgumentException. An empty range with fromIndex equal to toIndex passes.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size));
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Clamps both ends of a packed range through Utilities.clamp with bounds 0 and length and
     * repacks only when a value moved; a range already inside comes back as the same long. The
     * ends are clamped separately, so a reversed range stays reversed.
     */
    public static final long coerceTextRange(int length, long range) {
        int companion = TextRanges.companion;
        // The signed shift recovers start from the high 32 bits, and the mask below recovers end
        // from the low 32 bits, matching how packTextRange stores them.
        int start = (int) (range >> 32);
        int clampedStart = Utilities.clamp(start, 0, length);
        int end = (int) (0xFFFFFFFFL & range);
        int clampedEnd = Utilities.clamp(end, 0, length);
        // Returning the input skips the repack; the repack goes through packTextRange, which
        // rejects negative values.
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return EditorUiUtils.packTextRange(clampedStart, clampedEnd);
    }

    /**
     * Orders items by their order value, then by text ignoring case. Positive orders come first in
     * ascending order, then 0, then negative orders in ascending order. Example: orders 3, -1, 0,
     * 1 and -5 sort as 1, 3, 0, -5, -1. Equal orders fall back to the text comparison.
     */
    public static int compareByOrderThenText(OrderedItem item, OrderedItem other) {
        Equality.checkParameter("other", other);
        int order = item.getOrder();
        int otherOrder = other.getOrder();
        int result = 0;
        // Equal orders skip straight to the text comparison; mixed signs and zero are handled by
        // negating the numeric comparison.
        if (order != otherOrder) {
            if (order != 0 && otherOrder != 0) {
                // result is first reused as a flag for a positive otherOrder, so positive ==
                // result means both orders share a sign and compare normally.
                int positive = order > 0 ? 1 : 0;
                if (otherOrder > 0) {
                    result = 1;
                }
                if (positive == result) {
                    result = Equality.compare(order, otherOrder);
                } else {
                    result = -Equality.compare(order, otherOrder);
                }
            } else {
                // With one order 0, negation puts a positive before 0 and 0 before a negative: 0
                // against 5 gives a positive result, 0 against -2 a negative one.
                result = -Equality.compare(order, otherOrder);
            }
        }
        return result == 0 ? StringUtils.caseInsensitiveOrder().compare(item.getText(), other.getText()) : result;
    }

    /**
     * Draws a mask into a shared cached bitmap and returns that bitmap. The side length is twice
     * the rounded-up radius: radius 7.3 rounds up to 8, so a 16 by 16 image is needed. A cached
     * image at least that large in both directions is reused even if it is bigger; otherwise a new
     * image and its canvas replace the cache. Every call draws into the cached image, so an image
     * returned earlier changes on the next call.
     */
    public static final AndroidImage createPreviewBitmap(DrawCacheScope scope, float radius) {
        // The casts bind before the multiplication: ceil first, then conversion to int, then times
        // 2.
        int size = (int) (float) Math.ceil(radius) * 2;
        AndroidImage image = BitmapCache.image;
        ImageCanvas canvas = BitmapCache.canvas;
        CanvasDrawScope drawScope = BitmapCache.drawScope;
        reuse: {
            if (image != null && canvas != null) {
                Bitmap bitmap = image.bitmap;
                if (size <= bitmap.getWidth() && size <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            image = GraphicsKit.createImage(size, size, 1);
            BitmapCache.image = image;
            canvas = GraphicsKit.canvasFor(image);
            BitmapCache.canvas = canvas;
        }
        // The draw scope is created once and kept; its parameters are swapped in and restored
        // around each drawing.
        if (drawScope == null) {
            drawScope = new CanvasDrawScope();
            BitmapCache.drawScope = drawScope;
        }
        Direction layoutDirection = scope.owner.getLayoutDirection();
        Bitmap bitmap = image.bitmap;
        long imageSize = SizeMath.pack(bitmap.getWidth(), bitmap.getHeight());
        // The scope's current density, direction, canvas and size are saved here so they can be
        // put back after drawing, leaving the shared scope as it was found.
        DrawParams params = drawScope.params;
        DensityInfo previousDensity = params.density;
        Direction previousDirection = params.direction;
        DrawCanvas previousCanvas = params.canvas;
        long previousSize = params.size;
        // The DrawCacheScope serves as the density and its owner supplies the layout direction;
        // the size is the bitmap's full size, which may exceed the size needed for this radius.
        params.density = scope;
        params.direction = layoutDirection;
        params.canvas = canvas;
        params.size = imageSize;
        // save and restore bracket the three draws so canvas state changes made during them do not
        // carry over to later users of the cached canvas.
        canvas.save();
        // First fills the whole bitmap with Colors.baseColor, covering whatever an earlier call
        // drew; the last argument is passed as given.
        DrawOps.drawRect(drawScope, Colors.baseColor, 0L, drawScope.size(), 0.0F, 58);
        // Then a black square from the origin to (radius, radius), the top left quarter of the 2
        // radius square.
        DrawOps.drawRect(drawScope, GraphicsKit.colorOf(0xFF000000L), 0L, SizeMath.pack(radius, radius), 0.0F, 120);
        // Finally a black circle of the given radius centred at (radius, radius), drawn after the
        // square so the two overlap in the top left quarter.
        DrawOps.drawCircle(drawScope, GraphicsKit.colorOf(0xFF000000L), radius, OffsetMath.pack(radius, radius), null, 120);
        canvas.restore();
        params.density = previousDensity;
        params.direction = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        // The returned image is the shared cache object itself.
        return image;
    }

    /**
     * Flattens a tree of grammar rule nodes into hashMap0, key by key. A TextMateRule is stored as
     * a one-element list under its key; a RuleGroup stores its rule field under its key, and then
     * its children are flattened into the same map, depth first. A key seen later overwrites an
     * earlier one, including keys from nested groups. Any other node type throws
     * UnmatchedBranchError.
     */
    public static final void flattenInto(HashMap hashMap0, Map map0) {
        for (Object item : map0.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            RuleNode value = (RuleNode) entry.getValue();
            if (value instanceof TextMateRule) {
                hashMap0.put(key, RecyclerViewUtils.singletonListOf(value));
            } else {
                if (!(value instanceof RuleGroup)) {
                    throw new UnmatchedBranchError();
                }
                hashMap0.put(key, ((RuleGroup) value).rule);
                // Recursion depth follows the nesting depth of the groups.
                EditorUiUtils.flattenInto(hashMap0, ((RuleGroup) value).children);
            }
        }
    }

    /**
     * Creates a ViewModel by calling modelClass's no-argument constructor reflectively. A missing
     * constructor, an abstract class or an inaccessible constructor is wrapped in a
     * RuntimeException naming the class. Any other throwable, such as InvocationTargetException
     * from a constructor that throws, reaches the outer catch and is rethrown unchanged through
     * sneakyThrow even though it is checked.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            try {
                // getDeclaredConstructor also finds a private constructor, but newInstance on it
                // without setAccessible fails with IllegalAccessException, which is wrapped below.
                Constructor constructor = modelClass.getDeclaredConstructor();
                Object instance = constructor.newInstance();

                Object object = instance;

                Equality.checkExpression("{\n            modelClass\u2026).newInstance()\n        }", object);

                // The cast is checked only here; a class that is not a ViewModel throws
                // ClassCastException, which the outer catch rethrows as is.
                return (ViewModel) object;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when dir contains child as either a file or a folder; a null dir makes the path
     * relative to the working directory, as the single-argument File constructor would.
     */
    public static final boolean hasChild(File dir, String child) {
        File file = new File(dir, child);

        return file.exists();
    }

    /**
     * Walks from start toward the filesystem root and stops at the first folder that holds both a
     * src entry and AndroidManifest.xml. That folder is returned when it holds neither
     * build.gradle nor build.gradle.kts, and null is returned when it holds either; folders above
     * it are not examined. A null start, or reaching the root without such a folder, also gives
     * null. Example: from /w/app/src/main, a folder /w/app with src and the manifest but no build
     * script is returned.
     */
    public static final File findProjectRoot(File start) {
        File current = start;

        while (current != null) {
            boolean hasSrc = EditorUiUtils.hasChild(current, "src");

            boolean hasManifest = EditorUiUtils.hasChild(current, "AndroidManifest.xml");

            // Both markers must sit in the same folder; a manifest alone, or src alone, lets the
            // walk continue upward.
            if (hasSrc && hasManifest) {
                boolean gradle = EditorUiUtils.hasChild(current, "build.gradle");

                boolean kts = EditorUiUtils.hasChild(current, "build.gradle.kts");

                if (gradle || kts) {
                    return null; // bereits gradle vorhanden
                }

                return current; // ✅ Projektwurzel gefunden
            }

            // getParentFile returns null above the root, which ends the loop.
            current = current.getParentFile();
        }

        return null;
    }

    /**
     * Reads the PHP auto-delete-indent preference, default true, working on composer0 directly
     * within its own replace group.
     */
    public static boolean isPhpAutoDeleteIndent(ComposerCore composer0) {
        composer0.startReplaceGroup(-1989996285);
        boolean enabled = (Boolean) ComposeNodeUpdater.booleanPreference(composer0, "com.daltalin.lang.php.pref.auto_delete_indent", true, composer0);
        composer0.endGroup(false);
        return enabled;
    }

    /**
     * Python counterpart of isPhpAutoDeleteIndent, also defaulting to true.
     */
    public static boolean isPythonAutoDeleteIndent(ComposerCore composer0) {
        composer0.startReplaceGroup(1676607277);
        boolean enabled = (Boolean) ComposeNodeUpdater.booleanPreference(composer0, "com.daltalin.lang.python.pref.auto_delete_indent", true, composer0);
        composer0.endGroup(false);
        return enabled;
    }

    /**
     * Reads the PHP indent size with a default of 4; the stored value is read as a Number, so any
     * numeric type is accepted and narrowed with intValue.
     */
    public static int getPhpIndentSize(ComposerCore composer0) {
        composer0.startReplaceGroup(171661604);
        int size = ((Number) ComposeNodeUpdater.preference(composer0, "com.daltalin.lang.php.pref.indent", 4, composer0)).intValue();
        composer0.endGroup(false);
        return size;
    }

    /**
     * Python indent size, with the same default of 4 and the same narrowing to int.
     */
    public static int getPythonIndentSize(ComposerCore composer0) {
        composer0.startReplaceGroup(887142252);
        int size = ((Number) ComposeNodeUpdater.preference(composer0, "com.daltalin.lang.python.pref.indent", 4, composer0)).intValue();
        composer0.endGroup(false);
        return size;
    }

    /**
     * Returns the cached chevron icon, building it on the first call. The outline goes from (7.41,
     * 8.59) to (12, 13.17), on to (16.59, 8.59), to (18, 10), down to (12, 16), across to (6, 10)
     * and back by (1.41, -1.41) to the start. That last step is perpendicular to the arms and
     * about 2 units long, so the chevron points down with arms about 2 units thick.
     */
    public static final ImageVector createKeyboardArrowDownIcon() {
        ImageVector cached = getKeyboardArrowDownIcon;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder(
                "Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(Colors.baseColor);
        ArrayList nodes = new ArrayList(0x20);
        nodes.add(new MoveToNode(7.41f, 8.59f));
        nodes.add(new LineToNode(12.0f, 13.17f));
        nodes.add(new RelativeLineNode(4.59f, -4.58f));
        nodes.add(new LineToNode(18.0f, 10.0f));
        nodes.add(new RelativeLineNode(-6.0f, 6.0f));
        nodes.add(new RelativeLineNode(-6.0f, -6.0f));
        nodes.add(new RelativeLineNode(1.41f, -1.41f));
        // The relative step before it already reaches (7.41, 8.59), so the close node ends the
        // outline exactly where it began.
        nodes.add(CloseNode.instance);
        VectorBuilder.addPath(builder, nodes, brush);
        getKeyboardArrowDownIcon = builder.build();
        return getKeyboardArrowDownIcon;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at compile time, so no cast happens at run time and
        // the throwable leaves as it is. The declared RuntimeException return type lets callers
        // write throw sneakyThrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }
}
