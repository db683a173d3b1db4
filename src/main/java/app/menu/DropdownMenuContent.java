/*
 * Supplies the content of a dropdown menu as a three-argument lambda over an ElevatedCardScope.
 * When expanded is true, it keeps the entries of items whose path equals the current value of
 * selected, or whose path is empty when that value is null. It then folds together GroupNodes that
 * share a name and path, and caches the result through the composer so the list is rebuilt only
 * when the selection changes. Each GroupNode with at least one child becomes a button carrying a
 * MultiTask over its resolved path and selected. Each LeafNode becomes a button carrying a
 * MultiTask over onSelect and that leaf.
 */
package app.menu;

import app.cleanup.ElevatedCardScope;
import app.files.FilePath;
import app.files.FilterPath;
import app.grammar.load.ActionCallback;
import app.grammar.load.AsyncFunction;
import app.grammar.load.ComposeLambda3;
import app.history.HistoryStack;
import app.subscription.SubscriptionLambda;
import app.tasks.MultiTask;
import app.ui.render.ButtonRenderer;
import app.util.Equality;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class DropdownMenuContent implements ComposeLambda3 {
        
        /**
         * The full list of entries. It is scanned once for the top-level filter and again for each
         * GroupNode to find its children.
         */
        public final HistoryStack items;
        /**
         * Its value is cast to FilterPath wherever it is read, so it must hold a FilterPath or
         * null.
         */
        public final V.X_2 selected;
        public final boolean expanded;
        public final ActionCallback onSelect;
        
        public DropdownMenuContent(boolean expanded, HistoryStack items, 
                                   V.X_2 selected, 
                                   ActionCallback onSelect) {
            this.expanded = expanded;
            this.items = items;
            this.selected = selected;
            this.onSelect = onSelect;
        }
        
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            ElevatedCardScope scopeInstance = (ElevatedCardScope) scope;
            V.p_2 comp = (V.p_2) composer;
            int eventChanged = ((Number) changed).intValue();
            Equality.checkNotNullParameter("$this$DropdownMenu", scopeInstance);
            // Same skip test as ButtonContent, bit 16 set and bit 1 clear under mask 17, plus
            // comp.x(). When expanded is false, nothing is drawn.
            if ((eventChanged & 17) == 16 && comp.x()) {
                comp.L();
            } else if (expanded) {
                androidx.compose.runtime.MutableState selectedAccessor = selected;
                FilterPath selectedValue = (FilterPath) selectedAccessor.getValue();
                comp.R(2018408024);
                // The filtered list is rebuilt only when comp.f(selectedValue) returns true or
                // comp.G() returns the V.l_2.a marker. Otherwise the list stored through comp.b0
                // on an earlier pass is reused as is.
                boolean selectedChanged = comp.f(selectedValue);
                Object menuItems = comp.G();
                if (selectedChanged || menuItems == V.l_2.a) {
                    ArrayList filtered = new ArrayList();
                    ListIterator iterator = items.listIterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        boolean matches;
                        // With no selection, only items whose path isEmpty() match. With a
                        // selection, an item matches only if Equality.areEqual finds its path
                        // equal to the selected FilterPath.
                        if (selectedAccessor.getValue() == null) {
                            matches = ((MenuItem) item).getPath().isEmpty();
                        } else {
                            FilePath itemPath = ((MenuItem) item).getPath();
                            FilterPath selectedPath = (FilterPath) selectedAccessor.getValue();
                            Equality.checkNotNull(selectedPath);
                            matches = Equality.areEqual(itemPath, selectedPath);
                        }
                        if (matches) {
                            filtered.add(item);
                        }
                    }
                    ArrayList expandedItems = o7.o_2.l0(filtered);
                    int index = 0;
                    // size() is re-read on each pass because merging removes elements; a null from
                    // o7.o_2.S also ends the walk.
                    while (index < expandedItems.size()) {
                        MenuItem current = (MenuItem) o7.o_2.S(index, expandedItems);
                        if (current == null) {
                            break;
                        }
                        // Merge later groups with the same name and path into this one
                        if (current instanceof GroupNode) {
                            int nextIndex = index + 1;
                            while (nextIndex < expandedItems.size()) {
                                MenuItem candidate = (MenuItem) o7.o_2.S(nextIndex, expandedItems);
                                if (candidate == null) {
                                    break;
                                }
                                if (candidate instanceof GroupNode) {
                                    GroupNode group1 = (GroupNode) current;
                                    GroupNode group2 = (GroupNode) candidate;
                                    if (Equality.areEqual(group1.name, group2.name)) {
                                        if (Equality.areEqual(group1.path, group2.path)) {
                                            // The merge keeps group1's name and path, and takes
                                            // group1's content unless it is null and group1's
                                            // order unless it is 0. For example, orders 0 and 3
                                            // with contents null and f give a group with order 3
                                            // and content f.
                                            String mergedName = group1.name;
                                            AsyncFunction mergedContent = group1.content;
                                            if (mergedContent == null) {
                                                mergedContent = group2.content;
                                            }
                                            FilePath mergedPath = group1.path;
                                            int mergedOrder = group1.order;
                                            if (mergedOrder == 0) {
                                                mergedOrder = group2.order;
                                            }
                                            expandedItems.set(
                                                index,
                                                (MenuItem) new GroupNode(mergedName, mergedContent, mergedPath, mergedOrder)
                                            );
                                            // After the removal the next candidate has shifted
                                            // into nextIndex, so the loop continues without
                                            // incrementing. Later matches are still compared with
                                            // and merged from current, the node read before this
                                            // merge, not the GroupNode just stored.
                                            expandedItems.remove(nextIndex);
                                            continue;
                                        }
                                    }
                                }
                                nextIndex++;
                            }
                        }
                        index++;
                    }
                    // o7.t_2.A is applied to the merged list before it is stored, and the drawing
                    // loop below walks the list in the order it leaves.
                    o7.t_2.A(expandedItems);
                    menuItems = expandedItems;
                    comp.b0(menuItems);
                }
                List<MenuItem> menuItemsList = (List<MenuItem>) menuItems;
                // Each comp.R or comp.P call in this method is closed by a later comp.p(false) on
                // every path that does not throw; new branches must keep these pairs balanced.
                comp.p(false);
                for (MenuItem menuItem : menuItemsList) {
                    comp.P(2018423237, menuItem);
                    if (menuItem instanceof GroupNode) {
                        comp.R(-1853325448);
                        GroupNode groupItem = (GroupNode) menuItem;
                        // A group's children are the items whose path equals the group's path
                        // resolved with its name. For example, a group named b at path a collects
                        // items whose path equals a resolved with b.
                        FilePath groupPath = groupItem.path.resolve(groupItem.name);
                        ArrayList groupItems = new ArrayList();
                        ListIterator groupIterator = items.listIterator();
                        while (groupIterator.hasNext()) {
                            Object groupEntry = groupIterator.next();
                            if (Equality.areEqual(((MenuItem) groupEntry).getPath(), groupPath)) {
                                groupItems.add(groupEntry);
                            }
                        }
                        boolean hasGroupEntries = !groupItems.isEmpty();
                        // A group with no children draws no button, though its outer comp.R and
                        // comp.p(false) pair still runs.
                        if (hasGroupEntries) {
                            d0.b_2 labelContent = d0.g_2.b(1732961103, new SubscriptionLambda(7, (GroupNode) menuItem), comp);
                            GroupNode groupNode = groupItem;
                            comp.R(2018441351);
                            // The | operator, not ||, makes both comp.f calls run every time; with
                            // || the second call would be skipped whenever the first returns true.
                            boolean selectedOrGroup = comp.f(selectedAccessor) | comp.f(groupPath);
                            Object cachedAction = comp.G();
                            if (selectedOrGroup || cachedAction == V.l_2.a) {
                                cachedAction = new MultiTask(groupPath, 23, selectedAccessor);
                                comp.b0(cachedAction);
                            }
                            comp.p(false);
                            d0.b_2 groupContent = LambdaHolder4.iconContent;
                            // The group's own content and LambdaHolder4.iconContent fill the
                            // fourth and fifth argument slots, with false in the sixth; the
                            // LeafNode call below puts the leaf's content, leaf.icon and
                            // leaf.enabled there instead.
                            ButtonRenderer.draw(labelContent, cachedAction, null, groupNode.content, groupContent, false, null, null, null, comp, 24582, 484);
                        }
                        comp.p(false);
                    } else {
                        if (menuItem instanceof LeafNode) {
                            comp.R(-1852664776);
                            AsyncFunction composable = ((LeafNode) menuItem).content;
                            LeafNode leaf = (LeafNode) menuItem;
                            d0.b_2 labelContentWithLeaf = d0.g_2.b(1109740509, new SubscriptionLambda(8, leaf), comp);
                            MenuItem menuItemInstance = menuItem;
                            comp.R(2018456962);
                            // comp.h takes the menu item where the group branch uses comp.f. The
                            // cached MultiTask over onSelect and the leaf is rebuilt when either
                            // call reports true or when comp.G() returns the V.l_2.a marker.
                            boolean selectedOrOnSelect = comp.f(onSelect) | comp.h(menuItemInstance);
                            Object cachedAction = comp.G();
                            if (selectedOrOnSelect || cachedAction == V.l_2.a) {
                                cachedAction = new MultiTask(onSelect, 24, leaf);
                                comp.b0(cachedAction);
                            }
                            comp.p(false);
                            d0.b_2 labelContentComposable = labelContentWithLeaf;
                            Object clickAction = cachedAction;
                            AsyncFunction leafContent = composable;
                            boolean leafEnabled = leaf.enabled;
                            ButtonRenderer.draw(labelContentComposable, clickAction, null, leafContent, leaf.icon, leafEnabled, null, null, null, comp, 6, 452);
                            comp.p(false);
                        } else {
                            // Only GroupNode and LeafNode are drawn; any other MenuItem type ends
                            // in the Throwable that V.d0_2.k returns.
                            throw V.d0_2.k(2018424211, comp, false);
                        }
                    }
                    comp.p(false);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
