// Stand-in for an icon button with a label under the name buttons.ActionButton (see widgets.IconActionButton).
package buttons;

public class ActionButton extends widgets.IconActionButton {
}
