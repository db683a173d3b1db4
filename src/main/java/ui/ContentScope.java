package ui;

/** The settings column, as the language sections receive it. */
public class ContentScope extends app.menu.Q0_2 {
}
