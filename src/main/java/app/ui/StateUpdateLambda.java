/*
 * Writes into a single X_2 holder, with caseIndex choosing the update. Most cases store the
 * incoming Boolean, String, MenuItem or W0.z_2 as it is; cases 1, 8 and 9 reset the holder to
 * false, and case 11 sets it to true. Cases 5 to 7 work on a List of MenuNode held in the state.
 * Case 5 gives that list to LazyList.items together with two new instances over the same holder,
 * in cases 6 and 7, which replace the list instead of editing it. k forwards to invoke, so both
 * entry points behave the same.
 */
package app.ui;

import V.X_2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;

import app.components.LazyList;
import app.menu.MenuAction;
import app.menu.MenuItem;
import app.menu.MenuNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements B7.c_2 {
    public final int caseIndex;
    /**
     * Shared by every case. Cases 5 to 7 need it to hold a List of MenuNode; the other cases store
     * values of their own argument type.
     */
    public final X_2 state;

    public StateUpdateLambda(X_2 mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    /**
     * Forwards to invoke, so a call through k and a call through invoke give the same result.
     */
    @Override
    public final Object k(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Boolean checked = (Boolean) obj;
                // The discarded booleanValue() call throws NullPointerException on a null
                // argument, so null is never stored. Cases 14, 15, 17, 18, 20 and 21 repeat this
                // step.
                checked.booleanValue();
                this.state.setValue(checked);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).getClass();
                // The argument is only checked for null by getClass(), and the state becomes false
                // whatever value arrives; cases 8 and 9 do the same.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                String it = (String) obj;
                // Passes the argument, named "it", to C7.l_2.f before storing it. The other String
                // cases and the MenuItem and W0.z_2 cases take the same two steps.
                C7.l_2.f("it", it);
                this.state.setValue(it);
                return Unit.INSTANCE;
            case 3:
                String it2 = (String) obj;
                C7.l_2.f("it", it2);
                this.state.setValue(it2);
                return Unit.INSTANCE;
            case 4:
                MenuItem it3 = (MenuItem) obj;
                C7.l_2.f("it", it3);
                this.state.setValue(it3);
                return Unit.INSTANCE;
            case 5:
                LazyListScope LazyColumn = (LazyListScope) obj;
                C7.l_2.f("$this$LazyColumn", LazyColumn);
                X_2 mutableState = this.state;
                // The list is read once per call, and 0 goes in as the third argument. The two new
                // lambdas share this holder, so their updates go to the same state.
                LazyList.items(
                        LazyColumn,
                        (List) mutableState.getValue(),
                        0,
                        new StateUpdateLambda(mutableState, 6),
                        new StateUpdateLambda(mutableState, 7)
                );
                return Unit.INSTANCE;
            case 6:
                MenuNode node = (MenuNode) obj;
                C7.l_2.f("node", node);
                X_2 mutableState2 = this.state;
                Iterable value = (List) mutableState2.getValue();
                // collectionSizeOrDefault presizes the new list to the old list's size, or to 10
                // if the value is not a Collection. The result has exactly one entry for each
                // existing node.
                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                for (MenuNode menuNode : (Iterable<MenuNode>) value) {
                    menuNode.getClass();
                    // Each node is replaced by the result of its map with a MenuAction that
                    // carries the target node and 1; case 7 does the same with 0.
                    updated.add(menuNode.map(new MenuAction(node, 1)));
                }
                // A new list is set instead of changing the old one, so code still holding the
                // previous list sees the old nodes, and the state receives a distinct object.
                mutableState2.setValue(updated);
                return Unit.INSTANCE;
            case 7:
                MenuNode node2 = (MenuNode) obj;
                C7.l_2.f("node", node2);
                X_2 mutableState3 = this.state;
                Iterable value2 = (List) mutableState3.getValue();
                ArrayList updated2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value2, 10));
                for (MenuNode menuNode2 : (Iterable<MenuNode>) value2) {
                    menuNode2.getClass();
                    updated2.add(menuNode2.map(new MenuAction(node2, 0)));
                }
                mutableState3.setValue(updated2);
                return Unit.INSTANCE;
            case 8:
                ((Boolean) obj).getClass();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                ((Boolean) obj).getClass();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                String it6 = (String) obj;
                C7.l_2.f("it", it6);
                this.state.setValue(it6);
                return Unit.INSTANCE;
            case 11:
                C7.l_2.f("$this$KeyboardActions", (KeyboardActionScope) obj);
                // Unlike every other case, the argument is not stored; any call sets the state to
                // true.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                String it7 = (String) obj;
                C7.l_2.f("it", it7);
                this.state.setValue(it7);
                return Unit.INSTANCE;
            case 13:
                W0.z_2 it8 = (W0.z_2) obj;
                C7.l_2.f("it", it8);
                this.state.setValue(it8);
                return Unit.INSTANCE;
            case 14:
                Boolean checked2 = (Boolean) obj;
                checked2.booleanValue();
                this.state.setValue(checked2);
                return Unit.INSTANCE;
            case 15:
                Boolean checked3 = (Boolean) obj;
                checked3.booleanValue();
                this.state.setValue(checked3);
                return Unit.INSTANCE;
            case 16:
                String it9 = (String) obj;
                C7.l_2.f("it", it9);
                this.state.setValue(it9);
                return Unit.INSTANCE;
            case 17:
                Boolean checked4 = (Boolean) obj;
                checked4.booleanValue();
                this.state.setValue(checked4);
                return Unit.INSTANCE;
            case 18:
                Boolean checked5 = (Boolean) obj;
                checked5.booleanValue();
                this.state.setValue(checked5);
                return Unit.INSTANCE;
            case 19:
                String it10 = (String) obj;
                C7.l_2.f("it", it10);
                this.state.setValue(it10);
                return Unit.INSTANCE;
            case 20:
                Boolean checked6 = (Boolean) obj;
                checked6.booleanValue();
                this.state.setValue(checked6);
                return Unit.INSTANCE;
            case 21:
                Boolean checked7 = (Boolean) obj;
                checked7.booleanValue();
                this.state.setValue(checked7);
                return Unit.INSTANCE;
            default:
                // Covers index 22 and any other value not listed above, and stores a String the
                // same way case 2 does.
                String it11 = (String) obj;
                C7.l_2.f("it", it11);
                this.state.setValue(it11);
                return Unit.INSTANCE;
        }
    }
}
