// Stand-in for RecyclerView's DefaultItemAnimator under its decompiled name: the pending batches and running animations.
package app.recycler.util;

import java.util.ArrayList;

public class DefaultItemAnimator {
    public long addDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
    public final ArrayList<ArrayList> additionsList = new ArrayList<>();
    public final ArrayList<ArrayList> movesList = new ArrayList<>();
    public final ArrayList<ArrayList> changesList = new ArrayList<>();
    public final ArrayList<ViewHolder> addAnimations = new ArrayList<>();
    public final ArrayList<ViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<ViewHolder> changeAnimations = new ArrayList<>();
}
