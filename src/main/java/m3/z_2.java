package m3;

/** The box an editor's overlay is drawn in, over the lower half of the editor column. */
public interface z_2 {
}
