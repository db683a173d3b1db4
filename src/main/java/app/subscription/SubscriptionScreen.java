/*
 * Draws a subscription plan screen with Compose. The first render lays out a scrolling column: a
 * weighted box, a card built from state, the plan list and a bold footer text. PlanList emits a
 * column of three PlanCard buttons (monthly, quarterly, yearly). Each card reads a remembered
 * price for its period, formats it through getOrThrow and, on click, runs a remembered callback
 * built from onSelect and its period. The onSelect passed down is remembered in render and rebuilt
 * only when the state or navigator instance changes, which lets PlanList and PlanCard skip
 * recomposition; both register restart callbacks so Compose can rerun them alone.
 */
package app.subscription;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.editor.ui.ScreenBuilder;
import app.menu.ItemRenderer;
import app.menu.NavigationHelper;
import app.setup.SetupUtils;
import app.tasks.MultiTask;
import app.ui.DialogContentFactory;
import app.ui.RecomposeCallback;
import app.ui.SwitchCallback;
import navigation.TopBars;

import checks.NullChecks;

import font.FontWeights;

import keys.ComposeNodeUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambda.ComposableLambdaFactory;

import layout.Arrangements;
import app.cleanup.BoxLayoutHelper;
import layout.Boxes;
import layout.ColumnPolicy;
import app.cleanup.DirectionalRounding;
import app.cleanup.ElevatedCardScope;
import layout.HorizontalArrangement;
import layout.LayoutComposables;
import layout.SpacedArrangement;

import material.ButtonSupport;
import material.TextRenderer;

import measure.LayoutPolicy;

import node.ComposeNodeFactory;
import node.ComposeNodeFactory2;
import node.NodeConstructor;
import node.NodeSetter;

import runtime.ComposeContext;
import runtime.ComposeErrorFactory;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.LocalValues;
import runtime.ScopeUpdater;

import app.lang.index.IndexHolder;

import shape.RoundedShape;
import shape.RoundedShapes;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

public final class SubscriptionScreen extends ItemRenderer {
  /**
   * Shared instance through which render calls PlanList and PlanList calls PlanCard.
   */
  public static final SubscriptionScreen instance = new SubscriptionScreen();

  /** Formats a price given in micros as "currency amount/period". */
  public static String getOrThrow(long priceMicros, String currencyCode, ComposeContext $composer) {
    // The group opened here is closed just before returning, so callers see one balanced group
    // around the resource read.
    $composer.startGroup(1010841795);
    // Dividing by 10^6 always terminates, so BigDecimal.divide cannot throw here; HALF_EVEN then
    // keeps two decimals, e.g. 1234567 micros gives 1.234567 and then 1.23, and 9990000 gives
    // 9.99.
    BigDecimal myPrice = new BigDecimal(priceMicros).divide(new BigDecimal(1000000)).setScale(2, RoundingMode.HALF_EVEN);
    NumberFormat formatter = NumberFormat.getNumberInstance();
    // Only the maximum fraction digits is set, so trailing zeros, grouping and the decimal
    // separator follow the default locale's number format.
    formatter.setMaximumFractionDigits(2);
    StringBuilder price = new StringBuilder();
    price.append(currencyCode);
    price.append(" ");
    price.append(formatter.format(myPrice));
    price.append("/");
    price.append(SetupUtils.stringResource(2131886393, $composer));
    String priceStr = price.toString();
    $composer.end(false);
    return priceStr;
  }

  @Override
  public final void render(SubscriptionViewModel state, NavigationHelper navigator, V.p_2 composer) {
    // The null check runs before any group is started, so a failure leaves no group open.
    NullChecks.checkParameter("navigator", navigator);
    composer.startGroup(1241990372);
    EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
    FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
    float spacing = 10;
    // Full-size modifier padded 20 on the first axis and 10 on the second, made vertically
    // scrollable with a scroll state remembered in this composition.
    final UiModifier modifier1 = IndexHolder.verticalScroll(
        PaddingKt.padding(fillMaxSize, 20, spacing), IndexHolder.rememberScrollState(composer));
    HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
    ColumnPolicy measurePolicyOrNull = BoxLayoutHelper.columnMeasurePolicy(Arrangements.TOP, alignment, composer, 48);
    final int key1 = composer.compoundKeyHash;
    final LocalValues compositionLocalMapCompositionLocal = composer.currentLocals();
    final UiModifier modifier = ModifierMaterializer.materialize(composer, modifier1);
    ComposeNodeFactory2.COMPANION.getClass();
    final NodeConstructor factory = ComposeNodeFactory.CONSTRUCTOR;
    // Emits the column's layout node: a new node while inserting, otherwise the existing one is
    // reused; it stays open until the end(true) near the end of this method.
    composer.startReusableNode();
    if (composer.inserting) {
      composer.createNode(factory);
    } else {
      composer.useNode();
    }
    NodeSetter setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
    ComposerUtils.applySetter(setPolicy, composer, measurePolicyOrNull);
    NodeSetter setLocals = ComposeNodeFactory.SET_LOCALS;
    ComposerUtils.applySetter(setLocals, composer, compositionLocalMapCompositionLocal);
    final NodeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
    // The key hash is written only on first insertion or when the stored value differs, so
    // unchanged recompositions skip the setter.
    if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), key1)) {
      ComposeNodeUpdater.updateKeyHash(key1, composer, key1, setKeyHash);
    }
    final NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
    ComposerUtils.applySetter(setModifier, composer, modifier);
    // In the column this box takes weight 5 against the two spacers' weight 1 each, so spare
    // height is split 5:1:1; with 700 px spare, the box gets 500 and each spacer 100.
    UiModifier boxModifier = ElevatedCardScope.weight(modifierCompanion, 5.0f);
    LayoutPolicy measurePolicyOrNull2 = Boxes.measurePolicy(Alignments.BOX_DEFAULT, false);
    final int key2 = composer.compoundKeyHash;
    final LocalValues compositionLocalMapCompositionLocal2 = composer.currentLocals();
    final UiModifier modifier2 = ModifierMaterializer.materialize(composer, boxModifier);
    // Second, nested layout node for the weighted box, set up the same way as the column node.
    composer.startReusableNode();
    if (composer.inserting) {
      composer.createNode(factory);
    } else {
      composer.useNode();
    }
    ComposerUtils.applySetter(setPolicy, composer, measurePolicyOrNull2);
    ComposerUtils.applySetter(setLocals, composer, compositionLocalMapCompositionLocal2);
    if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), key2)) {
      ComposeNodeUpdater.updateKeyHash(key2, composer, key2, setKeyHash);
    }
    ComposerUtils.applySetter(setModifier, composer, modifier2);
    LayoutComposables.boxWithConstraints(null, null, false, ComposableSingletons.constraintsContent, composer, 3072, 7);
    // Closes the box node opened for the weighted box; the column node is still open.
    composer.end(true);
    FillElement fillElement = SizeKt.FillWholeMaxWidth;
    // Full-width card whose content lambda wraps state; the fixed key lets Compose keep the same
    // lambda across recompositions.
    ButtonSupport.card(PaddingKt.padding$default(fillElement, 0.0f, spacing, 1), null, null, null, null,
        ComposableLambdaFactory.create(-792673284, new DialogContentFactory(1, state), composer), composer, 196614, 30);
    LayoutComposables.spacer(composer, ElevatedCardScope.weight(modifierCompanion, 1.0f));
    composer.startGroup(2019033560);
    // Both instances are compared, so a new state or navigator object rebuilds the callback;
    // otherwise the remembered one is reused, and PlanList's changedInstance check can then report
    // it unchanged.
    boolean changed = composer.changedInstance(state) | composer.changedInstance(navigator);
    Object value$iv$iv$iv = composer.rememberedValue();
    if (changed || value$iv$iv$iv == ComposerEmpty.VALUE) {
      value$iv$iv$iv = new SwitchCallback(state, 1, navigator);
      composer.updateRememberedValue(value$iv$iv$iv);
    }
    Function1 onSelect = (Function1) value$iv$iv$iv;
    composer.end(false);
    instance.PlanList(onSelect, composer, 48);
    LayoutComposables.spacer(composer, SizeKt.height(modifierCompanion, spacing));
    LayoutComposables.spacer(composer, ElevatedCardScope.weight(modifierCompanion, 1.0f));
    TextRenderer.text(SetupUtils.stringResource(2131886531, composer), fillElement, 0L, SetupUtils.packIntToLong(12), null,
        FontWeights.BOLD, null, 0L, null, null, SetupUtils.packIntToLong(15), 0, false, 0, 0, null, null, composer,
        199728, 6, 130004);
    // Closes the column node opened at the start; the following end closes the method's outer
    // group.
    composer.end(true);
    composer.end(false);
  }

  @Override
  public final void render(SubscriptionViewModel state, NavigationHelper navigator, V.p_2 $composer, int $changed) {
    NullChecks.checkParameter("navigator", navigator);
    $composer.startGroup(963919971);
    TopBars.renderNavigationBar(navigator, $composer, $changed >> 3 & 0xe);
    $composer.end(false);
  }

  public final void PlanCard(SubscriptionPeriod period, Function1 onSelect, ComposeContext $composer, int $changed) {
    int $dirty;
    $composer.startRestartGroup(1205249255);
    // Each parameter is queried only if the caller left its slot zero: 4 means changed and 2 means
    // same, for period (0x6), onSelect (0x30) and this (0x180).
    if (($changed & 6) == 0) {
      $dirty = $changed | ($composer.changed(period) ? 4 : 2);
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= $composer.changedInstance(onSelect) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= $composer.changed(this) ? 256 : 128;
    }
    // Equals 146 (0x92) only when the masked bits show every checked parameter as unchanged and
    // the low force bit is clear; only then may the card skip its body.
    boolean shouldExecute = ($dirty & 0x93) == 146;
    if (shouldExecute && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      final int dirty = $dirty & 0xe;
      Price price = PriceStore.DEFAULT_MONTHLY;
      $composer.startGroup(-1942049513);
      final Price p;
      // Each period reads its price under its own key and default, inside its own group, so the
      // remembered slots of different periods never mix.
      switch (period) {
        case MONTHLY:
          $composer.startGroup(472792957);
          final Price _Save_provideDelegate$tmp$vp0$iv = PriceStore.rememberPrice("com.daltalin.subscription.price.key.monthly", PriceStore.DEFAULT_MONTHLY, $composer);
          p = _Save_provideDelegate$tmp$vp0$iv;
          $composer.end(false);
          break;
        case QUARTERLY:
          $composer.startGroup(472795265);
          final Price _Save_provideDelegate$tmp$vp0$iv2 = PriceStore.rememberPrice("com.daltalin.subscription.price.key.quarterly", PriceStore.DEFAULT_QUARTERLY, $composer);
          p = _Save_provideDelegate$tmp$vp0$iv2;
          $composer.end(false);
          break;
        case YEARLY:
          $composer.startGroup(472797595);
          final Price _Save_provideDelegate$tmp$vp0$iv3 = PriceStore.rememberPrice("com.daltalin.subscription.price.key.yearly", PriceStore.DEFAULT_YEARLY, $composer);
          p = _Save_provideDelegate$tmp$vp0$iv3;
          $composer.end(false);
          break;
        default:
          throw ComposeErrorFactory.branchError(472792083, $composer, false);
      }
      $composer.end(false);
      String labelText;
      String helperText;
      // Quarterly and yearly prices are divided by 3 and 12 with truncating long division before
      // rounding; e.g. 59990000 / 12 = 4999166 micros, which getOrThrow rounds to 5.00. Those two
      // helper texts also append the full formattedPrice.
      switch (period) {
        case MONTHLY:
          $composer.startGroup(-180355482);
          labelText = getOrThrow(p.priceMicros, p.currencyCode, $composer);
          String string = SetupUtils.stringResource(2131886379, $composer);
          $composer.end(false);
          helperText = string;
          break;
        case QUARTERLY:
          $composer.startGroup(-180171125);
          labelText = getOrThrow(p.priceMicros / 3, p.currencyCode, $composer);
          StringBuilder $this$1$iv;
          $this$1$iv = new StringBuilder();
          $this$1$iv.append(SetupUtils.stringResource(2131886380, $composer));
          $this$1$iv.append(" ");
          $this$1$iv.append(p.formattedPrice);
          helperText = $this$1$iv.toString();
          $composer.end(false);
          break;
        case YEARLY:
          $composer.startGroup(-179963859);
          labelText = getOrThrow(p.priceMicros / 12, p.currencyCode, $composer);
          StringBuilder $this$2$iv;
          $this$2$iv = new StringBuilder();
          $this$2$iv.append(SetupUtils.stringResource(2131886381, $composer));
          $this$2$iv.append(" ");
          $this$2$iv.append(p.formattedPrice);
          helperText = $this$2$iv.toString();
          $composer.end(false);
          break;
        default:
          throw ComposeErrorFactory.branchError(-1252744626, $composer, false);
      }
      UiModifier modifier = SizeKt.width(EmptyModifier.INSTANCE, 300);
      RoundedShape shape = RoundedShapes.rounded(10);
      $composer.startGroup(-1252720946);
      // z is true when onSelect was reported changed and z2 when period was; either one, or an
      // empty slot, rebuilds the click callback.
      final boolean z = ($dirty & 0x70) == 32;
      final boolean z2 = dirty == 4;
      Object value$iv = $composer.rememberedValue();
      if (z | z2 || value$iv == ComposerEmpty.VALUE) {
        value$iv = new MultiTask(onSelect, 2, period);
        $composer.updateRememberedValue(value$iv);
      }
      Function0 onClick = (Function0) value$iv;
      $composer.end(false);
      // The button content lambda is built from labelText and helperText under a fixed key.
      ButtonSupport.button(onClick, modifier, false, shape, null, null, null, null, null,
          ComposableLambdaFactory.create(1732936439, new ScreenBuilder(labelText, 7, helperText), $composer), $composer,
          0x30000030, 500);
    }

    ScopeUpdater endRestartGroup = $composer.endRestartGroup();
    // The scope is non-null only when this card can be restarted alone; the callback keeps the
    // period, onSelect and the original $changed so the rerun uses the same inputs.
    if (endRestartGroup != null) {
      endRestartGroup.block = new RecomposeCallback(this, period, onSelect, $changed, 1);
    }
  }

  public final void PlanList(Function1 onSelect, ComposeContext $composer, int $changed) {
    $composer.startRestartGroup(-1629366574);
    int $dirty = $changed;
    if (($changed & 6) == 0) {
      $dirty |= ($composer.changedInstance(onSelect) ? 4 : 2);
    }
    // Skips only when onSelect, the sole parameter, is reported unchanged and the composer allows
    // skipping.
    if (($dirty & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      FillElement fillElement = SizeKt.FillWholeMaxWidth;
      HorizontalArrangement arrangement = Arrangements.START;
      // Column children are spaced 10 apart and centered horizontally.
      final ColumnPolicy measurePolicyOrNull = BoxLayoutHelper.columnMeasurePolicy(
          new SpacedArrangement(10, true, DirectionalRounding.INSTANCE), Alignments.CENTER_HORIZONTALLY, $composer, 54);
      final int key1 = $composer.compoundKeyHash;
      final LocalValues compositionLocalMapCompositionLocal = $composer.currentLocals();
      final UiModifier modifier = ModifierMaterializer.materialize($composer, fillElement);
      ComposeNodeFactory2.COMPANION.getClass();
      final NodeConstructor factory = ComposeNodeFactory.CONSTRUCTOR;
      $composer.startReusableNode();
      if ($composer.inserting) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      }
      ComposerUtils.applySetter(ComposeNodeFactory.SET_MEASURE_POLICY, $composer, measurePolicyOrNull);
      ComposerUtils.applySetter(ComposeNodeFactory.SET_LOCALS, $composer, compositionLocalMapCompositionLocal);
      final NodeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
      if ($composer.inserting || !NullChecks.areEqual($composer.rememberedValue(), key1)) {
        ComposeNodeUpdater.updateKeyHash(key1, $composer, key1, setKeyHash);
      }
      ComposerUtils.applySetter(ComposeNodeFactory.SET_MODIFIER, $composer, modifier);
      // onSelect's bits move up one slot, and 0x186 fills the period and this slots so PlanCard
      // never queries them. With onSelect the same, 2<<3 = 16 and 16|0x186 = 0x196; masked with
      // 0x93 that gives 146, so the card may skip. With onSelect changed, 32|0x186 masks to 0x82
      // and the card runs.
      instance.PlanCard(SubscriptionPeriod.MONTHLY, onSelect, $composer, $dirty << 3 & 0x70 | 0x186);
      instance.PlanCard(SubscriptionPeriod.QUARTERLY, onSelect, $composer, $dirty << 3 & 0x70 | 0x186);
      instance.PlanCard(SubscriptionPeriod.YEARLY, onSelect, $composer, $dirty << 3 & 0x70 | 0x186);
      $composer.end(true);
    }

    ScopeUpdater endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Kind 0 of ComposableAction calls PlanList again with the same onSelect and $changed|1 when
      // Compose restarts this scope.
      endRestartGroup.block = new ComposableAction(this, onSelect, $changed, 0);
    }
  }
}
