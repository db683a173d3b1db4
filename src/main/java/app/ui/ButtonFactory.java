/*
 * Supplies label content for composable buttons and for one toolbar, as three-argument functions
 * with one shared instance per kind. invoke takes a receiver scope, the Composer and an int. For
 * kinds 0 to 5 and the default, it resolves a string resource through SetupUtils.stringResource
 * and passes it with the composer to S.U1_2.b. Kind 6 checks its receiver and renders nothing. The
 * constants map to resources as follows: alert_ok for kinds 0 and 2, delete for 1, 3 and 5, logout
 * for 4, and add for 7.
 */
package app.ui;

import com.daltalin.ide.R;

import B7.Function3;
import C7.Intrinsics;
import V.Composer;
import app.menu.ToolbarScope;
import app.setup.SetupUtils;
import kotlin.Unit;

public final class ButtonFactory implements Function3 {
    public static final ButtonFactory OK_TEXT = new ButtonFactory(0);
    public static final ButtonFactory DELETE_TEXT = new ButtonFactory(1);
    public static final ButtonFactory OK_TEXT_2 = new ButtonFactory(2);
    public static final ButtonFactory DELETE_TEXT_2 = new ButtonFactory(3);
    public static final ButtonFactory LOGOUT_TEXT = new ButtonFactory(4);
    public static final ButtonFactory DELETE_TEXT_3 = new ButtonFactory(5);
    public static final ButtonFactory EMPTY_TOOLBAR = new ButtonFactory(6);
    public static final ButtonFactory ADD_TEXT = new ButtonFactory(7);
    /**
     * Chooses the branch in invoke; any value outside 0 to 6 behaves like 7 and shows the add
     * label.
     */
    public final int kind;

    public ButtonFactory(int kind) {
        this.kind = kind;
    }

    /**
     * obj is the receiver scope, obj2 the Composer, and obj3 a Number whose int value decides,
     * together with the composer, whether drawing may be skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                C.c0_2 rowScopeHelper = (C.c0_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.f("$this$Button", rowScopeHelper);
                // Drawing is skipped only when the value masked with 17 equals exactly 16 and the
                // composer is skipping. For example, 16 & 17 is 16, so it may skip, while 17 & 17
                // is 17 and 0 & 17 is 0, and both of those draw the label.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    String stringResource = SetupUtils.stringResource(R.string.alert_ok, composer);
                    S.U1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // On the skip path nothing is emitted, and skipToGroupEnd is called in place
                    // of drawing.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                C.c0_2 rowScopeHelper2 = (C.c0_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.f("$this$Button", rowScopeHelper2);
                // Same skip test and call as kind 0; only the resource differs, here delete.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    String stringResource2 = SetupUtils.stringResource(R.string.delete, composer2);
                    S.U1_2.b(stringResource2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                C.c0_2 rowScopeHelper3 = (C.c0_2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.f("$this$Button", rowScopeHelper3);
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    String stringResource3 = SetupUtils.stringResource(R.string.alert_ok, composer3);
                    S.U1_2.b(stringResource3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                C.c0_2 rowScopeHelper4 = (C.c0_2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.f("$this$Button", rowScopeHelper4);
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    String stringResource4 = SetupUtils.stringResource(R.string.delete, composer4);
                    S.U1_2.b(stringResource4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                C.c0_2 rowScopeHelper5 = (C.c0_2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.f("$this$Button", rowScopeHelper5);
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    // Same pattern, using the logout resource.
                    String stringResource5 = SetupUtils.stringResource(R.string.logout, composer5);
                    S.U1_2.b(stringResource5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                C.c0_2 rowScopeHelper6 = (C.c0_2) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.f("$this$Button", rowScopeHelper6);
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    String stringResource6 = SetupUtils.stringResource(R.string.delete, composer6);
                    S.U1_2.b(stringResource6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ToolbarScope toolbarScope = (ToolbarScope) obj;
                Composer composer7 = (Composer) obj2;
                ((Number) obj3).intValue();
                // The int is read but not used and nothing is emitted, so this toolbar content
                // stays empty and needs no skip check.
                Intrinsics.f("$this$FileManagerToolbar", toolbarScope);
                return unit;
            default:
                C.c0_2 rowScopeHelper7 = (C.c0_2) obj;
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.f("$this$Button", rowScopeHelper7);
                if ((intValue7 & 17) != 16 || !composer8.getSkipping()) {
                    // Reached by kind 7 and by any unlisted kind, and shows the add resource.
                    String stringResource7 = SetupUtils.stringResource(R.string.add, composer8);
                    S.U1_2.b(stringResource7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }
}
