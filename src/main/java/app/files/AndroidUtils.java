package app.files;

import app.marker.SpanPredicateMapper;
import app.util2.Price;
import errors.UnknownFileTypeException;
import functions.OneArgFunction;
import io.Closeables;
import permissions.PermissionCompat;
import platform.TreeNode;
import runtime.Equality;
import utils.UriUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import java.io.File;
import java.util.List;

/**
 * Utility class providing various Android-specific helper functions,
 * including file operations, dimension conversion,
 * metadata extraction, and URI handling.
 */
public abstract class AndroidUtils {

    /**
     * A KeyMapper over SpanPredicateMapper(11), created once when the class loads and shared.
     */
    public static final KeyMapper dimensionConverter;

    /**
     * A single ImageDecoderFactory shared by all callers.
     */
    public static final ImageDecoderFactory keyFunctionHolder;

    /** The handler of the main thread. */
    public static final Handler mainHandler = mainthread.ParseTask.handler;

    static {
        dimensionConverter = new KeyMapper(new SpanPredicateMapper(11));
        keyFunctionHolder = new ImageDecoderFactory();
    }

    /**
     * Converts an Android URI to a File object if possible.
     * Delegates to UriUtils to perform the conversion logic.
     *
     * @return The File representation of the URI, or null if conversion isn't possible
     */
    public static final File fileFromUri(Uri uri) {
        // The null check is outside the try, so it still throws. Any exception from toFile yields
        // null instead.
        Equality.checkParameter("<this>", uri);
        File file = null;
        try {
            file = UriUtils.toFile(uri);
        } catch (Exception ignored) {
        }
        return file;
    }

    /**
     * Converts a value from one unit to another using the device's display metrics.
     *
     * @param context  The context providing display metrics
     * @param value    The numeric value to convert
     * @param fromUnit The unit to convert from
     * @param toUnit   The unit to convert to
     * @return The converted value in the target unit
     */
    public static final float convertDimension(Context context, float value, Price fromUnit, Price toUnit) {
        Equality.checkParameter("context", context);
        Equality.checkParameter("unit", fromUnit);

        // Equal units return the value as is, without reading metrics.
        if (fromUnit == toUnit) return value;

        // The unit's ordinal is the TypedValue complex unit passed to applyDimension
        final int sourceUnit = switch (fromUnit.ordinal()) {
            case 0 -> 0;
            case 1 -> 1;
            case 2 -> 2;
            case 3 -> 3;
            case 4 -> 4;
            case 5 -> 5;
            // Price must keep its first six constants in TypedValue's COMPLEX_UNIT order: PX, DIP,
            // SP, PT, IN, MM.
            default -> throw new UnknownFileTypeException();
        };

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Every conversion goes through pixels. For example, 10 dp at density 2.0 gives 20 px, and
        // then at scaledDensity 2.5 that is 8 sp.
        float pixels = TypedValue.applyDimension(sourceUnit, value, metrics);

        return switch (toUnit.ordinal()) {
            case 0 -> pixels;
            case 1 -> pixels / metrics.density;
            case 2 -> pixels / metrics.scaledDensity;
            // 72 points and 25.4 mm per inch; xdpi matches what applyDimension uses, so a round
            // trip returns the input.
            case 3 -> pixels / metrics.xdpi * 72;
            case 4 -> pixels / metrics.xdpi;
            case 5 -> pixels / metrics.xdpi * 25.4F;
            default -> throw new UnknownFileTypeException();
        };
    }

    /**
     * At density 3.0, 16 dp gives 48.0.
     */
    public static float dpToPx(Context context, int dp) {
        Price from = Price.DP;
        Equality.checkParameter("context", context);
        return convertDimension(context, (float) dp, from, Price.PX);
    }

    /**
     * Returns the display name of the file represented by the given Uri.
     *
     * @param uri The Uri of the file
     * @return The display name of the file, or the last path segment if an error occurs
     */
    public static final String getFileName(Context context, Uri uri) {
        Equality.checkParameter("context", context);
        Equality.checkParameter("uri", uri);
        // This is true only for content URIs; every other scheme returns the last path segment.
        if (!Equality.areEqual(uri.getScheme(), "file") && Equality.areEqual(uri.getScheme(), "content")) {
            try {
                Cursor nameCursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                if (nameCursor != null) {
                    String name = null;
                    boolean hasRow;
                    try {
                        int columnIndex = nameCursor.getColumnIndex("_display_name");
                        hasRow = nameCursor.moveToFirst();
                        if (hasRow) {
                            // An unknown column (index -1) makes getString throw. That error is
                            // printed and the last path segment is used instead.
                            name = nameCursor.getString(columnIndex);
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(nameCursor, th);
                        throw th;
                    }
                    Closeables.closeFinally(nameCursor, null);
                    // A first row is returned even when its name is null. With no row the last
                    // path segment is used.
                    if (hasRow) {
                        return name;
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return uri.getLastPathSegment();
        }
        return uri.getLastPathSegment();
    }

    /**
     * Extracts the extension from the filename associated with a URI.
     *
     * @param uri The URI pointing to a file
     * @return The file extension (without the dot), or empty string if no extension found
     */
    public static final String getFileExtension(Context context, Uri uri) {
        Equality.checkParameter("context", context);
        Equality.checkParameter("uri", uri);
        String name = getFileName(context, uri);
        // Returns the text after the last dot: "a.tar.gz" gives "gz", "notes." gives "" and
        // ".bashrc" gives "bashrc".
        if (name == null) return "";
        int lastIndex = name.lastIndexOf(".");
        if (lastIndex == -1) return "";
        return name.substring(lastIndex + 1);
    }

    // Extracts meta data specific to this app from its package.
    public static final Bundle getAppMetaData(Context context) throws PackageManager.NameNotFoundException {
        Equality.checkParameter("<this>", context);
        // 128 is GET_META_DATA; without it metaData is null. An app with no meta-data fails the
        // check below.
        Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        Equality.checkExpression("metaData", bundle);
        return bundle;
    }

    /**
     * Returns the canonical "tmp" directory inside the application's files directory.
     *
     * @param context The context to use for accessing resources
     * @return The directory as a File object
     */
    public static final File getCacheDirectory(Context context) {
        try {
            Equality.checkParameter("<this>", context);
            // Canonicalising resolves symlinks. The directory is not created here, and an
            // IOException is rethrown unchecked.
            File canonicalFile = new File(context.getFilesDir(), "tmp").getCanonicalFile();
            Equality.checkExpression("getCanonicalFile(...)", canonicalFile);
            return canonicalFile;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Checks if the application has permission to manage storage.
     * For API 30+ asks for all-files access; for older versions checks WRITE_EXTERNAL_STORAGE.
     *
     * @param context The context to use for permission checking
     * @return True if storage management permission is granted, false otherwise
     */
    public static final boolean canManageStorage(Context context) {
        Equality.checkParameter("context", context);
        // A result of 0 is PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT >= 30 ? TreeNode.hasAllFilesAccess() : PermissionCompat.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Requests storage permissions from the user.
     * For API 30+, opens the system settings for all-files access;
     * for older versions, requests WRITE_EXTERNAL_STORAGE permission directly.
     *
     * @param activity The activity to use for permission requests and starting activities
     */
    public static final void requestStoragePermission(Activity activity) {
        Equality.checkParameter("activity", activity);
        // Failures, such as no activity handling the settings intent, are printed and ignored. The
        // request code is 0.
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                activity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
            } else {
                PermissionCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retrieves the selectable item background drawable from the current theme.
     *
     * @param context The context to use for resolving attributes
     * @return The drawable representing the selectable item background
     */
    public static final Drawable getSelectableBackground(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        Drawable drawable = context.getResources().getDrawable(typedValue.resourceId, context.getTheme());
        Equality.checkNotNull(drawable);
        return drawable;
    }

    /**
     * Shows a single-choice dialog with the provided items and a negative button.
     *
     * @param context The context to use for dialog creation
     * @param title   The dialog title (optional)
     * @param items   The list of choices to display
     * @param selectedItem The index of the initially selected item
     * @param onChoiceSelected Callback for selected choice index
     */
    public static final void showChoiceDialog(Context context, String title, List<String> items,
                                              int selectedItem, kotlin.jvm.functions.Function1 onChoiceSelected) {
        Equality.checkParameter("context", context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) builder.setTitle(title);
        // items must be non-null, and -1 selects nothing. A choice passes its index and then
        // closes the dialog; the negative button only closes it.
        builder.setSingleChoiceItems(items.toArray(new String[0]), selectedItem, new ChoiceClickListener(onChoiceSelected))
               .setNegativeButton(2131886124, new DismissClickListener())
               .show();
    }

    /**
     * Shows a toast notification with a string resource.
     *
     * @param context       The context to use for displaying the toast
     * @param stringResId   The resource ID of the string to display
     */
    public static final void showToastResId(Context context, int stringResId) {
        Equality.checkParameter("context", context);
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, stringResId, 1).show();
    }

    /**
     * Shows a toast notification with a CharSequence message.
     *
     * @param context   The context to use for displaying the toast
     * @param message   The message to display
     */
    public static final void showToastText(Context context, CharSequence message) {
        Equality.checkParameter("context", context);
        Equality.checkParameter("text", message);
        Toast.makeText(context, message, 1).show();
    }

    /**
     * Puts text on the clipboard as plain text.
     */
    public static final void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown; this method never returns.
        throw (T) thrown;
    }
}
