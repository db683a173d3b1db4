/*
 * Draws the confirm button of the create-class form as a Compose-style content lambda. g either
 * skips, or keeps one CreateClassAction in a composer slot and passes it to j1_2.b as the click
 * handler with SearchInput.createButtonLabel as its content. The action is rebuilt only when one
 * of its keys changes, so repeated redraws reuse the same handler object.
 */
package app.browser.ui;

import S.j1_2;

import V.X_2;
import V.p_2;

import app.menu.StorageItem;

import com.daltalin.core.CoreContext;

import kotlin.Unit;

@SuppressWarnings("SameParameterValue")
public final class CreateClassContent implements B7.e_2 {

    public final StorageItem dirState;
    public final StorageItem nameState;
    public final CoreContext context;
    public final StorageItem packageState;
    /**
     * Passed on as the onSuccess callback of the CreateClassAction built in g.
     */
    public final B7.a_2 onConfirm;
    public final X_2 loadingState;
    public final X_2 overwriteState;

    public CreateClassContent(
            B7.a_2 onConfirm,
            X_2 loadingState,
            X_2 overwriteState,
            CoreContext context,
            StorageItem dirState,
            StorageItem nameState,
            StorageItem packageState) {
        this.dirState = dirState;
        this.nameState = nameState;
        this.context = context;
        this.packageState = packageState;
        this.onConfirm = onConfirm;
        this.loadingState = loadingState;
        this.overwriteState = overwriteState;
    }

    @Override
    public final Object g(Object value, Object p1) {
        p_2 composer = (p_2) value;
        // The skip test: when the low two bits of p1 equal 2 (for example p1 = 6, since 6 & 3 = 2)
        // and composer.x() is true, composer.L() is called and nothing is drawn.
        if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.R(-1006292254);
            // The key covers the three StorageItems, the context and onConfirm but not
            // loadingState or overwriteState, so a cached action keeps the holder objects it was
            // built with.
            boolean dirty = composer.h(dirState) | composer.h(nameState) | composer.h(context) | composer.h(packageState) | composer.f(onConfirm);
            Object rev = composer.G();
            // V.l_2.a marks an empty slot, so the first pass always builds the action even when
            // nothing counts as changed.
            if (dirty || rev == V.l_2.a) {
                rev = new CreateClassAction(
                        onConfirm,
                        loadingState,
                        overwriteState,
                        context,
                        dirState,
                        nameState,
                        packageState);
                composer.b0(rev);
            }
            // Pairs with the composer.R call above, ending the keyed block before the button is
            // drawn.
            composer.p(false);
            j1_2.b(
                    (B7.a_2) rev,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SearchInput.createButtonLabel,
                    composer,
                    805306368,
                    510);
        }
        return Unit.INSTANCE;
    }
}
