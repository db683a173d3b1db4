/*
 * Renders the subscription screen's body and its top bar. The body observes the view model's
 * connection state and, by its ordinal, shows a progress indicator, launches navigation to the
 * next screen, shows a retry message, or launches a reconnect. Effects and callbacks are kept in
 * remembered composer slots and rebuilt only when the navigator or view model instance changes.
 * Each startGroup is matched by an endGroup on every non-throwing path, and any unknown ordinal
 * throws.
 */
package app.subscription;

import Equalities.Equality;

import actions.ActionLambda;
import androidx.lifecycle.D_2;
import app.menu.ItemRenderer;
import app.menu.NavigationHelper;
import app.setup.SetupUtils;
import app.ui.helpers.UiHelpers;
import composer.ComposeErrorFactory;
import composer.ComposerUtils;
import composer.Composers;
import composer.EmptyComposeState;
import composer.ObservedState;
import composer.UiComposer;
import functions.ActionCallback;
import functions.AsyncFunction;
import navigation.TopBars;
import kotlin.Unit;
import state.LiveDataAdapters;
import widgets.WidgetUtils;

public final class SubscriptionDestination extends ItemRenderer {
    public static final SubscriptionDestination INSTANCE = new SubscriptionDestination();

    @Override // app.menu.ItemRenderer
    public final void render(SubscriptionViewModel viewModel, NavigationHelper navigationHelper, V.p_2 composer) {
        Equality.checkParameterNotNull("navigator", navigationHelper);
        composer.startGroup(2142534254);
        D_2 liveData = viewModel.connectionState;
        Equality.checkParameterNotNull("<this>", liveData);
        composer.startGroup(1263577144);
        // A current value equal to D_2.k is treated as absent, and the resulting null fails
        // checkNotNull, so the state must already hold a value when this renders.
        Object connectionState = liveData.e;
        if (connectionState == D_2.k) {
            connectionState = null;
        }
        Equality.checkNotNull(connectionState);
        ObservedState observedState = LiveDataAdapters.observeAsState(liveData, connectionState, composer, 0);
        composer.endGroup(false);
        switch (((LanguageBase) observedState.getValue()).ordinal()) {
            case 0:
                composer.startGroup(-1746718676);
                UiHelpers.ShowProgressIndicator(null, null, 0, composer, 0, 7);
                composer.endGroup(false);
                break;
            case 1:
                composer.startGroup(-1746611261);
                composer.startGroup(1883321546);
                boolean navigatorChanged = composer.changedInstance(navigationHelper);
                Object remembered = composer.rememberedValue();
                kotlin.Unit unit = Unit.INSTANCE;
                Object empty = Composers.EMPTY;
                // A new coroutine is built only when the navigator instance differs from the last
                // composition or the slot is still empty, so one navigator keeps one effect.
                if (navigatorChanged || remembered == empty) {
                    remembered = new NavigatorToggleCoroutine(navigationHelper, null);
                    composer.updateRememberedValue(remembered);
                }
                AsyncFunction navigateEffect = (AsyncFunction) remembered;
                composer.endGroup(false);
                // The effect is keyed by the constant Unit, so the key itself never changes across
                // recompositions.
                ComposerUtils.launchedEffect(navigateEffect, composer, unit);
                composer.endGroup(false);
                break;
            case 2:
                composer.startGroup(-1746435243);
                String stringResource = SetupUtils.stringResource(2131886329, composer);
                composer.startGroup(1883328712);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                Object empty2 = Composers.EMPTY;
                if (viewModelChanged || remembered2 == empty2) {
                    // The retry callback is tied to this view model instance and rebuilt only when
                    // that instance changes.
                    remembered2 = new ActionLambda(2, viewModel);
                    composer.updateRememberedValue(remembered2);
                }
                ActionCallback retry = (ActionCallback) remembered2;
                composer.endGroup(false);
                WidgetUtils.renderRetryMessage(stringResource, null, retry, composer, 0, 2);
                composer.endGroup(false);
                break;
            case 3:
                composer.startGroup(-1746210555);
                composer.startGroup(1883334472);
                boolean viewModelChanged3 = composer.changedInstance(viewModel);
                Object remembered3 = composer.rememberedValue();
                kotlin.Unit unit2 = Unit.INSTANCE;
                Object empty3 = Composers.EMPTY;
                if (viewModelChanged3 || remembered3 == empty3) {
                    // Calling connect sets the connection state back to CONNECTING before the
                    // billing connection is started again.
                    remembered3 = new ConnectCoroutine(viewModel, null);
                    composer.updateRememberedValue(remembered3);
                }
                AsyncFunction connectEffect = (AsyncFunction) remembered3;
                composer.endGroup(false);
                ComposerUtils.launchedEffect(connectEffect, composer, unit2);
                composer.endGroup(false);
                break;
            default:
                // Any other ordinal is reported as an unexpected state instead of drawing nothing.
                throw ComposeErrorFactory.unexpectedState(1883313416, composer, false);
        }
        composer.endGroup(false);
    }

    @Override // app.menu.ItemRenderer
    public final void render(SubscriptionViewModel viewModel, NavigationHelper navigationHelper, V.p_2 composer, int intVal) {
        Equality.checkParameterNotNull("navigator", navigationHelper);
        composer.startGroup(2095306319);
        // The expression shifts the caller's change bits down three places and keeps bits 1 to 3.
        // For example, 16 becomes 2 and 112 becomes 14.
        TopBars.renderNavigationBar(navigationHelper, composer, intVal >> 3 & 0xe);
        composer.endGroup(false);
    }
}
