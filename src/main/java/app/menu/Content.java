package app.menu;

/** The settings column, as the editor's settings section draws its rows in it. */
public class Content extends Q0_2 {
}
