package app.files2;

/** A file browser's state as its top bar reads it: e() is the mode it is in. */
public interface Y_2 {
    BrowserMode e();
}
