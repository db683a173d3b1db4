package d3;

/** A browser plugin's entry in a BrowserWindow's overflow menu, for the page at url. */
public interface c_2 {
    void a(Object menuScope, String url, V.p_2 composer, int changed);
}
