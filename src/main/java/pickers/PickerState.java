package pickers;

/** The state of a file picker, as the picker's rows receive it; nothing opens the picker yet. */
public final class PickerState {
}
