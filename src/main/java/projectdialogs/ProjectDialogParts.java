package projectdialogs;

import app.index.LabelLambdas;

/**
 * Fixed parts of the new Android project dialog under UiHelpers' name: its title, the first of
 * the form's section labels.
 */
public final class ProjectDialogParts {
    public static final d0.b_2 title = LabelLambdas.sectionLabelFirst;

    private ProjectDialogParts() {
    }
}
