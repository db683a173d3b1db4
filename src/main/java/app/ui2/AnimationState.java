package app.ui2;

/** The colours of a selected and an unselected window tab. */
public interface AnimationState {
    long selectedColor();

    long unselectedColor();
}
