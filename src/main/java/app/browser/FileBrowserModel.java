package app.browser;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.files2.FileEntry;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import browserstate.ListingState;

import listing.Listing;

/**
 * The folder a file browser shows and its entries, a running search (settingsFetch) and what it
 * found. Opening a file is handed to onOpen.
 */
public final class FileBrowserModel extends ListingState {
   public final Function1 onOpen;
   public final V.d_2.State<Settings> currentSettings;
   public final V.d_2.State<Job> settingsFetch = V.d_2.O(null, SnapshotStateKt.structuralEqualityPolicy());
   public final SnapshotStateList<FileEntry> searchResults = new SnapshotStateList<>();
   /** Where the entries shown come from: its active request is the running search. */
   public final paging.SourceState source = this::getSettingsFetch;
   private Settings listed;
   private Listing listing;

   public FileBrowserModel(FileEntry node, Function1 onOpen) {
      this.onOpen = onOpen;
      this.currentSettings = V.d_2.O(new Settings(node, null), SnapshotStateKt.structuralEqualityPolicy());
   }

   public final Settings getCurrentSettings() {
      return this.currentSettings.getValue();
   }

   public final Job getSettingsFetch() {
      return this.settingsFetch.getValue();
   }

   /**
    * The current folder's entries once it is listed, else null.
    */
   @Override
   public final Listing listing() {
      Settings settings = getCurrentSettings();
      if (settings.children == null) {
         return null;
      }
      if (listed != settings) {
         listed = settings;
         listing = new Listing(settings.children);
      }
      return listing;
   }

   /**
    * Lists the current folder; an already listed one only when force is set.
    */
   public final void load(boolean force) {
      Settings settings = getCurrentSettings();
      if (force || settings.children == null) {
         this.currentSettings.setValue(new Settings(settings.node, (List) settings.node.getChildren()));
      }
   }

   /**
    * A folder becomes the current one and is listed; a file is opened.
    */
   public final void select(FileEntry node) {
      if (node.isDirectory()) {
         this.highlighted.setValue(null);
         this.currentSettings.setValue(new Settings(node, null));
         load(true);
      } else {
         this.onOpen.invoke(node);
      }
   }

   /**
    * Goes to the parent folder, keeping the folder left highlighted. A root stays where it is.
    */
   public final void navigateUp() {
      FileEntry node = getCurrentSettings().node;
      FileEntry parent = node.getParent();
      if (parent != null) {
         select(parent);
         this.highlighted.setValue(node);
      }
   }

   /**
    * A folder and its entries, or null entries while it is not listed yet.
    */
   public static final class Settings {
      public final FileEntry node;
      public final List<FileEntry> children;

      public Settings(FileEntry node, List<FileEntry> children) {
         this.node = node;
         this.children = children;
      }
   }
}
