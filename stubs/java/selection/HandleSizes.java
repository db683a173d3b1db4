// Stand-in for Compose foundation's selection handle size (HandleWidth / HandleHeight, in dp) under the name selection.HandleSizes.
package selection;

public class HandleSizes {
    public static final float width = 25f;
    public static final float height = 25f;
}
