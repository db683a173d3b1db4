package browserstate;

import listing.Listing;

import loading.LoadState;
import loading.Loading;

import models.FileListState;

/**
 * What a file list shows: its listing once the folder is listed, the load state of its items
 * and the items still waiting to be added.
 */
public abstract class ListingState extends FileListState {
    public final V.d_2.State<LoadState> loadState = V.d_2.O(Loading.INSTANCE, V.Q.y);
    public final g0.q_2<Object> pendingItems = new g0.q_2<>();

    public abstract Listing listing();
}
