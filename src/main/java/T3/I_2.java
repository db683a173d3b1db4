package T3;

/** What an editor tab's content hands its actions to. */
public interface I_2 {
}
