/*
 * Wraps each shared ButtonLabel and SectionLabel instance in a ComposableBlock with its own fixed
 * integer key. The same label lambda objects are therefore reused wherever these fields are read.
 */
package app.index;

import app.composables.ComposableBlock;

// Composable lambda singletons for the button and section labels.
public abstract class LabelLambdas {
    /**
     * Each block pairs a distinct key with one label instance. The false argument is the same for
     * all eight blocks.
     */
    public static final ComposableBlock buttonLabelDefault =
            new ComposableBlock(1358422064, ButtonLabel.DEFAULT, false);

    public static final ComposableBlock buttonLabelAlternate =
            new ComposableBlock(-691986834, ButtonLabel.ALTERNATE, false);

    /**
     * The six section blocks map FIRST to SIXTH onto SectionLabel variants 0 to 5, and each shows
     * a different string resource.
     */
    public static final ComposableBlock sectionLabelFirst =
            new ComposableBlock(159947420, SectionLabel.FIRST, false);
    public static final ComposableBlock sectionLabelSecond =
            new ComposableBlock(1214376123, SectionLabel.SECOND, false);
    public static final ComposableBlock sectionLabelThird =
            new ComposableBlock(-1115713116, SectionLabel.THIRD, false);
    public static final ComposableBlock sectionLabelFourth =
            new ComposableBlock(595565251, SectionLabel.FOURTH, false);
    public static final ComposableBlock sectionLabelFifth =
            new ComposableBlock(-1988123678, SectionLabel.FIFTH, false);
    public static final ComposableBlock sectionLabelSixth =
            new ComposableBlock(-276845311, SectionLabel.SIXTH, false);
}
